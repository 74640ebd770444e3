/*
 * Supplies a ValidateOtpUseCase to Dagger. get() takes an ITransportationRepository from
 * helperProvider and passes it, with the stored UseCaseModule, to the module's provide method. A
 * null result is refused. The factory caches no instance.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.ValidateOtpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideValidateOtpUseCaseFactory implements Factory<ValidateOtpUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideValidateOtpUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public ValidateOtpUseCase get() {
    // The repository is requested again each time, so repeated get() calls each go back to the
    // provider and the module.
    return provideValidateOtpUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideValidateOtpUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideValidateOtpUseCaseFactory(module, helperProvider);
  }

  public static ValidateOtpUseCase provideValidateOtpUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideValidateOtpUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
