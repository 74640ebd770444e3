/*
 * Builds the networking and membership object graph from ConfigManager.configurations for Dagger.
 * The configuration, header, exception-handler and membership providers are Singleton-scoped, so
 * every consumer in the component shares one instance of each. The four API service providers have
 * no scope, so each injection builds a new service, but every service still reuses the shared
 * configuration, headers and exception handler. The network, header and Cognito configs, together
 * with the handlers, feed MembershipConfig, which is then passed to
 * MembershipManager.getSharedInstance. Dagger orders these calls by their parameter dependencies,
 * not by their order in the file.
 */
package com.ralbebex.tms.mobile.data.di.modules

import android.content.Context

import com.quataro.mobile.apiedgeservices.common.IAPIExceptionHandler
import com.quataro.mobile.apiedgeservices.edgeOnboarding.APIOnboardingService
import com.quataro.mobile.apiedgeservices.edgeOnboarding.RetrofitAPIOnboardingService
import com.quataro.mobile.apiedgeservices.edgeOperations.APIOperationsService
import com.quataro.mobile.apiedgeservices.edgeOperations.RetrofitAPIOperationsService
import com.quataro.mobile.apiedgeservices.edgeTmsReporting.APITmsReportingService
import com.quataro.mobile.apiedgeservices.edgeTmsReporting.RetrofitAPITmsReportingService
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.apiedgeservices.edgeTransportation.RetrofitAPITransportationService
import com.quataro.mobile.membership.IMembershipConfig
import com.quataro.mobile.membership.IMembershipExceptionHandler
import com.quataro.mobile.membership.IMembershipManager
import com.quataro.mobile.membership.IMembershipUserDetailsHandler
import com.quataro.mobile.membership.MembershipManager
import com.quataro.mobile.membership.data.services.authentication.AWSCognitoConfig
import com.ralbebex.tms.mobile.common.config.ConfigManager
import com.ralbebex.tms.mobile.common.config.membership.AppAWSCognitoConfig
import com.ralbebex.tms.mobile.common.config.membership.MembershipConfig
import com.ralbebex.tms.mobile.common.config.network.NetworkClientConfiguration
import com.ralbebex.tms.mobile.common.config.network.NetworkHeaderProvider
import com.ralbebex.tms.mobile.common.external.firebase.FirebaseManager
import com.ralbebex.tms.mobile.common.external.mixpanel.IMixpanelManager
import com.ralbebex.tms.mobile.common.internal.APIExceptionHandler
import com.ralbebex.tms.mobile.common.internal.MembershipExceptionHandler
import com.ralbebex.tms.mobile.common.internal.MembershipUserPropertyHandler
import com.ralbebex.tms.mobile.common.logging.ILoggingManager
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper
import com.evratec.mobile.networking.INetworkClientConfiguration
import com.evratec.mobile.networking.INetworkHeaderProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Dagger binds each provider by its return type, so the method names play no part in injection.
 * Changing a return type changes which request a provider answers, and two providers with the same
 * return type in one component would clash.
 */
@Module
class NetworkModule {

    /// Provides:

    @Provides
    @Singleton
    fun provideNetworkConfig(configManager: ConfigManager): INetworkClientConfiguration {
        // Uses the same configurations object that the header, Cognito and membership providers
        // read, so all network settings come from one source.
        return NetworkClientConfiguration(configManager.configurations)
    }

    @Provides
    @Singleton
    fun provideHeaders(localeHelper: ILocaleHelper, configManager: ConfigManager): INetworkHeaderProvider {
        // The header provider needs the locale helper as well as configuration, and the four
        // services and MembershipConfig all receive this one instance.
        return NetworkHeaderProvider(localeHelper, configManager.configurations)
    }

    @Provides
    @Singleton
    fun provideAWSCognitoConfig(configManager: ConfigManager): AWSCognitoConfig {
        // The return type is AWSCognitoConfig rather than AppAWSCognitoConfig, so consumers such
        // as provideMembershipConfig see only the library type.
        return AppAWSCognitoConfig(configManager.configurations)
    }

    @Provides
    @Singleton
    fun provideAPIExceptionHandler(loggingManager: ILoggingManager) : IAPIExceptionHandler {
        // This handler and the membership exception handler both receive the same ILoggingManager.
        return APIExceptionHandler(loggingManager)
    }

    @Provides
    @Singleton
    fun provideMembershipManagerExceptionHandler(loggingManager: ILoggingManager) : IMembershipExceptionHandler {
        return MembershipExceptionHandler(loggingManager)
    }

    @Provides
    @Singleton
    fun provideMembershipUserPropertyHandler(
        firebaseManager: FirebaseManager,
        mixpanelManager: IMixpanelManager
    ) : IMembershipUserDetailsHandler {
        // Takes both the Firebase and the Mixpanel manager, so one user-details handler holds
        // both.
        return MembershipUserPropertyHandler(firebaseManager, mixpanelManager)
    }

    /**
     * The four service providers take the same three arguments in the same order, so a new service
     * that follows this pattern needs only its own return type to be injectable.
     */
    @Provides
    fun provideAPITmsReportingService(networkConfiguration: INetworkClientConfiguration,
                                      networkHeaders: INetworkHeaderProvider,
                                      apiExceptionHandler: IAPIExceptionHandler): APITmsReportingService {
        return RetrofitAPITmsReportingService( networkConfiguration, networkHeaders, apiExceptionHandler)
    }

    @Provides
    fun provideAPITransportationService(networkConfiguration: INetworkClientConfiguration,
                                      networkHeaders: INetworkHeaderProvider,
                                      apiExceptionHandler: IAPIExceptionHandler): APITransportationService {
        return RetrofitAPITransportationService( networkConfiguration, networkHeaders, apiExceptionHandler)
    }

    @Provides
    fun provideRetrofitAPIOnboardingService(networkConfiguration: INetworkClientConfiguration,
                                            networkHeaders: INetworkHeaderProvider,
                                            apiExceptionHandler: IAPIExceptionHandler
    ): APIOnboardingService {
        return RetrofitAPIOnboardingService( networkConfiguration, networkHeaders, apiExceptionHandler)
    }

    @Provides
    fun provideRetrofitAPIOperationsreService(networkConfiguration: INetworkClientConfiguration,
                                            networkHeaders: INetworkHeaderProvider,
                                            apiExceptionHandler: IAPIExceptionHandler
    ): APIOperationsService {
        return RetrofitAPIOperationsService( networkConfiguration, networkHeaders, apiExceptionHandler)
    }

    /**
     * Takes seven dependencies, so building it makes Dagger first create the Cognito config, both
     * exception handlers, the user-details handler, the network configuration and the headers.
     */
    @Provides
    @Singleton
    fun provideMembershipConfig(awsCognitoConfig: AWSCognitoConfig,
                                membershipManagertExceptionHandler: IMembershipExceptionHandler,
                                networkConfiguration: INetworkClientConfiguration,
                                networkHeaders: INetworkHeaderProvider,
                                membershipUserPropertyHandler: IMembershipUserDetailsHandler,
                                apiExceptionHandler: IAPIExceptionHandler,
                                configManager: ConfigManager
    ): IMembershipConfig {
        return MembershipConfig(
            awsCognitoConfig, membershipManagertExceptionHandler,
            networkConfiguration, networkHeaders, membershipUserPropertyHandler,
            apiExceptionHandler, configManager.configurations)
    }

    @Provides
    @Singleton
    fun provideMembershipManager(context: Context,  membershipConfig: IMembershipConfig) : IMembershipManager {
        // Gets the instance from getSharedInstance instead of a constructor, and the Singleton
        // scope stops Dagger from calling this provider more than once per component.
        return MembershipManager.getSharedInstance(context, membershipConfig)
    }
}
