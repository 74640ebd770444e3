// Stands in for GeofencingEvent (needs Google Play services): reads the extras the stand-in GeofencingClient puts on the fence's PendingIntent.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;
import java.util.ArrayList;
import java.util.List;

public class GeofencingEvent {
    /**
     * Play services puts its geofence data under other extra keys, so these methods read only
     * intents made by transition below.
     */
    static final String ERROR = "gms.geofence.error", TRANSITION = "gms.geofence.transition", IDS = "gms.geofence.ids", LOCATION = "gms.geofence.location";
    private final Intent intent;

    private GeofencingEvent(Intent intent) { this.intent = intent; }

    static Intent transition(int transition, ArrayList<String> requestIds, Location location) {
        return new Intent().putExtra(TRANSITION, transition).putStringArrayListExtra(IDS, requestIds).putExtra(LOCATION, location);
    }

    public static GeofencingEvent fromIntent(Intent intent) { return intent == null ? null : new GeofencingEvent(intent); }

    public boolean hasError() { return getErrorCode() != -1; }

    public int getErrorCode() { return intent.getIntExtra(ERROR, -1); }

    public int getGeofenceTransition() { return intent.getIntExtra(TRANSITION, -1); }

    public List<Geofence> getTriggeringGeofences() {
        List<Geofence> fences = new ArrayList<>();
        ArrayList<String> ids = intent.getStringArrayListExtra(IDS);
        if (ids != null) for (String id : ids) fences.add(new Geofence.Builder().setRequestId(id).build());
        return fences;
    }

    public Location getTriggeringLocation() { return intent.getParcelableExtra(LOCATION); }
}
