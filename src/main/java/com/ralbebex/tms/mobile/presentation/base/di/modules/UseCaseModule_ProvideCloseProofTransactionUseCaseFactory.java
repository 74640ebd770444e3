/*
 * Yields a CloseProofTransactionUseCase: the stored ITransportationRepository provider is
 * resolved, and the repository is passed with the stored module to
 * provideCloseProofTransactionUseCase, whose result is null-checked before return. Static create
 * and the static provide method allow use without going through get.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.CloseProofTransactionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCloseProofTransactionUseCaseFactory implements Factory<CloseProofTransactionUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideCloseProofTransactionUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public CloseProofTransactionUseCase get() {
    // Every call builds a new use case unless the module method itself returns a shared object.
    return provideCloseProofTransactionUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideCloseProofTransactionUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    // Performs no resolution; the provider is touched only when get runs.
    return new UseCaseModule_ProvideCloseProofTransactionUseCaseFactory(module, helperProvider);
  }

  public static CloseProofTransactionUseCase provideCloseProofTransactionUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    return Preconditions.checkNotNull(instance.provideCloseProofTransactionUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
