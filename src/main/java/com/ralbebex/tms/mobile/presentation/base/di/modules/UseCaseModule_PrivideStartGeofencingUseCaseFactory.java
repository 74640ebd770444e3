/*
 * Builds StartGeofencingUseCase each time get is called. It fetches an IGeofenceRepository from
 * the stored provider and passes it to UseCaseModule's privideStartGeofencingUseCase method. No
 * result is kept between calls. If the module returns null, the call throws NullPointerException
 * instead of yielding null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.geofence.IGeofenceRepository;
import com.ralbebex.tms.mobile.domain.usecases.geofence.StartGeofencingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_PrivideStartGeofencingUseCaseFactory implements Factory<StartGeofencingUseCase> {
  private final UseCaseModule module;

  private final Provider<IGeofenceRepository> helperProvider;

  public UseCaseModule_PrivideStartGeofencingUseCaseFactory(UseCaseModule module,
      Provider<IGeofenceRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public StartGeofencingUseCase get() {
    // The repository is resolved before the module method runs, so an exception from the provider
    // stops the call before any use case is built.
    return privideStartGeofencingUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_PrivideStartGeofencingUseCaseFactory create(UseCaseModule module,
      Provider<IGeofenceRepository> helperProvider) {
    // Only stores the arguments. Nothing is resolved until get is called.
    return new UseCaseModule_PrivideStartGeofencingUseCaseFactory(module, helperProvider);
  }

  /**
   * A static entry point that runs the module method on an already available repository. It
   * rejects a null result with the same message as get.
   */
  public static StartGeofencingUseCase privideStartGeofencingUseCase(UseCaseModule instance,
      IGeofenceRepository helper) {
    return Preconditions.checkNotNull(instance.privideStartGeofencingUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
