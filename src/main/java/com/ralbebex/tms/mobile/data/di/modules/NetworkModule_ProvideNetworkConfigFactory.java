/*
 * Lets the injection graph obtain an INetworkClientConfiguration that NetworkModule derives from a
 * ConfigManager. get() resolves the ConfigManager and passes it, with the stored module, to the
 * static provideNetworkConfig, which callers can also use directly without a factory instance.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.ralbebex.tms.mobile.common.config.ConfigManager;
import com.evratec.mobile.networking.INetworkClientConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideNetworkConfigFactory implements Factory<INetworkClientConfiguration> {
  private final NetworkModule module;

  private final Provider<ConfigManager> configManagerProvider;

  public NetworkModule_ProvideNetworkConfigFactory(NetworkModule module,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public INetworkClientConfiguration get() {
    return provideNetworkConfig(module, configManagerProvider.get());
  }

  public static NetworkModule_ProvideNetworkConfigFactory create(NetworkModule module,
      Provider<ConfigManager> configManagerProvider) {
    return new NetworkModule_ProvideNetworkConfigFactory(module, configManagerProvider);
  }

  public static INetworkClientConfiguration provideNetworkConfig(NetworkModule instance,
      ConfigManager configManager) {
    // Fails fast with a NullPointerException if the module returns null, so anything built from
    // this configuration never receives a null one.
    return Preconditions.checkNotNull(instance.provideNetworkConfig(configManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
