/*
 * Builds RegisterDriverUseCase for Dagger. get() pulls an IOnboardingRepository from the stored
 * provider and hands it, with the UseCaseModule, to the static provideRegisterDriverUseCase, which
 * calls the module and checks for null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.RegisterDriverUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideRegisterDriverUseCaseFactory implements Factory<RegisterDriverUseCase> {
  private final UseCaseModule module;

  private final Provider<IOnboardingRepository> helperProvider;

  public UseCaseModule_ProvideRegisterDriverUseCaseFactory(UseCaseModule module,
      Provider<IOnboardingRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public RegisterDriverUseCase get() {
    // The onboarding repository is resolved per call, so this factory holds only the module and
    // the provider.
    return provideRegisterDriverUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideRegisterDriverUseCaseFactory create(UseCaseModule module,
      Provider<IOnboardingRepository> helperProvider) {
    return new UseCaseModule_ProvideRegisterDriverUseCaseFactory(module, helperProvider);
  }

  public static RegisterDriverUseCase provideRegisterDriverUseCase(UseCaseModule instance,
      IOnboardingRepository helper) {
    // A null from the module is turned into a NullPointerException with this message rather than
    // returned.
    return Preconditions.checkNotNull(instance.provideRegisterDriverUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
