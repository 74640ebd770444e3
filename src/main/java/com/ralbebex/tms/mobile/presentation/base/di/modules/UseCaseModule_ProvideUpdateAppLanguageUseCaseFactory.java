/*
 * Supplies an UpdateAppLanguageUseCase to Dagger. get() takes an ILocaleHelper from helperProvider
 * and passes it to the UseCaseModule's provide method. The result is checked for null. The factory
 * holds only the module and the provider.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;
import com.ralbebex.tms.mobile.domain.usecases.locale.UpdateAppLanguageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUpdateAppLanguageUseCaseFactory implements Factory<UpdateAppLanguageUseCase> {
  private final UseCaseModule module;

  private final Provider<ILocaleHelper> helperProvider;

  public UseCaseModule_ProvideUpdateAppLanguageUseCaseFactory(UseCaseModule module,
      Provider<ILocaleHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public UpdateAppLanguageUseCase get() {
    // The locale helper is fetched fresh on every call, and nothing built here is reused across
    // calls.
    return provideUpdateAppLanguageUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideUpdateAppLanguageUseCaseFactory create(UseCaseModule module,
      Provider<ILocaleHelper> helperProvider) {
    return new UseCaseModule_ProvideUpdateAppLanguageUseCaseFactory(module, helperProvider);
  }

  public static UpdateAppLanguageUseCase provideUpdateAppLanguageUseCase(UseCaseModule instance,
      ILocaleHelper helper) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUpdateAppLanguageUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
