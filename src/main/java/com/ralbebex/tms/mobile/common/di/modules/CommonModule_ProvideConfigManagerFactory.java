/*
 * Supplies a ConfigManager by calling CommonModule.provideConfigManager with a Context obtained
 * from a Provider.
 */
package com.ralbebex.tms.mobile.common.di.modules;

import android.content.Context;

import com.ralbebex.tms.mobile.common.config.ConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideConfigManagerFactory implements Factory<ConfigManager> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_ProvideConfigManagerFactory(CommonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigManager get() {
    // Fetches the Context anew on each call and invokes the module method each time, with no
    // caching here.
    return provideConfigManager(module, contextProvider.get());
  }

  public static CommonModule_ProvideConfigManagerFactory create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideConfigManagerFactory(module, contextProvider);
  }

  public static ConfigManager provideConfigManager(CommonModule instance, Context context) {
    // Rejects a null ConfigManager from the module by throwing a NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(instance.provideConfigManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
