// Stands in for the Places TypeFilter (autocomplete widget not served).
package com.google.android.libraries.places.api.model;

public enum TypeFilter { CITIES }
