/*
 * Hands GetPassResetAttemptsUseCase to Dagger. Each get() resolves an ILocaleHelper from the
 * provider and passes it to UseCaseModule.provideGetPassResetAttemptsUseCase through the static
 * method of the same name, which enforces a non-null result.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;
import com.ralbebex.tms.mobile.domain.usecases.locale.GetPassResetAttemptsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetPassResetAttemptsUseCaseFactory implements Factory<GetPassResetAttemptsUseCase> {
  private final UseCaseModule module;

  private final Provider<ILocaleHelper> helperProvider;

  public UseCaseModule_ProvideGetPassResetAttemptsUseCaseFactory(UseCaseModule module,
      Provider<ILocaleHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public GetPassResetAttemptsUseCase get() {
    // Nothing is cached in this class, so repeated calls run the module method again with a newly
    // requested locale helper.
    return provideGetPassResetAttemptsUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideGetPassResetAttemptsUseCaseFactory create(UseCaseModule module,
      Provider<ILocaleHelper> helperProvider) {
    return new UseCaseModule_ProvideGetPassResetAttemptsUseCaseFactory(module, helperProvider);
  }

  public static GetPassResetAttemptsUseCase provideGetPassResetAttemptsUseCase(UseCaseModule instance,
      ILocaleHelper helper) {
    // Throws NullPointerException with the given message when the module method returns null.
    return Preconditions.checkNotNull(instance.provideGetPassResetAttemptsUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
