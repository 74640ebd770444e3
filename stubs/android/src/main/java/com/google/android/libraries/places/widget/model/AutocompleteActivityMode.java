// Stands in for the Places AutocompleteActivityMode (autocomplete widget not served).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN }
