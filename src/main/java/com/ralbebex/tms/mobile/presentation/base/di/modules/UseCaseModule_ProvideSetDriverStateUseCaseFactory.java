/*
 * Creates SetDriverStateUseCase for Dagger. get() resolves an ITransportationRepository from the
 * provider and passes it with the stored module to the static provideSetDriverStateUseCase, which
 * delegates to UseCaseModule and rejects null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.SetDriverStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSetDriverStateUseCaseFactory implements Factory<SetDriverStateUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideSetDriverStateUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public SetDriverStateUseCase get() {
    // The repository comes from the provider at the moment of the request, not from construction
    // time.
    return provideSetDriverStateUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideSetDriverStateUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideSetDriverStateUseCaseFactory(module, helperProvider);
  }

  public static SetDriverStateUseCase provideSetDriverStateUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // Throws NullPointerException with this message when the module returns null for the
    // driver-state use case.
    return Preconditions.checkNotNull(instance.provideSetDriverStateUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
