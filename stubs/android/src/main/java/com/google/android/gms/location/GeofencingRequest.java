// Stands in for the GeofencingRequest (needs Google Play services); a fence already entered when added reports ENTER, as the default initial trigger does.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public class GeofencingRequest {
    final List<Geofence> geofences;

    private GeofencingRequest(List<Geofence> geofences) { this.geofences = geofences; }

    public static final class Builder {
        private final List<Geofence> geofences = new ArrayList<>();

        public Builder addGeofences(List<Geofence> geofences) {
            this.geofences.addAll(geofences);
            return this;
        }

        public GeofencingRequest build() { return new GeofencingRequest(geofences); }
    }
}
