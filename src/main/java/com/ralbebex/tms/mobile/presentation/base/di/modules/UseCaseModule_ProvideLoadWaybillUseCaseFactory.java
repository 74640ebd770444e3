/*
 * Provides LoadWaybillUseCase for Dagger by passing an ITransportationRepository, resolved from
 * the stored provider, to UseCaseModule.provideLoadWaybillUseCase through the static helper.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.LoadWaybillUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideLoadWaybillUseCaseFactory implements Factory<LoadWaybillUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideLoadWaybillUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public LoadWaybillUseCase get() {
    // Each call asks the provider again, so no repository is captured when the factory is created.
    return provideLoadWaybillUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideLoadWaybillUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideLoadWaybillUseCaseFactory(module, helperProvider);
  }

  public static LoadWaybillUseCase provideLoadWaybillUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // Guarantees a non-null result. If the module returns null, a NullPointerException with this
    // message is thrown.
    return Preconditions.checkNotNull(instance.provideLoadWaybillUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
