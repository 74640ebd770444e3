/*
 * Gives out a BulkMultiItemsActionUseCase made by UseCaseModule.provideBulkMultiItemsActionUseCase
 * from an ITransportationRepository. The fields are final, so get always reads the same module and
 * provider, fetches the repository and passes both to the static method.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.BulkMultiItemsActionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideBulkMultiItemsActionUseCaseFactory implements Factory<BulkMultiItemsActionUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideBulkMultiItemsActionUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public BulkMultiItemsActionUseCase get() {
    // An exception from the provider or the module propagates out of get unchanged.
    return provideBulkMultiItemsActionUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideBulkMultiItemsActionUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideBulkMultiItemsActionUseCaseFactory(module, helperProvider);
  }

  public static BulkMultiItemsActionUseCase provideBulkMultiItemsActionUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // The result must be non-null; a null result becomes a NullPointerException here instead of a
    // later failure at the point of use.
    return Preconditions.checkNotNull(instance.provideBulkMultiItemsActionUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
