/*
 * Provides GetSelectedAppLanguageUseCase for Dagger. get() takes an ILocaleHelper from the stored
 * provider and routes it through the static provideGetSelectedAppLanguageUseCase, which delegates
 * to the UseCaseModule held since construction or create().
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;
import com.ralbebex.tms.mobile.domain.usecases.locale.GetSelectedAppLanguageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetSelectedAppLanguageUseCaseFactory implements Factory<GetSelectedAppLanguageUseCase> {
  private final UseCaseModule module;

  private final Provider<ILocaleHelper> helperProvider;

  public UseCaseModule_ProvideGetSelectedAppLanguageUseCaseFactory(UseCaseModule module,
      Provider<ILocaleHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public GetSelectedAppLanguageUseCase get() {
    // The helper is looked up per call, so this factory's lifetime does not fix which
    // ILocaleHelper instance the use case sees.
    return provideGetSelectedAppLanguageUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideGetSelectedAppLanguageUseCaseFactory create(UseCaseModule module,
      Provider<ILocaleHelper> helperProvider) {
    return new UseCaseModule_ProvideGetSelectedAppLanguageUseCaseFactory(module, helperProvider);
  }

  public static GetSelectedAppLanguageUseCase provideGetSelectedAppLanguageUseCase(UseCaseModule instance,
      ILocaleHelper helper) {
    // Turns a null from the module into a NullPointerException carrying this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideGetSelectedAppLanguageUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
