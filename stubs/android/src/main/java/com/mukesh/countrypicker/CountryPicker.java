// Stands in for com.mukesh.countrypicker.CountryPicker (library not served): a dialog listing a built-in set of countries with dialling codes.
package com.mukesh.countrypicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class CountryPicker {
    private static final Country[] COUNTRIES = {
            new Country("SA", "Saudi Arabia", "+966"), new Country("AE", "United Arab Emirates", "+971"),
            new Country("KW", "Kuwait", "+965"), new Country("BH", "Bahrain", "+973"), new Country("QA", "Qatar", "+974"),
            new Country("OM", "Oman", "+968"), new Country("JO", "Jordan", "+962"), new Country("EG", "Egypt", "+20"),
            new Country("PK", "Pakistan", "+92"), new Country("IN", "India", "+91"), new Country("US", "United States", "+1")};
    private final OnCountryPickerListener listener;

    private CountryPicker(OnCountryPickerListener listener) { this.listener = listener; }

    public void showDialog(Activity activity) {
        String[] names = new String[COUNTRIES.length];
        for (int i = 0; i < names.length; i++) names[i] = COUNTRIES[i].getName() + " (" + COUNTRIES[i].getDialCode() + ")";
        new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> listener.onSelectCountry(COUNTRIES[which])).show();
    }

    /**
     * Codes outside these eleven, such as FR, give null here, while the library's full country
     * list would find them.
     */
    public Country getCountryByISO(String countryIsoCode) {
        for (Country c : COUNTRIES) if (c.code.equalsIgnoreCase(countryIsoCode)) return c;
        return null;
    }

    public static class Builder {
        private OnCountryPickerListener listener;

        public Builder with(Context context) { return this; }

        public Builder listener(OnCountryPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public CountryPicker build() { return new CountryPicker(listener); }
    }
}
