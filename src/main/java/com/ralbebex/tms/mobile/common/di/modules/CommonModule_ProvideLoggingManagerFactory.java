/*
 * Supplies the ILoggingManager built from five collaborators: Crashlytics, Sentry, Firebase,
 * locale and Mixpanel managers. Each get() resolves all five providers and passes the results to
 * CommonModule.provideLoggingManager. The other factories in this package show that a
 * SentryManager needs an ISentryConfiguration, which comes from a ConfigManager, and that the
 * Mixpanel manager also takes a ConfigManager. Requesting a logging manager can therefore ask for
 * configuration objects too.
 */
package com.ralbebex.tms.mobile.common.di.modules;

import com.ralbebex.tms.mobile.common.external.crashlytics.CrashlyticsManager;
import com.ralbebex.tms.mobile.common.external.firebase.FirebaseManager;
import com.ralbebex.tms.mobile.common.external.mixpanel.IMixpanelManager;
import com.ralbebex.tms.mobile.common.external.sentry.SentryManager;
import com.ralbebex.tms.mobile.common.logging.ILoggingManager;
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideLoggingManagerFactory implements Factory<ILoggingManager> {
  private final CommonModule module;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<SentryManager> sentryManagerProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<ILocaleHelper> localeHelperProvider;

  private final Provider<IMixpanelManager> mixpanelManagerProvider;

  public CommonModule_ProvideLoggingManagerFactory(CommonModule module,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<SentryManager> sentryManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ILocaleHelper> localeHelperProvider,
      Provider<IMixpanelManager> mixpanelManagerProvider) {
    this.module = module;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.sentryManagerProvider = sentryManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.localeHelperProvider = localeHelperProvider;
    this.mixpanelManagerProvider = mixpanelManagerProvider;
  }

  @Override
  public ILoggingManager get() {
    // Resolves the providers in the order Crashlytics, Sentry, Firebase, locale helper, Mixpanel.
    // A provider that throws ends the call before the module method is reached.
    return provideLoggingManager(module, crashlyticsManagerProvider.get(), sentryManagerProvider.get(), firebaseManagerProvider.get(), localeHelperProvider.get(), mixpanelManagerProvider.get());
  }

  public static CommonModule_ProvideLoggingManagerFactory create(CommonModule module,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<SentryManager> sentryManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ILocaleHelper> localeHelperProvider,
      Provider<IMixpanelManager> mixpanelManagerProvider) {
    return new CommonModule_ProvideLoggingManagerFactory(module, crashlyticsManagerProvider, sentryManagerProvider, firebaseManagerProvider, localeHelperProvider, mixpanelManagerProvider);
  }

  public static ILoggingManager provideLoggingManager(CommonModule instance,
      CrashlyticsManager crashlyticsManager, SentryManager sentryManager,
      FirebaseManager firebaseManager, ILocaleHelper localeHelper,
      IMixpanelManager MixpanelManager) {
    // Forwards the parameter named MixpanelManager as the last argument. A null logging manager
    // from the module fails at once with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideLoggingManager(crashlyticsManager, sentryManager, firebaseManager, localeHelper, MixpanelManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
