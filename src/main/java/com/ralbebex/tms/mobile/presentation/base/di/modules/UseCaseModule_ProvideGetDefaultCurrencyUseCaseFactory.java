/*
 * Provides GetDefaultCurrencyUseCase from an IOperationsRepository. get() obtains the repository
 * through helperProvider. The static provideGetDefaultCurrencyUseCase then hands it to
 * UseCaseModule and passes the result through Dagger's null check.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.operations.IOperationsRepository;
import com.ralbebex.tms.mobile.domain.usecases.operations.GetDefaultCurrencyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetDefaultCurrencyUseCaseFactory implements Factory<GetDefaultCurrencyUseCase> {
  private final UseCaseModule module;

  /**
   * Held unresolved until a use case is requested.
   */
  private final Provider<IOperationsRepository> helperProvider;

  public UseCaseModule_ProvideGetDefaultCurrencyUseCaseFactory(UseCaseModule module,
      Provider<IOperationsRepository> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public GetDefaultCurrencyUseCase get() {
    // Repeats the provider lookup on every call rather than reusing an earlier repository.
    return provideGetDefaultCurrencyUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideGetDefaultCurrencyUseCaseFactory create(UseCaseModule module,
      Provider<IOperationsRepository> helperProvider) {
    return new UseCaseModule_ProvideGetDefaultCurrencyUseCaseFactory(module, helperProvider);
  }

  public static GetDefaultCurrencyUseCase provideGetDefaultCurrencyUseCase(UseCaseModule instance,
      IOperationsRepository helper) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGetDefaultCurrencyUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
