/*
 * Supplies StopGeofencingUseCase by taking an IGeofenceRepository from its provider and passing it
 * to UseCaseModule's privideStopGeofencingUseCase method. The module and the provider are set once
 * in the constructor and used again on every get, which builds a fresh result without caching. A
 * null result raises NullPointerException.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.geofence.IGeofenceRepository;
import com.ralbebex.tms.mobile.domain.usecases.geofence.StopGeofencingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_PrivideStopGeofencingUseCaseFactory implements Factory<StopGeofencingUseCase> {
  private final UseCaseModule module;

  private final Provider<IGeofenceRepository> helperProvider;

  public UseCaseModule_PrivideStopGeofencingUseCaseFactory(UseCaseModule module,
      Provider<IGeofenceRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public StopGeofencingUseCase get() {
    // The provider is asked for the repository on each call, so the scope of the repository
    // decides whether calls share it.
    return privideStopGeofencingUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_PrivideStopGeofencingUseCaseFactory create(UseCaseModule module,
      Provider<IGeofenceRepository> helperProvider) {
    // Equivalent to the constructor. Neither the module nor the provider is touched until get.
    return new UseCaseModule_PrivideStopGeofencingUseCaseFactory(module, helperProvider);
  }

  /**
   * Callable without a factory when the repository is already resolved. The null check here is
   * what makes get non-null.
   */
  public static StopGeofencingUseCase privideStopGeofencingUseCase(UseCaseModule instance,
      IGeofenceRepository helper) {
    return Preconditions.checkNotNull(instance.privideStopGeofencingUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
