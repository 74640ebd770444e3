/*
 * Supplies ITrackingManager instances by calling CommonModule.provideTrackingManager with a
 * Context and a ConfigManager taken from the two stored providers. Callers either build an
 * instance with create and call get, or call the static provideTrackingManager directly with
 * values they have already resolved.
 */
package com.ralbebex.tms.mobile.common.di.modules;

import android.content.Context;

import com.ralbebex.tms.mobile.common.analytics.ITrackingManager;
import com.ralbebex.tms.mobile.common.config.ConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideTrackingManagerFactory implements Factory<ITrackingManager> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public CommonModule_ProvideTrackingManagerFactory(CommonModule module,
      Provider<Context> contextProvider, Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Each call resolves the context first and then the config, and runs the module method again, so
   * nothing here keeps the result between calls.
   */
  @Override
  public ITrackingManager get() {
    return provideTrackingManager(module, contextProvider.get(), configManagerProvider.get());
  }

  public static CommonModule_ProvideTrackingManagerFactory create(CommonModule module,
      Provider<Context> contextProvider, Provider<ConfigManager> configManagerProvider) {
    return new CommonModule_ProvideTrackingManagerFactory(module, contextProvider, configManagerProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException carrying the message
   * below, so get never hands out null.
   */
  public static ITrackingManager provideTrackingManager(CommonModule instance, Context context,
      ConfigManager configManager) {
    return Preconditions.checkNotNull(instance.provideTrackingManager(context, configManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
