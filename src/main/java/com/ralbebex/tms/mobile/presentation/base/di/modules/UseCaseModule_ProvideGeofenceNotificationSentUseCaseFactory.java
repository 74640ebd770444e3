/*
 * Produces GeofenceNotificationSentUseCase. Its dependency is an ILocaleHelper rather than a
 * repository. The helper is taken from helperProvider in get() and passed, with the module, to the
 * static method, which calls UseCaseModule.provideGeofenceNotificationSentUseCase and refuses a
 * null result.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GeofenceNotificationSentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGeofenceNotificationSentUseCaseFactory implements Factory<GeofenceNotificationSentUseCase> {
  private final UseCaseModule module;

  /**
   * Resolved lazily, so no ILocaleHelper is obtained until get() runs.
   */
  private final Provider<ILocaleHelper> helperProvider;

  public UseCaseModule_ProvideGeofenceNotificationSentUseCaseFactory(UseCaseModule module,
      Provider<ILocaleHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public GeofenceNotificationSentUseCase get() {
    // The helper is looked up again on every call, because this factory keeps no instance.
    return provideGeofenceNotificationSentUseCase(module, helperProvider.get());
  }

  public static UseCaseModule_ProvideGeofenceNotificationSentUseCaseFactory create(UseCaseModule module,
      Provider<ILocaleHelper> helperProvider) {
    return new UseCaseModule_ProvideGeofenceNotificationSentUseCaseFactory(module, helperProvider);
  }

  public static GeofenceNotificationSentUseCase provideGeofenceNotificationSentUseCase(UseCaseModule instance,
      ILocaleHelper helper) {
    // A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGeofenceNotificationSentUseCase(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
