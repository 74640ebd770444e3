/*
 * Builds an AppInitializer from six providers, one for each service it needs: Crashlytics, Sentry,
 * the AWS mobile client, Firebase, network reachability and Mixpanel. The constructor only stores
 * the providers, so nothing is resolved until get() runs. get() then pulls one instance from each
 * provider and passes them to the AppInitializer constructor in a fixed order. create() wraps the
 * same six providers in a new factory. newInstance() bypasses providers altogether and takes
 * instances the caller already holds.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.base;

import com.ralbebex.tms.mobile.common.config.network.INetworkReachability;
import com.ralbebex.tms.mobile.common.external.aws.AWSMobileClientManager;
import com.ralbebex.tms.mobile.common.external.crashlytics.CrashlyticsManager;
import com.ralbebex.tms.mobile.common.external.firebase.FirebaseManager;
import com.ralbebex.tms.mobile.common.external.mixpanel.IMixpanelManager;
import com.ralbebex.tms.mobile.common.external.sentry.SentryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInitializer_Factory implements Factory<AppInitializer> {
    private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

    private final Provider<SentryManager> sentryManagerProvider;

    private final Provider<AWSMobileClientManager> awsMobileClientManagerProvider;

    private final Provider<FirebaseManager> mFirebaseManagerProvider;

    private final Provider<INetworkReachability> networkReachabilityManagerProvider;

    private final Provider<IMixpanelManager> mixpanelManagerProvider;

    /**
     * Only keeps the provider references and creates no manager here. Building the factory
     * therefore touches none of the services, and any failure in resolving a manager shows up
     * later, inside get().
     */
    public AppInitializer_Factory(Provider<CrashlyticsManager> crashlyticsManagerProvider,
                                  Provider<SentryManager> sentryManagerProvider,
                                  Provider<AWSMobileClientManager> awsMobileClientManagerProvider,
                                  Provider<FirebaseManager> mFirebaseManagerProvider,
                                  Provider<INetworkReachability> networkReachabilityManagerProvider,
                                  Provider<IMixpanelManager> mixpanelManagerProvider) {
        this.crashlyticsManagerProvider = crashlyticsManagerProvider;
        this.sentryManagerProvider = sentryManagerProvider;
        this.awsMobileClientManagerProvider = awsMobileClientManagerProvider;
        this.mFirebaseManagerProvider = mFirebaseManagerProvider;
        this.networkReachabilityManagerProvider = networkReachabilityManagerProvider;
        this.mixpanelManagerProvider = mixpanelManagerProvider;
    }

    @Override
    public AppInitializer get() {
        // Every provider is asked once per call. Whether two AppInitializer objects share a
        // manager depends on how that provider is bound, not on this class. If any provider
        // throws, the exception propagates and no AppInitializer is built.
        return new AppInitializer(crashlyticsManagerProvider.get(), sentryManagerProvider.get(), awsMobileClientManagerProvider.get(), mFirebaseManagerProvider.get(), networkReachabilityManagerProvider.get(), mixpanelManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order and returning a
     * fresh factory on every call.
     */
    public static AppInitializer_Factory create(Provider<CrashlyticsManager> crashlyticsManagerProvider, Provider<SentryManager> sentryManagerProvider, Provider<AWSMobileClientManager> awsMobileClientManagerProvider, Provider<FirebaseManager> mFirebaseManagerProvider, Provider<INetworkReachability> networkReachabilityManagerProvider, Provider<IMixpanelManager> mixpanelManagerProvider) {
        return new AppInitializer_Factory(crashlyticsManagerProvider, sentryManagerProvider, awsMobileClientManagerProvider, mFirebaseManagerProvider, networkReachabilityManagerProvider, mixpanelManagerProvider);
    }

    /**
     * Builds the initializer straight from resolved instances with no provider involved, so the
     * caller decides where each manager comes from.
     */
    public static AppInitializer newInstance(CrashlyticsManager crashlyticsManager, SentryManager sentryManager, AWSMobileClientManager awsMobileClientManager, FirebaseManager mFirebaseManager, INetworkReachability networkReachabilityManager, IMixpanelManager mixpanelManager) {
        return new AppInitializer(crashlyticsManager, sentryManager, awsMobileClientManager, mFirebaseManager, networkReachabilityManager, mixpanelManager);
    }
}
