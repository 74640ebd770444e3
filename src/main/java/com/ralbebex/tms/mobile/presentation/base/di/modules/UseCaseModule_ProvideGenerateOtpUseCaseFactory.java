/*
 * Builds GenerateOtpUseCase, backed by an ITransportationRepository. get() uses the stored module
 * and provider: it resolves a repository and calls the static provideGenerateOtpUseCase. That
 * helper invokes UseCaseModule and throws if the result is null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GenerateOtpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGenerateOtpUseCaseFactory implements Factory<GenerateOtpUseCase> {
  private final UseCaseModule module;

  /**
   * Asked for a repository each time get() runs.
   */
  private final Provider<ITransportationRepository> helperProvider;

  public UseCaseModule_ProvideGenerateOtpUseCaseFactory(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public GenerateOtpUseCase get() {
    return provideGenerateOtpUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideGenerateOtpUseCaseFactory create(UseCaseModule module,
      Provider<ITransportationRepository> helperProvider) {
    return new UseCaseModule_ProvideGenerateOtpUseCaseFactory(module, helperProvider);
  }

  public static GenerateOtpUseCase provideGenerateOtpUseCase(UseCaseModule instance,
      ITransportationRepository helper) {
    // Static, so direct callers can skip the Provider while keeping the non-null guarantee.
    return Preconditions.checkNotNull(instance.provideGenerateOtpUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
