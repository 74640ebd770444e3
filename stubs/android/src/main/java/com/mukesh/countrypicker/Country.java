// Stands in for com.mukesh.countrypicker.Country (library not served); no flag images ship here, so every flag is the framework's map icon.
package com.mukesh.countrypicker;

public class Country {
    final String code;
    private final String name, dialCode;

    Country(String code, String name, String dialCode) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
    }

    public String getName() { return name; }

    public String getDialCode() { return dialCode; }

    public int getFlag() { return android.R.drawable.ic_dialog_map; }
}
