/*
 * Supplies an UpdateBatchShipmentUseCase to Dagger. get() pulls an ITransportationRepository from
 * helperProvider and hands it, with the stored UseCaseModule, to the module's provide method. A
 * null result is refused. The factory itself caches nothing between calls.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UpdateBatchShipmentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUpdateBatchShipmentUseCaseFactory implements Factory<UpdateBatchShipmentUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideUpdateBatchShipmentUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public UpdateBatchShipmentUseCase get() {
    // Each call asks the provider again, so the repository passed in follows that provider's own
    // binding rules.
    return provideUpdateBatchShipmentUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideUpdateBatchShipmentUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideUpdateBatchShipmentUseCaseFactory(module, helperProvider);
  }

  public static UpdateBatchShipmentUseCase provideUpdateBatchShipmentUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // Throws a NullPointerException with this message if the module's provide method returns null.
    return Preconditions.checkNotNull(instance.provideUpdateBatchShipmentUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
