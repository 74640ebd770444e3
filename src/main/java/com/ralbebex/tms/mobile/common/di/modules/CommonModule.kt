/*
 * Registers app-wide singletons with Dagger so each of these services is built once per component.
 * ConfigManager is built from the Context, and its configurations feed the tracking, Sentry and
 * Mixpanel providers. LoggingManager is assembled from the Crashlytics, Sentry, Firebase and
 * Mixpanel managers plus the locale helper. Context, Application, IMembershipManager,
 * AWSCognitoConfig and ILocaleHelper are not bound here, so another module in the same component
 * must supply them.
 */
package com.ralbebex.tms.mobile.common.di.modules

import android.app.Application
import android.content.Context

import com.quataro.mobile.membership.IMembershipManager
import com.quataro.mobile.membership.data.services.authentication.AWSCognitoConfig
import com.ralbebex.tms.mobile.common.analytics.ITrackingManager
import com.ralbebex.tms.mobile.common.analytics.TrackingManager
import com.ralbebex.tms.mobile.common.config.ConfigManager
import com.ralbebex.tms.mobile.common.config.external.sentry.SentryConfiguration
import com.ralbebex.tms.mobile.common.config.network.INetworkReachability
import com.ralbebex.tms.mobile.common.config.network.NetworkReachabilityManager
import com.ralbebex.tms.mobile.common.external.aws.AWSMobileClientManager
import com.ralbebex.tms.mobile.common.external.crashlytics.CrashlyticsManager
import com.ralbebex.tms.mobile.common.external.firebase.FirebaseManager
import com.ralbebex.tms.mobile.common.external.mixpanel.IMixpanelManager
import com.ralbebex.tms.mobile.common.external.mixpanel.MixpanelManager
import com.ralbebex.tms.mobile.common.external.sentry.ISentryConfiguration
import com.ralbebex.tms.mobile.common.external.sentry.SentryManager
import com.ralbebex.tms.mobile.common.logging.ILoggingManager
import com.ralbebex.tms.mobile.common.logging.LoggingManager
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class CommonModule {

    @Provides @Singleton
    fun provideConfigManager(context: Context) : ConfigManager {
        // Being a singleton, this one ConfigManager is the shared source of the configurations
        // that the tracking, Sentry and Mixpanel providers read.
        return ConfigManager(context)
    }

    @Provides @Singleton
    fun provideLoggingManager(crashlyticsManager: CrashlyticsManager,
                              sentryManager: SentryManager,
                              firebaseManager: FirebaseManager,
                              localeHelper: ILocaleHelper,
                              mixpanelManager: IMixpanelManager): ILoggingManager {
        // The constructor takes mixpanelManager before localeHelper, which is the reverse of this
        // method's parameter order, so keep the positions in step if either signature changes.
        return LoggingManager(crashlyticsManager, sentryManager, firebaseManager, mixpanelManager, localeHelper)
    }

    @Provides @Singleton
    fun provideTrackingManager(context: Context, configManager: ConfigManager) : ITrackingManager {
        // Only configManager.configurations is passed on, read once when this singleton is first
        // requested.
        return TrackingManager(context, configManager.configurations)
    }

    @Provides @Singleton
    fun provideSentryConfiguration(configManager: ConfigManager): ISentryConfiguration {
        // Sentry is built in two steps: this configuration wraps the shared configurations, and
        // provideSentryManager then takes it as an ISentryConfiguration.
        return SentryConfiguration(configManager.configurations)
    }
    @Provides @Singleton
    fun provideSentryManager(context: Context, sentryConfiguration: ISentryConfiguration): SentryManager {
        return SentryManager(context, sentryConfiguration)
    }

    @Provides @Singleton
    fun provideCrashlyticsManager(context: Context): CrashlyticsManager {
        return CrashlyticsManager(context)
    }

    @Provides @Singleton
    fun provideMixpanelManager(context: Context, configManager: ConfigManager): IMixpanelManager {
        return MixpanelManager(context, configManager.configurations)
    }

    @Provides @Singleton
    fun provideAWSMobileClient(application: Application,
                               membershipManager: IMembershipManager,
                               awsCognitoConfig: AWSCognitoConfig) : AWSMobileClientManager {
        // Constructing AWSMobileClientManager immediately starts a membership session lookup from
        // its init block, so the first request for this binding begins the AWS sign-in.
        return AWSMobileClientManager(application, membershipManager, awsCognitoConfig)
    }

    @Provides @Singleton
    fun provideFirebaseManager(context: Context): FirebaseManager {
        return FirebaseManager(context)
    }

    @Singleton
    @Provides
    fun provideNetworkReachabilityManager(application: Application): INetworkReachability {
        // Bound to the INetworkReachability interface, so consumers never depend on
        // NetworkReachabilityManager directly.
        return NetworkReachabilityManager(application)
    }
}
