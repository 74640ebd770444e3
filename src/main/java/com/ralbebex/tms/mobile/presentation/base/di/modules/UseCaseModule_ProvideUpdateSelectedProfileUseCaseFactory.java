/*
 * Supplies an UpdateSelectedProfileUseCase to Dagger. get() takes an ILocaleHelper from
 * helperProvider and hands it to the UseCaseModule's provide method. A null result is refused.
 * Only the module and the provider are stored, never the use case.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;
import com.ralbebex.tms.mobile.domain.usecases.locale.UpdateSelectedProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUpdateSelectedProfileUseCaseFactory implements Factory<UpdateSelectedProfileUseCase> {
  private final UseCaseModule module;

  private final Provider<ILocaleHelper> helperProvider;

  public UseCaseModule_ProvideUpdateSelectedProfileUseCaseFactory(UseCaseModule module,
      Provider<ILocaleHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public UpdateSelectedProfileUseCase get() {
    // The locale helper is fetched again on each call, so its lifetime follows the provider's
    // binding.
    return provideUpdateSelectedProfileUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideUpdateSelectedProfileUseCaseFactory create(UseCaseModule module,
      Provider<ILocaleHelper> helperProvider) {
    return new UseCaseModule_ProvideUpdateSelectedProfileUseCaseFactory(module, helperProvider);
  }

  public static UpdateSelectedProfileUseCase provideUpdateSelectedProfileUseCase(UseCaseModule instance,
      ILocaleHelper helper) {
    // A null module result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUpdateSelectedProfileUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
