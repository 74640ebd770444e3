// Stands in for com.google.android.gms.maps.model.LatLng (play-services-maps is not on the class path), as Place.getLatLng gives it.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude, longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
