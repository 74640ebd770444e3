/*
 * Builds GeofenceHelper objects for Dagger from a Context provider. Each get call asks the
 * provider for a Context and passes it to newInstance, which calls the GeofenceHelper constructor.
 * Nothing is cached here, so every get returns a new helper.
 */
package com.ralbebex.tms.mobile.device.geofence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeofenceHelper_Factory implements Factory<GeofenceHelper> {
  private final Provider<Context> contextProvider;

  public GeofenceHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofenceHelper get() {
    return newInstance(contextProvider.get());
  }

  public static GeofenceHelper_Factory create(Provider<Context> contextProvider) {
    return new GeofenceHelper_Factory(contextProvider);
  }

  public static GeofenceHelper newInstance(Context context) {
    return new GeofenceHelper(context);
  }
}
