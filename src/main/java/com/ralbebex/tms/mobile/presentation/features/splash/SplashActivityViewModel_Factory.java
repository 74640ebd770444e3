/*
 * Supplies SplashActivityViewModel instances to Dagger. It keeps one launcher use case provider
 * and resolves it each time get() runs, so every call returns a newly constructed ViewModel.
 */
package com.ralbebex.tms.mobile.presentation.features.splash;

import com.ralbebex.tms.mobile.domain.usecases.membership.LauncherUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashActivityViewModel_Factory implements Factory<SplashActivityViewModel> {
  private final Provider<LauncherUseCase> launcherUseCaseProvider;

  public SplashActivityViewModel_Factory(Provider<LauncherUseCase> launcherUseCaseProvider) {
    this.launcherUseCaseProvider = launcherUseCaseProvider;
  }

  @Override
  public SplashActivityViewModel get() {
    // Delegates to newInstance so that both the provider path and the direct path share a single
    // constructor call.
    return newInstance(launcherUseCaseProvider.get());
  }

  public static SplashActivityViewModel_Factory create(
      Provider<LauncherUseCase> launcherUseCaseProvider) {
    return new SplashActivityViewModel_Factory(launcherUseCaseProvider);
  }

  public static SplashActivityViewModel newInstance(LauncherUseCase launcherUseCase) {
    return new SplashActivityViewModel(launcherUseCase);
  }
}
