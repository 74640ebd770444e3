/*
 * Supplies FetchTripsHeaderUseCase by combining UseCaseModule with an ITransportationRepository
 * resolved through helperProvider. get() and the static provideFetchTripsHeaderUseCase form one
 * path, so the module's result is null-checked however the use case is built.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchTripsHeaderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchTripsHeaderUseCaseFactory implements Factory<FetchTripsHeaderUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideFetchTripsHeaderUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public FetchTripsHeaderUseCase get() {
    // Looks up the provider on every call; whether repeated calls share instances depends on the
    // bindings behind it.
    return provideFetchTripsHeaderUseCase(module, helperProvider.get());
  }

  /**
   * Equivalent to the public constructor.
   */
  public static UseCaseModule_ProvideFetchTripsHeaderUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideFetchTripsHeaderUseCaseFactory(module, helperProvider);
  }

  public static FetchTripsHeaderUseCase provideFetchTripsHeaderUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // Fails with NullPointerException rather than returning null.
    return Preconditions.checkNotNull(instance.provideFetchTripsHeaderUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
