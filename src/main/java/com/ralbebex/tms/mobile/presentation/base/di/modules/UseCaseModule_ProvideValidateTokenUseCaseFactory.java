/*
 * Supplies a ValidateTokenUseCase to Dagger. get() resolves an IOnboardingRepository from
 * helperProvider and calls the UseCaseModule's provide method with it. A null result is rejected.
 * Only the module and the provider are held, never a built use case.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.ValidateTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideValidateTokenUseCaseFactory implements Factory<ValidateTokenUseCase> {
  private final UseCaseModule module;

  private final Provider<IOnboardingRepository> helperProvider;

  public UseCaseModule_ProvideValidateTokenUseCaseFactory(UseCaseModule module,
      Provider<IOnboardingRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public ValidateTokenUseCase get() {
    // The repository is fetched fresh on each call, and this class does no reuse of its own.
    return provideValidateTokenUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideValidateTokenUseCaseFactory create(UseCaseModule module,
      Provider<IOnboardingRepository> helperProvider) {
    return new UseCaseModule_ProvideValidateTokenUseCaseFactory(module, helperProvider);
  }

  public static ValidateTokenUseCase provideValidateTokenUseCase(UseCaseModule instance,
      IOnboardingRepository helper) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideValidateTokenUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
