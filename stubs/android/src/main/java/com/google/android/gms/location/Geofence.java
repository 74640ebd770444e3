// Stands in for the geofencing Geofence (needs Google Play services): a circle watched by the stand-in GeofencingClient.
package com.google.android.gms.location;

/**
 * Unlike the Play services Geofence, an interface whose Builder.build throws when the request id,
 * region, transitions or expiration is missing, this is a class whose build accepts anything.
 */
public class Geofence {
    public static final int GEOFENCE_TRANSITION_ENTER = 1, GEOFENCE_TRANSITION_EXIT = 2;
    public static final long NEVER_EXPIRE = -1L;
    final String requestId;
    final double latitude, longitude;
    final float radius;
    final int transitionTypes;
    final long expirationTime;
    Boolean inside;

    private Geofence(Builder b) {
        requestId = b.requestId;
        latitude = b.latitude;
        longitude = b.longitude;
        radius = b.radius;
        transitionTypes = b.transitionTypes;
        expirationTime = b.duration < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + b.duration;
    }

    public String getRequestId() { return requestId; }

    public static final class Builder {
        private String requestId;
        private double latitude, longitude;
        private float radius;
        private int transitionTypes;
        private long duration;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Builder setExpirationDuration(long durationMillis) {
            duration = durationMillis;
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            this.transitionTypes = transitionTypes;
            return this;
        }

        public Geofence build() { return new Geofence(this); }
    }
}
