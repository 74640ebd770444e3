/*
 * Gives the graph FetchVehiclesUseCase objects made from an IOnboardingRepository. get() obtains
 * the repository from helperProvider and sends it through the static helper to
 * UseCaseModule.provideFetchVehiclesUseCase, whose result must not be null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository;
import com.ralbebex.tms.mobile.domain.usecases.vehicle.FetchVehiclesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchVehiclesUseCaseFactory implements Factory<FetchVehiclesUseCase> {
  private final UseCaseModule module;

  /**
   * A Provider rather than an instance, so the lookup waits until a use case is asked for.
   */
  private final Provider<IOnboardingRepository> helperProvider;

  public UseCaseModule_ProvideFetchVehiclesUseCaseFactory(UseCaseModule module,
      Provider<IOnboardingRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public FetchVehiclesUseCase get() {
    return provideFetchVehiclesUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideFetchVehiclesUseCaseFactory create(UseCaseModule module,
      Provider<IOnboardingRepository> helperProvider) {
    return new UseCaseModule_ProvideFetchVehiclesUseCaseFactory(module, helperProvider);
  }

  public static FetchVehiclesUseCase provideFetchVehiclesUseCase(UseCaseModule instance,
      IOnboardingRepository helper) {
    // checkNotNull throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideFetchVehiclesUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
