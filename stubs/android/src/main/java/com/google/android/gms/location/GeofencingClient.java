// Stands in for the geofencing client (needs Google Play services): watches LocationManager's GPS fixes and sends each fence's PendingIntent on enter/exit.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fences are matched against raw GPS fixes on the main looper, with no dwell transitions and no
 * limit of 100 fences per app as Play services has; a fence that expires is dropped only when a
 * later fix arrives.
 */
@SuppressLint("MissingPermission")
public class GeofencingClient {
    /** Registered fences by PendingIntent; kept process-wide like the system's. */
    private static final Map<PendingIntent, List<Geofence>> FENCES = new HashMap<>();
    private static android.location.LocationListener watcher;
    private static Context owner;
    private final Context context;
    private final LocationManager locationManager;

    GeofencingClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        synchronized (FENCES) {
            if (owner != this.context) { // a new application (as in tests) starts with no fences
                FENCES.clear();
                watcher = null;
                owner = this.context;
            }
        }
    }

    /**
     * Unlike Play services, the returned task always succeeds: location permission, fence count
     * and whether location is on are not checked here.
     */
    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        synchronized (FENCES) {
            List<Geofence> fences = FENCES.computeIfAbsent(pendingIntent, k -> new ArrayList<>());
            for (Geofence g : request.geofences) {
                fences.removeIf(f -> f.requestId.equals(g.requestId));
                fences.add(g);
            }
            if (watcher == null) {
                watcher = new Watcher();
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, watcher, Looper.getMainLooper());
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        synchronized (FENCES) {
            FENCES.remove(pendingIntent);
            if (FENCES.isEmpty() && watcher != null) {
                locationManager.removeUpdates(watcher);
                watcher = null;
            }
        }
        return Tasks.forResult(null);
    }

    private void send(PendingIntent pendingIntent, Intent extras) {
        try {
            pendingIntent.send(context, 0, extras);
        } catch (PendingIntent.CanceledException e) {
            removeGeofences(pendingIntent);
        }
    }

    private class Watcher implements android.location.LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            Map<PendingIntent, List<Geofence>> snapshot;
            synchronized (FENCES) { snapshot = new HashMap<>(FENCES); }
            for (Map.Entry<PendingIntent, List<Geofence>> e : snapshot.entrySet()) {
                ArrayList<String> entered = new ArrayList<>(), exited = new ArrayList<>();
                for (Geofence f : new ArrayList<>(e.getValue())) {
                    if (f.expirationTime < System.currentTimeMillis()) {
                        synchronized (FENCES) { e.getValue().remove(f); }
                        continue;
                    }
                    float[] distance = new float[1];
                    Location.distanceBetween(location.getLatitude(), location.getLongitude(), f.latitude, f.longitude, distance);
                    boolean in = distance[0] <= f.radius, was = Boolean.TRUE.equals(f.inside);
                    f.inside = in;
                    int transition = in && !was ? Geofence.GEOFENCE_TRANSITION_ENTER : !in && was ? Geofence.GEOFENCE_TRANSITION_EXIT : 0;
                    if ((transition & f.transitionTypes) != 0)
                        (transition == Geofence.GEOFENCE_TRANSITION_ENTER ? entered : exited).add(f.requestId);
                }
                if (!entered.isEmpty()) send(e.getKey(), GeofencingEvent.transition(Geofence.GEOFENCE_TRANSITION_ENTER, entered, location));
                if (!exited.isEmpty()) send(e.getKey(), GeofencingEvent.transition(Geofence.GEOFENCE_TRANSITION_EXIT, exited, location));
            }
        }

        /** As with the real service, turning location off drops every fence and reports GEOFENCE_NOT_AVAILABLE. */
        @Override
        public void onProviderDisabled(String provider) {
            List<PendingIntent> intents;
            synchronized (FENCES) { intents = new ArrayList<>(FENCES.keySet()); }
            for (PendingIntent pi : intents) {
                removeGeofences(pi);
                send(pi, new Intent().putExtra(GeofencingEvent.ERROR, GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE));
            }
        }
    }
}
