/*
 * Supplies an UnloadDynamicWaybillUseCase to Dagger. get() takes an ITransportationRepository from
 * helperProvider and passes it, with the stored UseCaseModule, to the module's provide method. A
 * null result is rejected. The factory keeps no instance between calls.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UnloadDynamicWaybillUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUnloadDynamicWaybillUseCaseFactory implements Factory<UnloadDynamicWaybillUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideUnloadDynamicWaybillUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public UnloadDynamicWaybillUseCase get() {
    // The repository is requested again on every call, so each use case built here gets whatever
    // the provider returns at that moment.
    return provideUnloadDynamicWaybillUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideUnloadDynamicWaybillUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideUnloadDynamicWaybillUseCaseFactory(module, helperProvider);
  }

  public static UnloadDynamicWaybillUseCase provideUnloadDynamicWaybillUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so get() never yields null.
    return Preconditions.checkNotNull(instance.provideUnloadDynamicWaybillUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
