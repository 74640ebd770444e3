/*
 * Builds a ConfirmTripUseCase on request: the ITransportationRepository from helperProvider and
 * the held module go to the static provideConfirmTripUseCase, which calls the module's method of
 * the same name and null-checks the result.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmTripUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideConfirmTripUseCaseFactory implements Factory<ConfirmTripUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideConfirmTripUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public ConfirmTripUseCase get() {
    // No memoization; each call repeats the provider lookup and the module call.
    return provideConfirmTripUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideConfirmTripUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    // Only stores its arguments; nothing is resolved until get.
    return new UseCaseModule_ProvideConfirmTripUseCaseFactory(module, helperProvider);
  }

  public static ConfirmTripUseCase provideConfirmTripUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideConfirmTripUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
