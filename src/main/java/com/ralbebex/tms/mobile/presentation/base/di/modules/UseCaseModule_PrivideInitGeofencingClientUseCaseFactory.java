/*
 * Produces InitGeofencingClientUseCase on demand. It takes an IGeofenceRepository from its
 * provider and hands it to UseCaseModule's privideInitGeofencingClientUseCase method. The module
 * and the provider are fixed at construction, and every get repeats both steps with nothing
 * cached. A null from the module method is turned into a NullPointerException.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.geofence.IGeofenceRepository;
import com.ralbebex.tms.mobile.domain.usecases.geofence.InitGeofencingClientUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_PrivideInitGeofencingClientUseCaseFactory implements Factory<InitGeofencingClientUseCase> {
  private final UseCaseModule module;

  private final Provider<IGeofenceRepository> helperProvider;

  public UseCaseModule_PrivideInitGeofencingClientUseCaseFactory(UseCaseModule module,
      Provider<IGeofenceRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public InitGeofencingClientUseCase get() {
    // The repository provider is resolved first, then the module method runs. If the provider
    // throws, the module is never called.
    return privideInitGeofencingClientUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_PrivideInitGeofencingClientUseCaseFactory create(UseCaseModule module,
      Provider<IGeofenceRepository> helperProvider) {
    // Same as calling the constructor. It keeps the module and the provider for later get calls
    // without invoking either.
    return new UseCaseModule_PrivideInitGeofencingClientUseCaseFactory(module, helperProvider);
  }

  /**
   * Usable without a factory instance when a repository is already at hand. It applies the same
   * null check as get.
   */
  public static InitGeofencingClientUseCase privideInitGeofencingClientUseCase(UseCaseModule instance,
      IGeofenceRepository helper) {
    return Preconditions.checkNotNull(instance.privideInitGeofencingClientUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
