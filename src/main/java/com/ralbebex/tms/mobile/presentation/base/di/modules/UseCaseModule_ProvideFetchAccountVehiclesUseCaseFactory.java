/*
 * Supplies FetchAccountVehiclesUseCase to the Dagger graph. Each get() resolves an
 * ITransportationRepository through helperProvider and routes it through the static
 * provideFetchAccountVehiclesUseCase, which calls UseCaseModule's method of the same name and
 * insists on a non-null result.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchAccountVehiclesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchAccountVehiclesUseCaseFactory implements Factory<FetchAccountVehiclesUseCase> {
  private final UseCaseModule module;

  /**
   * Held as a Provider rather than as a repository, so the repository is not resolved until get()
   * runs.
   */
  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideFetchAccountVehiclesUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public FetchAccountVehiclesUseCase get() {
    return provideFetchAccountVehiclesUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideFetchAccountVehiclesUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideFetchAccountVehiclesUseCaseFactory(module, helperProvider);
  }

  public static FetchAccountVehiclesUseCase provideFetchAccountVehiclesUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // Static, so code that already holds a repository can build the use case without a factory
    // instance; a null result still throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideFetchAccountVehiclesUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
