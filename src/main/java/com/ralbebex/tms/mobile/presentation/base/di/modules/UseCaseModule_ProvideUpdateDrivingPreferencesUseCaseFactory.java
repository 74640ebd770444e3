/*
 * Supplies an UpdateDrivingPreferencesUseCase to Dagger. get() takes an ITransportationRepository
 * from helperProvider and calls the UseCaseModule's matching provide method with it. A null result
 * is rejected. The class stores only the module and the provider, so every get() goes through the
 * module again.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UpdateDrivingPreferencesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUpdateDrivingPreferencesUseCaseFactory implements Factory<UpdateDrivingPreferencesUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideUpdateDrivingPreferencesUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public UpdateDrivingPreferencesUseCase get() {
    // The repository is resolved before the module is called, so a failing provider stops the
    // build here.
    return provideUpdateDrivingPreferencesUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideUpdateDrivingPreferencesUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideUpdateDrivingPreferencesUseCaseFactory(module, helperProvider);
  }

  public static UpdateDrivingPreferencesUseCase provideUpdateDrivingPreferencesUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // A null from the module is turned into a NullPointerException with this message, so callers
    // never see null.
    return Preconditions.checkNotNull(instance.provideUpdateDrivingPreferencesUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
