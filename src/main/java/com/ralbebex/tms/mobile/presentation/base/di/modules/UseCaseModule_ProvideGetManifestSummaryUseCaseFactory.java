/*
 * Supplies GetManifestSummaryUseCase instances to Dagger. Each get() pulls an
 * ITransportationRepository from the injected provider and passes it, with the stored
 * UseCaseModule, to the static provideGetManifestSummaryUseCase, which calls the module and
 * rejects a null result.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetManifestSummaryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetManifestSummaryUseCaseFactory implements Factory<GetManifestSummaryUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideGetManifestSummaryUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public GetManifestSummaryUseCase get() {
    // The provider is asked on every call rather than once in the constructor, so each use case
    // receives whatever repository the provider hands out at that moment.
    return provideGetManifestSummaryUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideGetManifestSummaryUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideGetManifestSummaryUseCaseFactory(module, helperProvider);
  }

  public static GetManifestSummaryUseCase provideGetManifestSummaryUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // If the module method returns null, this throws a NullPointerException with this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideGetManifestSummaryUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
