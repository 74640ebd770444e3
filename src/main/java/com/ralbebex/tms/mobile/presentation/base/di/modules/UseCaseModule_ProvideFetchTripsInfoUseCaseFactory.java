/*
 * Hands out FetchTripsInfoUseCase. The factory stores the module and a Provider of
 * ITransportationRepository. get() asks the provider for a repository, and the static helper then
 * passes it to UseCaseModule.provideFetchTripsInfoUseCase and checks the result.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchTripsInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchTripsInfoUseCaseFactory implements Factory<FetchTripsInfoUseCase> {
  private final UseCaseModule module;

  /**
   * Resolved lazily, so the repository is not created when the factory is.
   */
  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideFetchTripsInfoUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public FetchTripsInfoUseCase get() {
    // Exceptions from the provider or from the module escape from this method unchanged.
    return provideFetchTripsInfoUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideFetchTripsInfoUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideFetchTripsInfoUseCaseFactory(module, helperProvider);
  }

  public static FetchTripsInfoUseCase provideFetchTripsInfoUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFetchTripsInfoUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
