/*
 * Supplies a SentryManager from a Context and an ISentryConfiguration by delegating to
 * CommonModule.provideSentryManager. The configuration is the type produced by the Sentry
 * configuration factory. Each get() resolves both providers afresh, and this factory is in turn
 * consumed by the logging manager factory.
 */
package com.ralbebex.tms.mobile.common.di.modules;

import android.content.Context;

import com.ralbebex.tms.mobile.common.external.sentry.ISentryConfiguration;
import com.ralbebex.tms.mobile.common.external.sentry.SentryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSentryManagerFactory implements Factory<SentryManager> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ISentryConfiguration> sentryConfigurationProvider;

  public CommonModule_ProvideSentryManagerFactory(CommonModule module,
      Provider<Context> contextProvider,
      Provider<ISentryConfiguration> sentryConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sentryConfigurationProvider = sentryConfigurationProvider;
  }

  @Override
  public SentryManager get() {
    // Resolves the Context first and the Sentry configuration second, the order
    // provideSentryManager declares them.
    return provideSentryManager(module, contextProvider.get(), sentryConfigurationProvider.get());
  }

  public static CommonModule_ProvideSentryManagerFactory create(CommonModule module,
      Provider<Context> contextProvider,
      Provider<ISentryConfiguration> sentryConfigurationProvider) {
    return new CommonModule_ProvideSentryManagerFactory(module, contextProvider, sentryConfigurationProvider);
  }

  public static SentryManager provideSentryManager(CommonModule instance, Context context,
      ISentryConfiguration sentryConfiguration) {
    // Rejects a null SentryManager from the module with a NullPointerException carrying this
    // message before any caller can use it.
    return Preconditions.checkNotNull(instance.provideSentryManager(context, sentryConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
