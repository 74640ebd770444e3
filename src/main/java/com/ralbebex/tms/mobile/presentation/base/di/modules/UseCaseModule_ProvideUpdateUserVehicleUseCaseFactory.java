/*
 * Supplies an UpdateUserVehicleUseCase to Dagger. get() takes an ILocaleHelper from helperProvider
 * and passes it to the UseCaseModule's provide method. A null result is rejected. Nothing built is
 * kept between calls.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;
import com.ralbebex.tms.mobile.domain.usecases.locale.UpdateUserVehicleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUpdateUserVehicleUseCaseFactory implements Factory<UpdateUserVehicleUseCase> {
  private final UseCaseModule module;

  private final Provider<ILocaleHelper> helperProvider;

  public UseCaseModule_ProvideUpdateUserVehicleUseCaseFactory(UseCaseModule module,
      Provider<ILocaleHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public UpdateUserVehicleUseCase get() {
    // The helper is resolved on every call before the module builds the use case.
    return provideUpdateUserVehicleUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideUpdateUserVehicleUseCaseFactory create(UseCaseModule module,
      Provider<ILocaleHelper> helperProvider) {
    return new UseCaseModule_ProvideUpdateUserVehicleUseCaseFactory(module, helperProvider);
  }

  public static UpdateUserVehicleUseCase provideUpdateUserVehicleUseCase(UseCaseModule instance,
      ILocaleHelper helper) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUpdateUserVehicleUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
