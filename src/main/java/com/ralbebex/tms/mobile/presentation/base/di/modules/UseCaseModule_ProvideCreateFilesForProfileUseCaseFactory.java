/*
 * Provides a CreateFilesForProfileUseCase built by the module's
 * provideCreateFilesForProfileUseCase from an IOnboardingRepository. The repository is pulled from
 * helperProvider inside get, and the static method checks the module's result for null before
 * returning it.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.CreateFilesForProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideCreateFilesForProfileUseCaseFactory implements Factory<CreateFilesForProfileUseCase> {
  private final UseCaseModule module;

  /**
   * Kept as a Provider so the onboarding repository is obtained per call rather than fixed at
   * construction.
   */
  private final Provider<IOnboardingRepository> helperProvider;

  public UseCaseModule_ProvideCreateFilesForProfileUseCaseFactory(UseCaseModule module,
      Provider<IOnboardingRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public CreateFilesForProfileUseCase get() {
    return provideCreateFilesForProfileUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideCreateFilesForProfileUseCaseFactory create(UseCaseModule module,
      Provider<IOnboardingRepository> helperProvider) {
    // Convenience wrapper around the constructor with identical arguments.
    return new UseCaseModule_ProvideCreateFilesForProfileUseCaseFactory(module, helperProvider);
  }

  public static CreateFilesForProfileUseCase provideCreateFilesForProfileUseCase(UseCaseModule instance,
      IOnboardingRepository helper) {
    // Null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideCreateFilesForProfileUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
