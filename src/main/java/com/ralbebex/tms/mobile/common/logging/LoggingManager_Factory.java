/*
 * Builds LoggingManager objects from five collaborators: CrashlyticsManager, SentryManager,
 * FirebaseManager, IMixpanelManager and ILocaleHelper, each reached through its own Provider. get
 * resolves them and passes them to newInstance, which calls the LoggingManager constructor
 * directly. No module is involved, so create needs no module instance.
 */
package com.ralbebex.tms.mobile.common.logging;

import com.ralbebex.tms.mobile.common.external.crashlytics.CrashlyticsManager;
import com.ralbebex.tms.mobile.common.external.firebase.FirebaseManager;
import com.ralbebex.tms.mobile.common.external.mixpanel.IMixpanelManager;
import com.ralbebex.tms.mobile.common.external.sentry.SentryManager;
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggingManager_Factory implements Factory<LoggingManager> {
  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<SentryManager> sentryManagerProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<IMixpanelManager> mixpanelManagerProvider;

  private final Provider<ILocaleHelper> localeHelperProvider;

  /**
   * The providers are stored as given and not resolved here, so building the factory creates none
   * of the five managers; that happens only in get.
   */
  public LoggingManager_Factory(Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<SentryManager> sentryManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<IMixpanelManager> mixpanelManagerProvider,
      Provider<ILocaleHelper> localeHelperProvider) {
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.sentryManagerProvider = sentryManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.mixpanelManagerProvider = mixpanelManagerProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  /**
   * The providers are asked in argument order, from Crashlytics to locale helper; if one throws,
   * the later ones are not asked and no LoggingManager is built, and each successful call yields a
   * new LoggingManager.
   */
  @Override
  public LoggingManager get() {
    return newInstance(crashlyticsManagerProvider.get(), sentryManagerProvider.get(), firebaseManagerProvider.get(), mixpanelManagerProvider.get(), localeHelperProvider.get());
  }

  public static LoggingManager_Factory create(
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<SentryManager> sentryManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<IMixpanelManager> mixpanelManagerProvider,
      Provider<ILocaleHelper> localeHelperProvider) {
    return new LoggingManager_Factory(crashlyticsManagerProvider, sentryManagerProvider, firebaseManagerProvider, mixpanelManagerProvider, localeHelperProvider);
  }

  /**
   * Arguments go to the constructor unchanged, and the result is not passed through a null check,
   * unlike the module-backed factories in this document.
   */
  public static LoggingManager newInstance(CrashlyticsManager crashlyticsManager,
      SentryManager sentryManager, FirebaseManager firebaseManager,
      IMixpanelManager mixpanelManager, ILocaleHelper localeHelper) {
    return new LoggingManager(crashlyticsManager, sentryManager, firebaseManager, mixpanelManager, localeHelper);
  }
}
