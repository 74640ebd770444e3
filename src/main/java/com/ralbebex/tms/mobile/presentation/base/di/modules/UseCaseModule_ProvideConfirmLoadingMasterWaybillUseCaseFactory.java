/*
 * Supplies a ConfirmLoadingMasterWaybillUseCase built from an ITransportationRepository. get asks
 * helperProvider for the repository and delegates to the static provide method, which calls
 * UseCaseModule.provideConfirmLoadingMasterWaybillUseCase and throws if it returns null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmLoadingMasterWaybillUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideConfirmLoadingMasterWaybillUseCaseFactory implements Factory<ConfirmLoadingMasterWaybillUseCase> {
  private final UseCaseModule module;

  /**
   * Resolved once per get call and never at construction, so the repository's lifetime is decided
   * by the provider.
   */
  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideConfirmLoadingMasterWaybillUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public ConfirmLoadingMasterWaybillUseCase get() {
    return provideConfirmLoadingMasterWaybillUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideConfirmLoadingMasterWaybillUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    // Same as the constructor; given a null provider, the failure comes only at the first get.
    return new UseCaseModule_ProvideConfirmLoadingMasterWaybillUseCaseFactory(module, helperProvider);
  }

  public static ConfirmLoadingMasterWaybillUseCase provideConfirmLoadingMasterWaybillUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // The repository is passed to the module without any check of its own.
    return Preconditions.checkNotNull(instance.provideConfirmLoadingMasterWaybillUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
