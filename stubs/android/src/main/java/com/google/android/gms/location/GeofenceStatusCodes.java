// Stands in for GeofenceStatusCodes (needs Google Play services).
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class GeofenceStatusCodes {
    public static final int GEOFENCE_NOT_AVAILABLE = 1000;

    public static String getStatusCodeString(int statusCode) {
        // Only code 1000 gets its own name here, while Play services also names its other geofence
        // codes.
        return statusCode == GEOFENCE_NOT_AVAILABLE ? "GEOFENCE_NOT_AVAILABLE" : CommonStatusCodes.getStatusCodeString(statusCode);
    }
}
