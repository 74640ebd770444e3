/*
 * Supplies an UnloadStaticShipmentUseCase to Dagger by handing a repository from helperProvider to
 * the UseCaseModule's matching provide method. A null result from the module is rejected. This
 * class stores only the module and the provider, never a built use case.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UnloadStaticShipmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUnloadStaticShipmentUseCaseFactory implements Factory<UnloadStaticShipmentUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideUnloadStaticShipmentUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public UnloadStaticShipmentUseCase get() {
    // Because the provider is queried on each get(), two calls may pass different repository
    // instances, depending on how that provider is bound.
    return provideUnloadStaticShipmentUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideUnloadStaticShipmentUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideUnloadStaticShipmentUseCaseFactory(module, helperProvider);
  }

  public static UnloadStaticShipmentUseCase provideUnloadStaticShipmentUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideUnloadStaticShipmentUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
