/*
 * Wires FetchDriverPreferencesUseCase. An ITransportationRepository taken from repoProvider is
 * handed, with the stored UseCaseModule, to provideFetchDriverPreferencesUseCase, which delegates
 * to the module and guarantees a non-null use case. Both fields are final and set once, so a
 * factory always builds from the same module and provider.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchDriverPreferencesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideFetchDriverPreferencesUseCaseFactory implements Factory<FetchDriverPreferencesUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> repoProvider;

  public UseCaseModule_ProvideFetchDriverPreferencesUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public FetchDriverPreferencesUseCase get() {
    // An exception thrown by the provider propagates out of get() unchanged, and the module is
    // then never called.
    return provideFetchDriverPreferencesUseCase(module, repoProvider.get());
  }

  public static UseCaseModule_ProvideFetchDriverPreferencesUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> repoProvider) {
    return new UseCaseModule_ProvideFetchDriverPreferencesUseCaseFactory(module, repoProvider);
  }

  public static FetchDriverPreferencesUseCase provideFetchDriverPreferencesUseCase(UseCaseModule instance,
      ITransportationRepository repo) {
    // Throws NullPointerException when the module yields null; otherwise it returns the module's
    // object as is.
    return Preconditions.checkNotNull(instance.provideFetchDriverPreferencesUseCase(repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
