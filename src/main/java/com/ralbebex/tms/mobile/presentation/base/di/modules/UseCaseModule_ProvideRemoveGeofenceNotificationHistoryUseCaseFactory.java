/*
 * Provides RemoveGeofenceNotificationHistoryUseCase for Dagger. Its dependency is an
 * ILocaleHelper, not a transportation repository: get() resolves it from the provider and passes
 * it to UseCaseModule.provideRemoveGeofenceNotificationHistoryUseCase through the static helper.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;
import com.ralbebex.tms.mobile.domain.usecases.transportation.RemoveGeofenceNotificationHistoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideRemoveGeofenceNotificationHistoryUseCaseFactory implements Factory<RemoveGeofenceNotificationHistoryUseCase> {
  private final UseCaseModule module;

  private final Provider<ILocaleHelper> helperProvider;

  public UseCaseModule_ProvideRemoveGeofenceNotificationHistoryUseCaseFactory(UseCaseModule module,
      Provider<ILocaleHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public RemoveGeofenceNotificationHistoryUseCase get() {
    // The locale helper is requested per call; nothing is kept between calls in this factory.
    return provideRemoveGeofenceNotificationHistoryUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideRemoveGeofenceNotificationHistoryUseCaseFactory create(UseCaseModule module,
      Provider<ILocaleHelper> helperProvider) {
    return new UseCaseModule_ProvideRemoveGeofenceNotificationHistoryUseCaseFactory(module, helperProvider);
  }

  public static RemoveGeofenceNotificationHistoryUseCase provideRemoveGeofenceNotificationHistoryUseCase(UseCaseModule instance,
      ILocaleHelper helper) {
    // If the module method returns null, this throws NullPointerException with the given message,
    // so callers always get an instance.
    return Preconditions.checkNotNull(instance.provideRemoveGeofenceNotificationHistoryUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
