/*
 * Creates a ConfirmUnloadingMasterWaybillUseCase from an ITransportationRepository by way of
 * UseCaseModule.provideConfirmUnloadingMasterWaybillUseCase. The path is get, then the provider,
 * then the static method, then the module; the static method rejects a null use case with
 * NullPointerException.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmUnloadingMasterWaybillUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideConfirmUnloadingMasterWaybillUseCaseFactory implements Factory<ConfirmUnloadingMasterWaybillUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  /**
   * Stores references only; nothing is resolved or validated until get is called.
   */
  public UseCaseModule_ProvideConfirmUnloadingMasterWaybillUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public ConfirmUnloadingMasterWaybillUseCase get() {
    // Nothing is cached, so each call may yield a distinct use case.
    return provideConfirmUnloadingMasterWaybillUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideConfirmUnloadingMasterWaybillUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideConfirmUnloadingMasterWaybillUseCaseFactory(module, helperProvider);
  }

  public static ConfirmUnloadingMasterWaybillUseCase provideConfirmUnloadingMasterWaybillUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // The repository argument is passed to the module unchecked.
    return Preconditions.checkNotNull(instance.provideConfirmUnloadingMasterWaybillUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
