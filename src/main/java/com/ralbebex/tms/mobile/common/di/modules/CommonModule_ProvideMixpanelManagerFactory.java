/*
 * Supplies an IMixpanelManager from a Context and a ConfigManager, both resolved through Providers
 * and handed to CommonModule.provideMixpanelManager. Each get() repeats the resolution and the
 * module call.
 */
package com.ralbebex.tms.mobile.common.di.modules;

import android.content.Context;

import com.ralbebex.tms.mobile.common.config.ConfigManager;
import com.ralbebex.tms.mobile.common.external.mixpanel.IMixpanelManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideMixpanelManagerFactory implements Factory<IMixpanelManager> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public CommonModule_ProvideMixpanelManagerFactory(CommonModule module,
      Provider<Context> contextProvider, Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public IMixpanelManager get() {
    // Resolves the Context before the ConfigManager, matching the parameter order of
    // provideMixpanelManager.
    return provideMixpanelManager(module, contextProvider.get(), configManagerProvider.get());
  }

  public static CommonModule_ProvideMixpanelManagerFactory create(CommonModule module,
      Provider<Context> contextProvider, Provider<ConfigManager> configManagerProvider) {
    return new CommonModule_ProvideMixpanelManagerFactory(module, contextProvider, configManagerProvider);
  }

  public static IMixpanelManager provideMixpanelManager(CommonModule instance, Context context,
      ConfigManager configManager) {
    // Throws a NullPointerException with this message if the module yields null, so callers never
    // receive a null IMixpanelManager.
    return Preconditions.checkNotNull(instance.provideMixpanelManager(context, configManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
