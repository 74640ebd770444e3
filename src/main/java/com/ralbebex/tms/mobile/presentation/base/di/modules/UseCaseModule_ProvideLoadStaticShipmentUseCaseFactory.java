/*
 * Creates LoadStaticShipmentUseCase for Dagger. get() obtains an ITransportationRepository from
 * the provider, then the static provideLoadStaticShipmentUseCase passes it to UseCaseModule and
 * rejects a null return.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.LoadStaticShipmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideLoadStaticShipmentUseCaseFactory implements Factory<LoadStaticShipmentUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideLoadStaticShipmentUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public LoadStaticShipmentUseCase get() {
    // Repository lookup happens per request; the factory keeps no use case or repository between
    // calls.
    return provideLoadStaticShipmentUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideLoadStaticShipmentUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideLoadStaticShipmentUseCaseFactory(module, helperProvider);
  }

  public static LoadStaticShipmentUseCase provideLoadStaticShipmentUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // Static, so it can be invoked directly with a module and repository. A null from the module
    // throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideLoadStaticShipmentUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
