/*
 * Creates SignInActivityViewModel instances under Dagger's Factory interface. The sign-in use case
 * provider is resolved anew on every get() call, and the result is passed to newInstance.
 */
package com.ralbebex.tms.mobile.presentation.features.signin;

import com.ralbebex.tms.mobile.domain.usecases.membership.SignInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInActivityViewModel_Factory implements Factory<SignInActivityViewModel> {
  private final Provider<SignInUseCase> signInUseCaseProvider;

  public SignInActivityViewModel_Factory(Provider<SignInUseCase> signInUseCaseProvider) {
    this.signInUseCaseProvider = signInUseCaseProvider;
  }

  @Override
  public SignInActivityViewModel get() {
    return newInstance(signInUseCaseProvider.get());
  }

  public static SignInActivityViewModel_Factory create(Provider<SignInUseCase> signInUseCaseProvider) {
    return new SignInActivityViewModel_Factory(signInUseCaseProvider);
  }

  /**
   * This takes a concrete use case rather than a provider, so it can build a ViewModel outside the
   * provider graph.
   */
  public static SignInActivityViewModel newInstance(SignInUseCase signInUseCase) {
    return new SignInActivityViewModel(signInUseCase);
  }
}
