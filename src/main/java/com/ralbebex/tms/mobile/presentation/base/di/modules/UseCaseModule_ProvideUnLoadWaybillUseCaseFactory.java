/*
 * Supplies UnLoadWaybillUseCase to Dagger. get() takes an ITransportationRepository from the
 * provider and passes it to UseCaseModule.provideUnLoadWaybillUseCase through the static method,
 * which rejects a null return.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UnLoadWaybillUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUnLoadWaybillUseCaseFactory implements Factory<UnLoadWaybillUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideUnLoadWaybillUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public UnLoadWaybillUseCase get() {
    // Repository lookup happens at request time; the factory holds only the module and the
    // provider.
    return provideUnLoadWaybillUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideUnLoadWaybillUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideUnLoadWaybillUseCaseFactory(module, helperProvider);
  }

  public static UnLoadWaybillUseCase provideUnLoadWaybillUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // If the module method returns null, this throws NullPointerException with this message
    // instead of handing back null.
    return Preconditions.checkNotNull(instance.provideUnLoadWaybillUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
