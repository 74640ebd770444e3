/*
 * Builds GetCompanyCodeUseCase from UseCaseModule and an ITransportationRepository. get() pulls
 * the repository from helperProvider and delegates to provideGetCompanyCodeUseCase, which calls
 * the module and null-checks what it returns.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetCompanyCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetCompanyCodeUseCaseFactory implements Factory<GetCompanyCodeUseCase> {
  private final UseCaseModule module;

  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideGetCompanyCodeUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public GetCompanyCodeUseCase get() {
    // Nothing is cached, so each call resolves the repository again.
    return provideGetCompanyCodeUseCase(module, helperProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static UseCaseModule_ProvideGetCompanyCodeUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideGetCompanyCodeUseCaseFactory(module, helperProvider);
  }

  public static GetCompanyCodeUseCase provideGetCompanyCodeUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // Throws NullPointerException instead of returning null.
    return Preconditions.checkNotNull(instance.provideGetCompanyCodeUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
