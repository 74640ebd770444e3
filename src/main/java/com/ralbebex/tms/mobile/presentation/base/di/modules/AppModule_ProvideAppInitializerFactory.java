/*
 * Supplies an AppInitializer by pulling six managers from their providers and passing them to
 * AppModule's provideAppInitializer method. The module instance and the providers are fixed at
 * construction. Each get call then resolves the providers again and calls the module method again,
 * and nothing is kept between calls. A null result from the module method is turned into a
 * NullPointerException instead of being returned.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.common.config.network.INetworkReachability;
import com.ralbebex.tms.mobile.common.external.aws.AWSMobileClientManager;
import com.ralbebex.tms.mobile.common.external.crashlytics.CrashlyticsManager;
import com.ralbebex.tms.mobile.common.external.firebase.FirebaseManager;
import com.ralbebex.tms.mobile.common.external.mixpanel.IMixpanelManager;
import com.ralbebex.tms.mobile.common.external.sentry.SentryManager;
import com.ralbebex.tms.mobile.presentation.base.framework.base.AppInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider of AppInitializer whose get method does all the work. Whether repeated gets yield the
 * same object depends only on the providers and the module method, because this class caches
 * nothing.
 */
public final class AppModule_ProvideAppInitializerFactory implements Factory<AppInitializer> {
  /**
   * The module instance whose provideAppInitializer method actually builds the result. It is
   * stored once and reused on every get call.
   */
  private final AppModule module;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  private final Provider<SentryManager> sentryManagerProvider;

  private final Provider<AWSMobileClientManager> awsMobileClientManagerProvider;

  private final Provider<FirebaseManager> mFirebaseManagerProvider;

  private final Provider<INetworkReachability> networkReachabilityManagerProvider;

  private final Provider<IMixpanelManager> mixpanelManagerProvider;

  /**
   * Only stores references. No provider is called here, so dependencies are resolved lazily on the
   * first get.
   */
  public AppModule_ProvideAppInitializerFactory(AppModule module,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<SentryManager> sentryManagerProvider,
      Provider<AWSMobileClientManager> awsMobileClientManagerProvider,
      Provider<FirebaseManager> mFirebaseManagerProvider,
      Provider<INetworkReachability> networkReachabilityManagerProvider,
      Provider<IMixpanelManager> mixpanelManagerProvider) {
    this.module = module;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.sentryManagerProvider = sentryManagerProvider;
    this.awsMobileClientManagerProvider = awsMobileClientManagerProvider;
    this.mFirebaseManagerProvider = mFirebaseManagerProvider;
    this.networkReachabilityManagerProvider = networkReachabilityManagerProvider;
    this.mixpanelManagerProvider = mixpanelManagerProvider;
  }

  @Override
  public AppInitializer get() {
    // Java evaluates arguments left to right, so the providers are called in order: Crashlytics,
    // Sentry, AWS, Firebase, network reachability, Mixpanel. If one of them throws, the later
    // providers are never called and the module method is skipped.
    return provideAppInitializer(module, crashlyticsManagerProvider.get(), sentryManagerProvider.get(), awsMobileClientManagerProvider.get(), mFirebaseManagerProvider.get(), networkReachabilityManagerProvider.get(), mixpanelManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same argument order. Swapping two providers of
   * the same type would not be caught by the compiler.
   */
  public static AppModule_ProvideAppInitializerFactory create(AppModule module,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<SentryManager> sentryManagerProvider,
      Provider<AWSMobileClientManager> awsMobileClientManagerProvider,
      Provider<FirebaseManager> mFirebaseManagerProvider,
      Provider<INetworkReachability> networkReachabilityManagerProvider,
      Provider<IMixpanelManager> mixpanelManagerProvider) {
    return new AppModule_ProvideAppInitializerFactory(module, crashlyticsManagerProvider, sentryManagerProvider, awsMobileClientManagerProvider, mFirebaseManagerProvider, networkReachabilityManagerProvider, mixpanelManagerProvider);
  }

  /**
   * Can be called without a factory instance when the managers are already available. It performs
   * the same null check as get.
   */
  public static AppInitializer provideAppInitializer(AppModule instance,
      CrashlyticsManager crashlyticsManager, SentryManager sentryManager,
      AWSMobileClientManager awsMobileClientManager, FirebaseManager mFirebaseManager,
      INetworkReachability networkReachabilityManager, IMixpanelManager mixpanelManager) {
    // checkNotNull passes a non-null result straight through. A null result throws
    // NullPointerException with the given message, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideAppInitializer(crashlyticsManager, sentryManager, awsMobileClientManager, mFirebaseManager, networkReachabilityManager, mixpanelManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
