/*
 * Creates an AddPassResetAttemptUseCase from an ILocaleHelper supplied lazily through a provider;
 * the module's provideAddPassResetAttemptUseCase does the construction and the static method
 * guards its result against null.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;
import com.ralbebex.tms.mobile.domain.usecases.locale.AddPassResetAttemptUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAddPassResetAttemptUseCaseFactory implements Factory<AddPassResetAttemptUseCase> {
  private final UseCaseModule module;

  private final Provider<ILocaleHelper> helperProvider;

  public UseCaseModule_ProvideAddPassResetAttemptUseCaseFactory(UseCaseModule module,
      Provider<ILocaleHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public AddPassResetAttemptUseCase get() {
    // No instance is cached here; two get calls mean two provider lookups and two module calls.
    return provideAddPassResetAttemptUseCase(module, helperProvider.get());
  }

  /**
   * Only wraps its arguments; neither is checked or resolved until get runs.
   */
  public static UseCaseModule_ProvideAddPassResetAttemptUseCaseFactory create(UseCaseModule module,
      Provider<ILocaleHelper> helperProvider) {
    return new UseCaseModule_ProvideAddPassResetAttemptUseCaseFactory(module, helperProvider);
  }

  public static AddPassResetAttemptUseCase provideAddPassResetAttemptUseCase(UseCaseModule instance,
      ILocaleHelper helper) {
    // A null module result becomes a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.provideAddPassResetAttemptUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
