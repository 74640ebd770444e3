/*
 * Provides the IPushNotificationHelper that RepoModule creates without any injected inputs, so the
 * factory holds only the module. Each get() calls the static provide method, which asks the module
 * for a helper and rejects a null one with a NullPointerException.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.ralbebex.tms.mobile.domain.device.IPushNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepoModule_ProvidePushNotificationHelperFactory implements Factory<IPushNotificationHelper> {
  private final RepoModule module;

  public RepoModule_ProvidePushNotificationHelperFactory(RepoModule module) {
    this.module = module;
  }

  @Override
  public IPushNotificationHelper get() {
    // No providers are resolved, so each call depends only on the module.
    return providePushNotificationHelper(module);
  }

  public static RepoModule_ProvidePushNotificationHelperFactory create(RepoModule module) {
    return new RepoModule_ProvidePushNotificationHelperFactory(module);
  }

  public static IPushNotificationHelper providePushNotificationHelper(RepoModule instance) {
    return Preconditions.checkNotNull(instance.providePushNotificationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
