/*
 * Creates FetchDriversUseCase for injection sites. get() obtains an ITransportationRepository from
 * helperProvider and passes it on. The static provideFetchDriversUseCase then calls UseCaseModule
 * and checks that the result is not null before returning it.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchDriversUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchDriversUseCaseFactory implements Factory<FetchDriversUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideFetchDriversUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public FetchDriversUseCase get() {
    // Runs whenever a FetchDriversUseCase is needed, and the provider is queried on every call.
    return provideFetchDriversUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideFetchDriversUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideFetchDriversUseCaseFactory(module, helperProvider);
  }

  /**
   * Can be called directly with an existing module and repository, bypassing the Provider while
   * keeping the null check.
   */
  public static FetchDriversUseCase provideFetchDriversUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    return Preconditions.checkNotNull(instance.provideFetchDriversUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
