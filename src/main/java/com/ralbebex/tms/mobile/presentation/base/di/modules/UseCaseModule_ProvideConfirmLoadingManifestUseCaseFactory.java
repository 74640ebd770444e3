/*
 * Produces a ConfirmLoadingManifestUseCase by handing an ITransportationRepository, obtained from
 * helperProvider, to the module's provideConfirmLoadingManifestUseCase. Control runs from get to
 * the static provide method to the module, with a null check on the way back.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmLoadingManifestUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideConfirmLoadingManifestUseCaseFactory implements Factory<ConfirmLoadingManifestUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  /**
   * Takes the module instance whose provide method will be called; the factory holds no other
   * state.
   */
  public UseCaseModule_ProvideConfirmLoadingManifestUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public ConfirmLoadingManifestUseCase get() {
    return provideConfirmLoadingManifestUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideConfirmLoadingManifestUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideConfirmLoadingManifestUseCaseFactory(module, helperProvider);
  }

  public static ConfirmLoadingManifestUseCase provideConfirmLoadingManifestUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // Static, so a caller with a module and a repository in hand can get the checked use case
    // without a Provider.
    return Preconditions.checkNotNull(instance.provideConfirmLoadingManifestUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
