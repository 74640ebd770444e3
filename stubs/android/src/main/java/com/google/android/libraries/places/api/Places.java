// Stands in for the Places SDK entry point (the served Places lacks the autocomplete widget); nothing is sent to Google.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static boolean initialized;

    public static void initialize(Context context, String apiKey) { initialized = true; }

    public static boolean isInitialized() { return initialized; }
}
