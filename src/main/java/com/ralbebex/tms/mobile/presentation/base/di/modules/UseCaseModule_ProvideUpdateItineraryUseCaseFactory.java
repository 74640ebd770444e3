/*
 * Supplies an UpdateItineraryUseCase to Dagger. get() resolves an ITransportationRepository from
 * helperProvider and passes it to the UseCaseModule's provide method. A null result is rejected.
 * The factory caches nothing, so each get() calls the module again.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UpdateItineraryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUpdateItineraryUseCaseFactory implements Factory<UpdateItineraryUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideUpdateItineraryUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public UpdateItineraryUseCase get() {
    // Every call resolves the repository anew before asking the module.
    return provideUpdateItineraryUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideUpdateItineraryUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideUpdateItineraryUseCaseFactory(module, helperProvider);
  }

  public static UpdateItineraryUseCase provideUpdateItineraryUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // checkNotNull throws a NullPointerException with this message when the module's method
    // returns null.
    return Preconditions.checkNotNull(instance.provideUpdateItineraryUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
