/*
 * Hands out a ConfirmUnloadingManifestUseCase. The factory stores a UseCaseModule and a provider
 * of ITransportationRepository; on get it resolves the repository and calls
 * provideConfirmUnloadingManifestUseCase through the static method, returning the result only if
 * it is non-null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmUnloadingManifestUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideConfirmUnloadingManifestUseCaseFactory implements Factory<ConfirmUnloadingManifestUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideConfirmUnloadingManifestUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public ConfirmUnloadingManifestUseCase get() {
    // The repository is fetched before the module runs, so a failing provider stops the call
    // before the module is reached.
    return provideConfirmUnloadingManifestUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideConfirmUnloadingManifestUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideConfirmUnloadingManifestUseCaseFactory(module, helperProvider);
  }

  /**
   * Also usable directly, bypassing providers, when both arguments are already at hand.
   */
  public static ConfirmUnloadingManifestUseCase provideConfirmUnloadingManifestUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    return Preconditions.checkNotNull(instance.provideConfirmUnloadingManifestUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
