/*
 * Supplies the INetworkHeaderProvider taken by the network service factories in this document,
 * built by NetworkModule.provideHeaders from a locale helper and the ConfigManager. Both inputs
 * are held as providers and are resolved only when get runs.
 */
package com.ralbebex.tms.mobile.data.di.modules;

import com.ralbebex.tms.mobile.common.config.ConfigManager;
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;
import com.evratec.mobile.networking.INetworkHeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideHeadersFactory implements Factory<INetworkHeaderProvider> {
  private final NetworkModule module;

  private final Provider<ILocaleHelper> localeHelperProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public NetworkModule_ProvideHeadersFactory(NetworkModule module,
      Provider<ILocaleHelper> localeHelperProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.localeHelperProvider = localeHelperProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * The locale helper is resolved before the ConfigManager, and the module method runs on every
   * call, so any reuse of the header provider has to happen outside this class.
   */
  @Override
  public INetworkHeaderProvider get() {
    return provideHeaders(module, localeHelperProvider.get(), configManagerProvider.get());
  }

  public static NetworkModule_ProvideHeadersFactory create(NetworkModule module,
      Provider<ILocaleHelper> localeHelperProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new NetworkModule_ProvideHeadersFactory(module, localeHelperProvider, configManagerProvider);
  }

  /**
   * Passes both values through unchanged and turns a null return into a NullPointerException.
   */
  public static INetworkHeaderProvider provideHeaders(NetworkModule instance,
      ILocaleHelper localeHelper, ConfigManager configManager) {
    return Preconditions.checkNotNull(instance.provideHeaders(localeHelper, configManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
