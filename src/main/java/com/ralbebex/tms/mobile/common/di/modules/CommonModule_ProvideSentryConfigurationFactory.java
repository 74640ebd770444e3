/*
 * Supplies an ISentryConfiguration derived from a ConfigManager through
 * CommonModule.provideSentryConfiguration. The result is the input that the SentryManager factory
 * expects.
 */
package com.ralbebex.tms.mobile.common.di.modules;

import com.ralbebex.tms.mobile.common.config.ConfigManager;
import com.ralbebex.tms.mobile.common.external.sentry.ISentryConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSentryConfigurationFactory implements Factory<ISentryConfiguration> {
  private final CommonModule module;

  private final Provider<ConfigManager> configManagerProvider;

  public CommonModule_ProvideSentryConfigurationFactory(CommonModule module,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public ISentryConfiguration get() {
    // Resolves the ConfigManager on each call and builds the configuration again from it, with no
    // caching in this class.
    return provideSentryConfiguration(module, configManagerProvider.get());
  }

  public static CommonModule_ProvideSentryConfigurationFactory create(CommonModule module,
      Provider<ConfigManager> configManagerProvider) {
    return new CommonModule_ProvideSentryConfigurationFactory(module, configManagerProvider);
  }

  public static ISentryConfiguration provideSentryConfiguration(CommonModule instance,
      ConfigManager configManager) {
    // Fails with a NullPointerException carrying this message when the module returns null, so a
    // Sentry manager is never handed a null configuration here.
    return Preconditions.checkNotNull(instance.provideSentryConfiguration(configManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
