/*
 * Supplies TriggerEventUseCase to Dagger. get() obtains an ITransportationRepository from the
 * stored provider and passes it to UseCaseModule.provideTriggerEventUseCase through the static
 * helper, which rejects a null result.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.TriggerEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideTriggerEventUseCaseFactory implements Factory<TriggerEventUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideTriggerEventUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public TriggerEventUseCase get() {
    // The repository is resolved each time a use case is requested, not when the factory is
    // created.
    return provideTriggerEventUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideTriggerEventUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideTriggerEventUseCaseFactory(module, helperProvider);
  }

  public static TriggerEventUseCase provideTriggerEventUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // Static so it can run without a factory instance. A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTriggerEventUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
