/*
 * Provides the IGeofenceRepository that RepoModule builds on top of an IGeofenceHelper, the type
 * the geofence helper factory produces. get() resolves the helper and passes it with the module to
 * the static provide method, which delegates to RepoModule and refuses a null repository.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.ralbebex.tms.mobile.domain.device.IGeofenceHelper;
import com.ralbebex.tms.mobile.domain.repositories.geofence.IGeofenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepoModule_ProvideGeofenceRepositoryFactory implements Factory<IGeofenceRepository> {
  private final RepoModule module;

  private final Provider<IGeofenceHelper> geofenceHelperProvider;

  public RepoModule_ProvideGeofenceRepositoryFactory(RepoModule module,
      Provider<IGeofenceHelper> geofenceHelperProvider) {
    this.module = module;
    this.geofenceHelperProvider = geofenceHelperProvider;
  }

  @Override
  public IGeofenceRepository get() {
    // The helper is resolved before the module is called, so a failure while building it prevents
    // the repository from being made.
    return provideGeofenceRepository(module, geofenceHelperProvider.get());
  }

  public static RepoModule_ProvideGeofenceRepositoryFactory create(RepoModule module,
      Provider<IGeofenceHelper> geofenceHelperProvider) {
    return new RepoModule_ProvideGeofenceRepositoryFactory(module, geofenceHelperProvider);
  }

  public static IGeofenceRepository provideGeofenceRepository(RepoModule instance,
      IGeofenceHelper geofenceHelper) {
    return Preconditions.checkNotNull(instance.provideGeofenceRepository(geofenceHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
