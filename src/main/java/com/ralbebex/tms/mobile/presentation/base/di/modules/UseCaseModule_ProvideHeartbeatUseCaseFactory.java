/*
 * Feeds HeartbeatUseCase to Dagger by pairing the stored UseCaseModule with an
 * ITransportationRepository taken from the provider and calling the module's
 * provideHeartbeatUseCase through the static helper.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.HeartbeatUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideHeartbeatUseCaseFactory implements Factory<HeartbeatUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideHeartbeatUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public HeartbeatUseCase get() {
    // Resolves the repository at request time, so the factory itself holds only the module and the
    // provider.
    return provideHeartbeatUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideHeartbeatUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideHeartbeatUseCaseFactory(module, helperProvider);
  }

  public static HeartbeatUseCase provideHeartbeatUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // Fails fast with NullPointerException and this message if the module returns null, instead of
    // handing out a null use case.
    return Preconditions.checkNotNull(instance.provideHeartbeatUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
