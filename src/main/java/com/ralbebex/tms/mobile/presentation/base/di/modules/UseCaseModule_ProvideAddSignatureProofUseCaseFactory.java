/*
 * Resolves an ITransportationRepository and feeds it to the module's
 * provideAddSignatureProofUseCase to obtain an AddSignatureProofUseCase, refusing a null result.
 * create and the constructor just pair a module with a provider; get and the static method do the
 * work.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddSignatureProofUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAddSignatureProofUseCaseFactory implements Factory<AddSignatureProofUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideAddSignatureProofUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public AddSignatureProofUseCase get() {
    // The static helper serves both this path and callers who already hold a repository, so both
    // get the same null check.
    return provideAddSignatureProofUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideAddSignatureProofUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    // Equivalent to calling the public constructor.
    return new UseCaseModule_ProvideAddSignatureProofUseCaseFactory(module, helperProvider);
  }

  public static AddSignatureProofUseCase provideAddSignatureProofUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    return Preconditions.checkNotNull(instance.provideAddSignatureProofUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
