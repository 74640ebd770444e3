/*
 * Produces SignUpActivityViewModel objects for Dagger. It stores providers for the sign-up and
 * token-validation use cases. On each get() call it resolves both providers and forwards the
 * results, in that order, to newInstance, which constructs a fresh ViewModel.
 */
package com.ralbebex.tms.mobile.presentation.features.signup;

import com.ralbebex.tms.mobile.domain.usecases.membership.SignUpUseCase;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.ValidateTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpActivityViewModel_Factory implements Factory<SignUpActivityViewModel> {
  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  private final Provider<ValidateTokenUseCase> validateTokenUseCaseProvider;

  public SignUpActivityViewModel_Factory(Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<ValidateTokenUseCase> validateTokenUseCaseProvider) {
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.validateTokenUseCaseProvider = validateTokenUseCaseProvider;
  }

  @Override
  public SignUpActivityViewModel get() {
    // The sign-up provider is called before the token-validation provider, because arguments are
    // evaluated left to right. Neither result is checked for null.
    return newInstance(signUpUseCaseProvider.get(), validateTokenUseCaseProvider.get());
  }

  public static SignUpActivityViewModel_Factory create(
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<ValidateTokenUseCase> validateTokenUseCaseProvider) {
    return new SignUpActivityViewModel_Factory(signUpUseCaseProvider, validateTokenUseCaseProvider);
  }

  /**
   * The parameter order here mirrors the SignUpActivityViewModel constructor. Reordering one
   * without the other would pass the wrong objects or fail to compile.
   */
  public static SignUpActivityViewModel newInstance(SignUpUseCase signUpUseCase,
      ValidateTokenUseCase validateTokenUseCase) {
    return new SignUpActivityViewModel(signUpUseCase, validateTokenUseCase);
  }
}
