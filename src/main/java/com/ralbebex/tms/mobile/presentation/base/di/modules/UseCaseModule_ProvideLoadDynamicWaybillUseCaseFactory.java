/*
 * Creates LoadDynamicWaybillUseCase for Dagger. get() draws an ITransportationRepository from the
 * provider and passes it with the stored module to the static provideLoadDynamicWaybillUseCase,
 * which forwards to UseCaseModule and rejects null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.LoadDynamicWaybillUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideLoadDynamicWaybillUseCaseFactory implements Factory<LoadDynamicWaybillUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideLoadDynamicWaybillUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public LoadDynamicWaybillUseCase get() {
    // The provider is called here, not in the constructor, so each request resolves the repository
    // anew through whatever scoping the provider applies.
    return provideLoadDynamicWaybillUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideLoadDynamicWaybillUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideLoadDynamicWaybillUseCaseFactory(module, helperProvider);
  }

  public static LoadDynamicWaybillUseCase provideLoadDynamicWaybillUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // A null returned by the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoadDynamicWaybillUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
