// Stands in for the fused-location LocationRequest (needs Google Play services); read by the LocationManager-based FusedLocationProviderClient.
package com.google.android.gms.location;

/**
 * Setters here return void and accept negative values, whereas Play services' setters return the
 * request and reject negatives.
 */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    private int priority = 102;
    private long interval = 3600000, fastestInterval = 600000;
    private float smallestDisplacement;

    public int getPriority() { return priority; }

    public void setPriority(int priority) { this.priority = priority; }

    public long getInterval() { return interval; }

    public void setInterval(long interval) { this.interval = interval; }

    public long getFastestInterval() { return fastestInterval; }

    public void setFastestInterval(long fastestInterval) { this.fastestInterval = fastestInterval; }

    public float getSmallestDisplacement() { return smallestDisplacement; }

    public void setSmallestDisplacement(float smallestDisplacement) { this.smallestDisplacement = smallestDisplacement; }
}
