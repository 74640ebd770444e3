/*
 * Supplies a FetchAccessorialsUsecase by passing an IOnboardingRepository from helperProvider to
 * the module's provideFetchAccessorialsUsecase, with a null check on the result. Construction only
 * stores the module and provider; all work happens when get or the static provide method runs.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.FetchAccessorialsUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchAccessorialsUsecaseFactory implements Factory<FetchAccessorialsUsecase> {
  private final UseCaseModule module;

  private final Provider<IOnboardingRepository> helperProvider;

  public UseCaseModule_ProvideFetchAccessorialsUsecaseFactory(UseCaseModule module,
      Provider<IOnboardingRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public FetchAccessorialsUsecase get() {
    // Each call performs one provider lookup and one module call, in that order.
    return provideFetchAccessorialsUsecase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideFetchAccessorialsUsecaseFactory create(UseCaseModule module,
      Provider<IOnboardingRepository> helperProvider) {
    return new UseCaseModule_ProvideFetchAccessorialsUsecaseFactory(module, helperProvider);
  }

  public static FetchAccessorialsUsecase provideFetchAccessorialsUsecase(UseCaseModule instance,
      IOnboardingRepository helper) {
    // A null result fails fast with NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideFetchAccessorialsUsecase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
