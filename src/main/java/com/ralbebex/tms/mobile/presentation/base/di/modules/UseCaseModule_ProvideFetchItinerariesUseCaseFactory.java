/*
 * Builds FetchItinerariesUseCase, backed by an ITransportationRepository. The constructor only
 * stores the module and the provider. get() resolves the repository and calls
 * provideFetchItinerariesUseCase, which invokes the module's method and throws if it returns null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.vehicle.FetchItinerariesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchItinerariesUseCaseFactory implements Factory<FetchItinerariesUseCase> {
  private final UseCaseModule module;

  /**
   * Kept as a Provider so that each get() obtains whatever instance the binding supplies at that
   * moment.
   */
  private final Provider<ITransportationRepository> repoProvider;

  public UseCaseModule_ProvideFetchItinerariesUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public FetchItinerariesUseCase get() {
    return provideFetchItinerariesUseCase(module, repoProvider.get());
  }

  public static UseCaseModule_ProvideFetchItinerariesUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> repoProvider) {
    return new UseCaseModule_ProvideFetchItinerariesUseCaseFactory(module, repoProvider);
  }

  public static FetchItinerariesUseCase provideFetchItinerariesUseCase(UseCaseModule instance,
      ITransportationRepository repo) {
    // Returns the module's object unchanged when it is non-null, and throws NullPointerException
    // otherwise.
    return Preconditions.checkNotNull(instance.provideFetchItinerariesUseCase(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
