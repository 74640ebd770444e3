/*
 * Creates AddAccessorialsUsecase on demand. It gets an IOnboardingRepository from the stored
 * provider and passes it to UseCaseModule's provideAddAccessorialsUsecase method. Both the module
 * and the provider are captured at construction, and each get resolves the repository and calls
 * the module again, with nothing cached. A null return becomes a NullPointerException.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.AddAccessorialsUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAddAccessorialsUsecaseFactory implements Factory<AddAccessorialsUsecase> {
  private final UseCaseModule module;

  private final Provider<IOnboardingRepository> helperProvider;

  public UseCaseModule_ProvideAddAccessorialsUsecaseFactory(UseCaseModule module,
      Provider<IOnboardingRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public AddAccessorialsUsecase get() {
    // The onboarding repository is fetched before the module method is invoked. A failure in the
    // provider means no use case is created.
    return provideAddAccessorialsUsecase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideAddAccessorialsUsecaseFactory create(UseCaseModule module,
      Provider<IOnboardingRepository> helperProvider) {
    // Static counterpart of the constructor. It only records the module and the provider.
    return new UseCaseModule_ProvideAddAccessorialsUsecaseFactory(module, helperProvider);
  }

  /**
   * Runs the module method directly on a given repository and applies the same non-null
   * requirement as get.
   */
  public static AddAccessorialsUsecase provideAddAccessorialsUsecase(UseCaseModule instance,
      IOnboardingRepository helper) {
    return Preconditions.checkNotNull(instance.provideAddAccessorialsUsecase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
