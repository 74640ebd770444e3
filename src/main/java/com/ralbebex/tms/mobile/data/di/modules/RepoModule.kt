/*
 * Declares a Dagger module that binds each domain-layer repository and device-helper interface to
 * its data-layer implementation, each scoped @Singleton so a component builds at most one instance
 * of each. Most providers take the membership manager, an API edge service and the logging manager
 * as arguments. Those, along with Context and AWSMobileClientManager, must be bound elsewhere in
 * the component, because no method here provides them. Some bindings feed others inside this
 * module: the locale store goes into the locale helper, which the operations and push-notification
 * repositories take, and the push and geofence helpers feed their own repositories. Dagger
 * resolves all of this by type, so the order of the methods does not matter.
 */
package com.ralbebex.tms.mobile.data.di.modules

import android.content.Context

import com.quataro.mobile.apiedgeservices.edgeOnboarding.APIOnboardingService
import com.quataro.mobile.apiedgeservices.edgeOperations.APIOperationsService
import com.quataro.mobile.apiedgeservices.edgeTmsReporting.APITmsReportingService
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.membership.IMembershipManager
import com.ralbebex.tms.mobile.common.external.aws.AWSMobileClientManager
import com.ralbebex.tms.mobile.common.logging.ILoggingManager
import com.ralbebex.tms.mobile.data.locale.prefs.locale.LocaleSharedPreferenceStore
import com.ralbebex.tms.mobile.data.locale.stores.ILocaleStore
import com.ralbebex.tms.mobile.data.remote.files.s3.S3RemoteFileService
import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService
import com.ralbebex.tms.mobile.data.repositories.geofence.GeofenceRepository
import com.ralbebex.tms.mobile.data.repositories.membership.ForgetPasswordRepository
import com.ralbebex.tms.mobile.data.repositories.membership.LauncherRepository
import com.ralbebex.tms.mobile.data.repositories.membership.ProfileManagementRepository
import com.ralbebex.tms.mobile.data.repositories.membership.SignInRepository
import com.ralbebex.tms.mobile.data.repositories.membership.SignUpRepository
import com.ralbebex.tms.mobile.data.repositories.onboarding.OnboardingRepository
import com.ralbebex.tms.mobile.data.repositories.operations.OperationsRepository
import com.ralbebex.tms.mobile.data.repositories.pushnotification.PushNotificationRepository
import com.ralbebex.tms.mobile.data.repositories.tmsreporting.TmsReportingRepository
import com.ralbebex.tms.mobile.data.repositories.transportation.TransportationRepository
import com.ralbebex.tms.mobile.device.geofence.GeofenceHelper
import com.ralbebex.tms.mobile.device.locale.LocaleHelper
import com.ralbebex.tms.mobile.device.notification.pushnotification.FCMPushNotificationHelper
import com.ralbebex.tms.mobile.domain.device.IGeofenceHelper
import com.ralbebex.tms.mobile.domain.device.IPushNotificationHelper
import com.ralbebex.tms.mobile.domain.repositories.geofence.IGeofenceRepository
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper
import com.ralbebex.tms.mobile.domain.repositories.membership.IForgetPasswordRepository
import com.ralbebex.tms.mobile.domain.repositories.membership.ILauncherRepository
import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository
import com.ralbebex.tms.mobile.domain.repositories.membership.ISignInRepository
import com.ralbebex.tms.mobile.domain.repositories.membership.ISignUpRepository
import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository
import com.ralbebex.tms.mobile.domain.repositories.operations.IOperationsRepository
import com.ralbebex.tms.mobile.domain.repositories.pushnotification.IPushNotificationRepository
import com.ralbebex.tms.mobile.domain.repositories.tmsreporting.ITmsReportingRepository
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * The module holds no state; each method is a factory that Dagger calls when the scoped binding is
 * first needed.
 */
@Module
class RepoModule {

    /**
     * The return type is the interface, so consumers inject ITmsReportingRepository and never see
     * TmsReportingRepository; every provider below follows the same pattern.
     */
    @Singleton
    @Provides
    fun provideTmsReportingRepository(membershipManager: IMembershipManager,
                                      tmsReportingService: APITmsReportingService,
                                      loggingManager: ILoggingManager): ITmsReportingRepository {
        return TmsReportingRepository(membershipManager, tmsReportingService, loggingManager)
    }

    @Singleton
    @Provides
    fun provideLauncherRepo(membershipManager: IMembershipManager) : ILauncherRepository
    {
        return LauncherRepository(membershipManager)
    }

    /**
     * Sign-in is the only membership repository here that also takes AWSMobileClientManager; the
     * launcher, sign-up, forget-password and profile repositories take only the membership
     * manager.
     */
    @Singleton
    @Provides
    fun provideSignInRepo(membershipManager: IMembershipManager,
                          awsMobileClientManager: AWSMobileClientManager) : ISignInRepository
    {
        return SignInRepository(membershipManager, awsMobileClientManager)
    }

    @Singleton
    @Provides
    fun provideSignUpRepo(membershipManager: IMembershipManager) :ISignUpRepository {
        return SignUpRepository(membershipManager)
    }

    @Singleton
    @Provides
    fun provideForgetPasswordRepo(membershipManager: IMembershipManager)
            :IForgetPasswordRepository {
        return ForgetPasswordRepository(membershipManager)
    }

    /**
     * Transportation follows the same shape as reporting: the membership manager, its own API
     * service and the logger.
     */
    @Singleton
    @Provides
    fun provideTransportationRepository(membershipManager: IMembershipManager,
                                        transportationService: APITransportationService,
                                        loggingManager: ILoggingManager): ITransportationRepository {
        return TransportationRepository(membershipManager, transportationService, loggingManager)
    }

    @Singleton
    @Provides
    fun provideOnboardingRepository(membershipManager: IMembershipManager,
                                    onboardingService: APIOnboardingService):  IOnboardingRepository {
        return OnboardingRepository(membershipManager, onboardingService)
    }

    /**
     * ILocaleHelper is resolved through provideLocaleHelper, so building this repository also
     * builds the locale store and needs Context.
     */
    @Singleton
    @Provides
    fun provideOperationsRepository(membershipManager: IMembershipManager,
                                    operationsService: APIOperationsService,
                                    helper: ILocaleHelper):  IOperationsRepository {
        return OperationsRepository(membershipManager, operationsService, helper)
    }

    /**
     * Even with an expression body, the declared return type keeps the binding on the interface.
     */
    @Singleton
    @Provides
    fun provideProfileManagementRepo(membershipManager: IMembershipManager):
            IProfileManagementRepository = ProfileManagementRepository(membershipManager)

    /**
     * The cast sets the inferred return type to ILocaleHelper, which is the key Dagger binds;
     * without it only the concrete LocaleHelper would be bound, and injections of ILocaleHelper
     * would fail to resolve.
     */
    @Singleton
    @Provides
    fun provideLocaleHelper(context: Context, localeStore: ILocaleStore) =
        LocaleHelper(context, localeStore) as ILocaleHelper

    /**
     * The same cast trick binds ILocaleStore, which provideLocaleHelper consumes; the store itself
     * needs only Context.
     */
    @Singleton
    @Provides
    fun provideLocaleStore(context: Context) = LocaleSharedPreferenceStore(context) as ILocaleStore



    /**
     * The push helper takes no constructor arguments and is exposed only as
     * IPushNotificationHelper.
     */
    @Singleton
    @Provides
    fun providePushNotificationHelper() : IPushNotificationHelper
    {
        return FCMPushNotificationHelper()
    }

    /**
     * Because both are singletons, this repository receives the same push helper as above and the
     * same locale helper instance that OperationsRepository gets within the component.
     */
    @Singleton
    @Provides
    fun providePushNotificationRepository(membershipManager: IMembershipManager,
                                          pushNotificationHelper: IPushNotificationHelper,
                                          localeHelper: ILocaleHelper): IPushNotificationRepository {
        return PushNotificationRepository(membershipManager, pushNotificationHelper, localeHelper)
    }

    /**
     * The remote file service needs Context, AWSMobileClientManager and the logger, and is bound
     * to the IRemoteFileService interface.
     */
    @Singleton
    @Provides
    fun provideS3RemoteFileService(context: Context,
                                   awsMobileClientManager: AWSMobileClientManager,
                                   loggingManager: ILoggingManager): IRemoteFileService {
        return S3RemoteFileService(context, awsMobileClientManager, loggingManager)
    }

    /**
     * The geofence helper needs only Context; the provider below receives it through
     * IGeofenceHelper, giving one chain from Context to IGeofenceRepository.
     */
    @Singleton
    @Provides
    fun provideGeofenceHelper(context: Context): IGeofenceHelper {
        return GeofenceHelper(context)
    }

    @Singleton
    @Provides
    fun provideGeofenceRepository(geofenceHelper: IGeofenceHelper): IGeofenceRepository {
        return GeofenceRepository(geofenceHelper)
    }

}
