/*
 * Provides the IGeofenceHelper that RepoModule creates from an Android Context. Each get()
 * resolves the Context and routes it through the static provide method, which calls the module and
 * rejects a null helper; the geofence repository factory consumes this helper type.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import android.content.Context;

import com.ralbebex.tms.mobile.domain.device.IGeofenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepoModule_ProvideGeofenceHelperFactory implements Factory<IGeofenceHelper> {
  private final RepoModule module;

  private final Provider<Context> contextProvider;

  public RepoModule_ProvideGeofenceHelperFactory(RepoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IGeofenceHelper get() {
    return provideGeofenceHelper(module, contextProvider.get());
  }

  public static RepoModule_ProvideGeofenceHelperFactory create(RepoModule module,
      Provider<Context> contextProvider) {
    return new RepoModule_ProvideGeofenceHelperFactory(module, contextProvider);
  }

  public static IGeofenceHelper provideGeofenceHelper(RepoModule instance, Context context) {
    // A null helper stops here with a NullPointerException carrying the fixed message.
    return Preconditions.checkNotNull(instance.provideGeofenceHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
