// Stands in for com.mukesh.countrypicker.OnCountryPickerListener (library not served).
package com.mukesh.countrypicker;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
