/*
 * Yields FetchIdentityDocumentUseCase built from an IOnboardingRepository. Control runs from get()
 * to helperProvider for the repository, then through the static provide method into UseCaseModule.
 * The module's return value is null-checked before it reaches the caller.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.FetchIdentityDocumentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchIdentityDocumentUseCaseFactory implements Factory<FetchIdentityDocumentUseCase> {
  private final UseCaseModule module;

  private final Provider<IOnboardingRepository> helperProvider;

  public UseCaseModule_ProvideFetchIdentityDocumentUseCaseFactory(UseCaseModule module,
      Provider<IOnboardingRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public FetchIdentityDocumentUseCase get() {
    // Each call repeats the full path, because nothing is memoised in this factory.
    return provideFetchIdentityDocumentUseCase(module, helperProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same two arguments.
   */
  public static UseCaseModule_ProvideFetchIdentityDocumentUseCaseFactory create(UseCaseModule module,
      Provider<IOnboardingRepository> helperProvider) {
    return new UseCaseModule_ProvideFetchIdentityDocumentUseCaseFactory(module, helperProvider);
  }

  public static FetchIdentityDocumentUseCase provideFetchIdentityDocumentUseCase(UseCaseModule instance,
      IOnboardingRepository helper) {
    // A null module result becomes a NullPointerException rather than a null injection.
    return Preconditions.checkNotNull(instance.provideFetchIdentityDocumentUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
