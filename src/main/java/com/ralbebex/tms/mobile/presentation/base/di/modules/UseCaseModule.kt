/*
 * Tells Dagger how to build each domain use case. Every provider takes one dependency, usually a
 * repository or helper interface, and passes it straight into the use case's constructor. Dagger
 * finds a binding for that parameter type in the same component, calls the provider, and injects
 * the result wherever the use case type is requested. No provider here has a scope annotation, so
 * Dagger calls the provider again for every injection point and each consumer gets its own use
 * case object. The module holds no state; any sharing comes only from how the injected
 * dependencies are bound.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules

import com.ralbebex.tms.mobile.common.external.aws.AWSMobileClientManager
import com.ralbebex.tms.mobile.data.remote.files.services.IAWSMobileClient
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
import com.ralbebex.tms.mobile.domain.usecases.geofence.InitGeofencingClientUseCase
import com.ralbebex.tms.mobile.domain.usecases.geofence.StartGeofencingUseCase
import com.ralbebex.tms.mobile.domain.usecases.geofence.StopGeofencingUseCase
import com.ralbebex.tms.mobile.domain.usecases.locale.AddPassResetAttemptUseCase
import com.ralbebex.tms.mobile.domain.usecases.locale.GetPassResetAttemptsUseCase
import com.ralbebex.tms.mobile.domain.usecases.locale.GetSelectedAppLanguageUseCase
import com.ralbebex.tms.mobile.domain.usecases.locale.GetSelectedProfileUseCase
import com.ralbebex.tms.mobile.domain.usecases.locale.UpdateAppLanguageUseCase
import com.ralbebex.tms.mobile.domain.usecases.locale.UpdateSelectedProfileUseCase
import com.ralbebex.tms.mobile.domain.usecases.locale.UpdateUserVehicleUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.AuthorizeProfileUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.CreateProfileUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchAccountInfoUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchEligibleCachedProfilesUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchProfilesUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchUserAndProfileInfoUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchUserDetailsUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.ForgetPasswordUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.GetCurrentAuthorizedProfileUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.LauncherUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.RefreshAWSClientUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.SignInUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.SignOutUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.SignUpUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.UpdateAccountInfoUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.UsernameUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.VerifyPasswordUseCase
import com.ralbebex.tms.mobile.domain.usecases.onboarding.AddAccessorialsUsecase
import com.ralbebex.tms.mobile.domain.usecases.onboarding.AddIdentityDocumentUseCase
import com.ralbebex.tms.mobile.domain.usecases.onboarding.CreateFilesForProfileUseCase
import com.ralbebex.tms.mobile.domain.usecases.onboarding.FetchAccessorialsUsecase
import com.ralbebex.tms.mobile.domain.usecases.onboarding.FetchIdentityDocumentUseCase
import com.ralbebex.tms.mobile.domain.usecases.onboarding.FetchUserVehicleUseCase
import com.ralbebex.tms.mobile.domain.usecases.onboarding.RegisterDriverUseCase
import com.ralbebex.tms.mobile.domain.usecases.onboarding.UpdateIdentityDocumentUseCase
import com.ralbebex.tms.mobile.domain.usecases.onboarding.ValidateTokenUseCase
import com.ralbebex.tms.mobile.domain.usecases.operations.FetchDriverDocumentsUseCase
import com.ralbebex.tms.mobile.domain.usecases.operations.GetDefaultCurrencyUseCase
import com.ralbebex.tms.mobile.domain.usecases.pushnotification.RegisterPushNotificationChannelUseCase
import com.ralbebex.tms.mobile.domain.usecases.tmsreporting.FetchDriverEarningsUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddAnswerUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddPhotoProofUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddSignatureProofUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.BulkMultiItemsActionUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.CloseProofTransactionUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmLoadingManifestUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmLoadingMasterWaybillUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmLoadingMwUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmTripUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmUnloadingManifestUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmUnloadingMasterWaybillUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchAccountVehiclesUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchDriverPreferencesUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchDriversUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchTripsHeaderUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchTripsInfoUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.GenerateOtpUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.GeofenceNotificationSentUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetCompanyCodeUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetDriverStateUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetManifestSummaryUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetMyVehicleUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetSurveyQuestionsUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetVehicleInfoUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.HeartbeatUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.LoadDynamicWaybillUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.LoadManifestWaybillsUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.LoadManifestsUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.LoadStaticShipmentUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.LoadWaybillUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.LocationUpdateUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.RemoveGeofenceNotificationHistoryUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.RequestCloseTripUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.SetDriverStateUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.StartTripUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.TrackingInteractionUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.TriggerEventUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.TripHasSurveyUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.UnLoadWaybillUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.UnloadDynamicWaybillUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.UnloadMasterWaybillUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.UnloadStaticShipmentUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.UpdateBatchShipmentUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.UpdateDrivingPreferencesUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.UpdateItineraryUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.ValidateOtpUseCase
import com.ralbebex.tms.mobile.domain.usecases.vehicle.FetchItinerariesUseCase
import com.ralbebex.tms.mobile.domain.usecases.vehicle.FetchVehiclesUseCase
import com.ralbebex.tms.mobile.domain.usecases.vehicle.UpdateDriverLocationUseCase

import dagger.Module
import dagger.Provides

/**
 * Once a component includes this module, Dagger can create the module itself, because it is a
 * concrete class with a no-argument constructor and its providers are instance methods. Bindings
 * are keyed by return type, not by method name, so each use case type may be provided only once
 * across the component's modules. A second unqualified provider with the same return type is a
 * compile-time error.
 */
@Module
class UseCaseModule {
    /**
     * Trace: when a class asks for FetchDriverEarningsUseCase, Dagger first resolves
     * ITmsReportingRepository, then calls this method with it and injects the returned object. A
     * second injection point triggers a second call and yields a separate instance.
     */
    @Provides
    fun provideFetchDriverEarningsUseCase(repo: ITmsReportingRepository): FetchDriverEarningsUseCase =
        FetchDriverEarningsUseCase(repo)
    /**
     * Many providers below also take ITransportationRepository. Whether they all receive one
     * repository object depends on how that repository is scoped where it is bound, not on
     * anything in this module.
     */
    @Provides
    fun provideFetchDriverPreferencesUseCase(repo: ITransportationRepository): FetchDriverPreferencesUseCase =
        FetchDriverPreferencesUseCase(repo)
    @Provides
    fun provideLauncherUseCase(repo: ILauncherRepository): LauncherUseCase =
        LauncherUseCase(repo)
    /**
     * Takes the same repository type as provideSignOutUseCase further down, so replacing the
     * ISignInRepository binding changes what both the sign-in and sign-out use cases work against.
     */
    @Provides
    fun provideSignInUseCase(repo: ISignInRepository): SignInUseCase =
        SignInUseCase(repo)
    @Provides
    fun provideSignUpUseCase(repo: ISignUpRepository): SignUpUseCase =
        SignUpUseCase(repo)
    /**
     * ForgetPasswordUseCase and VerifyPasswordUseCase are both built over
     * IForgetPasswordRepository. They are separate objects that share only that dependency type.
     */
    @Provides
    fun provideForgetPasswordUseCase(repo: IForgetPasswordRepository): ForgetPasswordUseCase =
        ForgetPasswordUseCase(repo)
    @Provides
    fun provideVerifyPasswordUseCase(repo: IForgetPasswordRepository): VerifyPasswordUseCase =
        VerifyPasswordUseCase(repo)
    /**
     * The profile-management group, from here through provideGetCurrentAuthorizedProfileUseCase,
     * depends on IProfileManagementRepository. Later providers for user details, username and
     * account info use that type too.
     */
    @Provides
    fun provideFetchProfilesUseCase(repo: IProfileManagementRepository): FetchProfilesUseCase =
        FetchProfilesUseCase(repo)
    @Provides
    fun provideCreateProfileUseCase(repo: IProfileManagementRepository): CreateProfileUseCase =
        CreateProfileUseCase(repo)
    @Provides
    fun provideAuthorizeProfileUseCase(repo: IProfileManagementRepository): AuthorizeProfileUseCase =
        AuthorizeProfileUseCase(repo)
    /**
     * FetchItinerariesUseCase is imported from the vehicle package but is built over
     * ITransportationRepository. The dependency comes from this parameter type, not from the
     * package the use case lives in.
     */
    @Provides
    fun provideFetchItinerariesUseCase(repo: ITransportationRepository): FetchItinerariesUseCase =
        FetchItinerariesUseCase(repo)
    @Provides
    fun provideFetchEligibleCachedProfilesUseCase(repo: IProfileManagementRepository): FetchEligibleCachedProfilesUseCase =
        FetchEligibleCachedProfilesUseCase(repo)
    @Provides
    fun provideGetCurrentAuthorizedProfileUseCase(repo: IProfileManagementRepository): GetCurrentAuthorizedProfileUseCase =
        GetCurrentAuthorizedProfileUseCase(repo)
    /**
     * This is the only provider that needs IPushNotificationRepository. If this provider is
     * removed, that repository binding is no longer required by anything in this module.
     */
    @Provides
    fun provideRegisterPushNotificationChannelUseCase(repo: IPushNotificationRepository): RegisterPushNotificationChannelUseCase =
        RegisterPushNotificationChannelUseCase(repo)
    @Provides
    fun provideSignOutUseCase(repo: ISignInRepository): SignOutUseCase =
        SignOutUseCase(repo)

    /**
     * Like the other profile providers, this one takes IProfileManagementRepository. Each call
     * builds a new use case around whatever repository instance Dagger supplies.
     */
    @Provides
    fun provideFetchUserAndProfileInfoUseCase(repo: IProfileManagementRepository): FetchUserAndProfileInfoUseCase =
        FetchUserAndProfileInfoUseCase(repo)

    /**
     * Language reads and updates go through two separate use case objects built over
     * ILocaleHelper. Whether an update is visible to a later read depends on the helper instance
     * and its binding scope, not on these providers.
     */
    @Provides
    fun provideGetSelectedAppLanguageUseCase(helper: ILocaleHelper): GetSelectedAppLanguageUseCase =
        GetSelectedAppLanguageUseCase(helper)

    @Provides
    fun provideUpdateAppLanguageUseCase(helper: ILocaleHelper): UpdateAppLanguageUseCase =
        UpdateAppLanguageUseCase(helper)

    /**
     * The parameter is named helper here and below, even where its type is a repository. Dagger
     * resolves parameters by type only, so the name has no effect on injection.
     */
    @Provides
    fun provideFetchUserDetailsUseCase(helper: IProfileManagementRepository): FetchUserDetailsUseCase =
        FetchUserDetailsUseCase(helper)

    /**
     * FetchVehiclesUseCase comes from the vehicle package yet is built over IOnboardingRepository,
     * unlike the vehicle-package FetchItinerariesUseCase, which takes ITransportationRepository.
     */
    @Provides
    fun provideFetchVehiclesUseCase(helper: IOnboardingRepository): FetchVehiclesUseCase =
        FetchVehiclesUseCase(helper)

    @Provides
    fun provideUsernameUseCase(helper: IProfileManagementRepository): UsernameUseCase =
        UsernameUseCase(helper)

    /**
     * Fetching and adding accessorials are separate use cases that share only the
     * IOnboardingRepository dependency type.
     */
    @Provides
    fun provideFetchAccessorialsUsecase(helper: IOnboardingRepository): FetchAccessorialsUsecase =
        FetchAccessorialsUsecase(helper)

    @Provides
    fun provideAddAccessorialsUsecase(helper: IOnboardingRepository): AddAccessorialsUsecase =
        AddAccessorialsUsecase(helper)

    /**
     * FetchUserVehicleUseCase depends on IOnboardingRepository, while UpdateUserVehicleUseCase
     * further down depends on ILocaleHelper. The two vehicle use cases therefore rest on different
     * objects.
     */
    @Provides
    fun provideFetchUserVehicleUseCase(helper: IOnboardingRepository): FetchUserVehicleUseCase =
        FetchUserVehicleUseCase(helper)

    @Provides
    fun provideUpdateItineraryUseCase(helper: ITransportationRepository): UpdateItineraryUseCase =
        UpdateItineraryUseCase(helper)

    @Provides
    fun provideGetVehicleInfoUseCase(helper: ITransportationRepository): GetVehicleInfoUseCase =
        GetVehicleInfoUseCase(helper)

    /**
     * Updating and reading the selected profile both go through ILocaleHelper, the same type used
     * by the language and password-reset-attempt providers.
     */
    @Provides
    fun provideUpdateSelectedProfileUseCase(helper: ILocaleHelper): UpdateSelectedProfileUseCase =
        UpdateSelectedProfileUseCase(helper)

    @Provides
    fun provideGetSelectedProfileUseCase(helper: ILocaleHelper): GetSelectedProfileUseCase =
        GetSelectedProfileUseCase(helper)

    /**
     * Company code, account vehicles and drivers are each a separate use case over
     * ITransportationRepository. Each injection gets a fresh instance.
     */
    @Provides
    fun provideGetCompanyCodeUseCase(helper: ITransportationRepository): GetCompanyCodeUseCase =
        GetCompanyCodeUseCase(helper)

    @Provides
    fun provideFetchAccountVehiclesUseCase(helper: ITransportationRepository): FetchAccountVehiclesUseCase =
        FetchAccountVehiclesUseCase(helper)

    @Provides
    fun provideFetchDriversUseCase(helper: ITransportationRepository): FetchDriversUseCase =
        FetchDriversUseCase(helper)

    /**
     * Reading and updating account info share the IProfileManagementRepository type but are
     * distinct use case objects.
     */
    @Provides
    fun provideFetchAccountInfoUseCase(helper: IProfileManagementRepository): FetchAccountInfoUseCase =
        FetchAccountInfoUseCase(helper)

    @Provides
    fun provideUpdateAccountInfoUseCase(helper: IProfileManagementRepository): UpdateAccountInfoUseCase =
        UpdateAccountInfoUseCase(helper)

    @Provides
    fun provideGetMyVehicleUseCase(helper: ITransportationRepository): GetMyVehicleUseCase =
        GetMyVehicleUseCase(helper)

    @Provides
    fun provideUpdateDrivingPreferencesUseCase(helper: ITransportationRepository): UpdateDrivingPreferencesUseCase =
        UpdateDrivingPreferencesUseCase(helper)

    /**
     * Token validation, driver registration and file creation for a profile all depend on
     * IOnboardingRepository, alongside the identity-document providers further down.
     */
    @Provides
    fun provideValidateTokenUseCase(helper: IOnboardingRepository): ValidateTokenUseCase =
        ValidateTokenUseCase(helper)

    @Provides
    fun provideRegisterDriverUseCase(helper: IOnboardingRepository): RegisterDriverUseCase =
        RegisterDriverUseCase(helper)

    @Provides
    fun provideCreateFilesForProfileUseCase(helper: IOnboardingRepository): CreateFilesForProfileUseCase =
        CreateFilesForProfileUseCase(helper)
    /**
     * Unlike the other providers, this parameter is the concrete AWSMobileClientManager class.
     * Dagger therefore needs a binding or an injectable constructor for that class itself; a
     * binding only for IAWSMobileClient would not satisfy it. The cast passes the object on as
     * IAWSMobileClient. It is checked at run time and throws ClassCastException if the object is
     * not one.
     */
    @Provides
    fun provideRefreshAWSUseCase(helper: AWSMobileClientManager): RefreshAWSClientUseCase =
        RefreshAWSClientUseCase(helper as IAWSMobileClient)

    /**
     * Uses the same AWSMobileClientManager dependency and cast as provideRefreshAWSUseCase. If
     * that manager is bound as a single instance, both use cases work over the same client object.
     */
    @Provides
    fun provideUpdateDriverLocationUseCase(helper: AWSMobileClientManager): UpdateDriverLocationUseCase =
        UpdateDriverLocationUseCase(helper as IAWSMobileClient)

    /**
     * Driver documents and default currency are the only use cases here built over
     * IOperationsRepository.
     */
    @Provides
    fun provideFetchDriverDocumentsUseCase(helper: IOperationsRepository): FetchDriverDocumentsUseCase =
        FetchDriverDocumentsUseCase(helper)

    @Provides
    fun provideGetDefaultCurrencyUseCase(helper: IOperationsRepository): GetDefaultCurrencyUseCase =
        GetDefaultCurrencyUseCase(helper)

    /**
     * Built over ILocaleHelper, so this use case does not share a dependency type with
     * FetchUserVehicleUseCase, which takes IOnboardingRepository.
     */
    @Provides
    fun provideUpdateUserVehicleUseCase(helper: ILocaleHelper): UpdateUserVehicleUseCase =
        UpdateUserVehicleUseCase(helper)

    /**
     * Adding, fetching and updating identity documents are three separate use cases, all over
     * IOnboardingRepository.
     */
    @Provides
    fun provideAddIdentityDocumentUseCase(helper: IOnboardingRepository): AddIdentityDocumentUseCase =
        AddIdentityDocumentUseCase(helper)

    @Provides
    fun provideFetchIdentityDocumentUseCase(helper: IOnboardingRepository): FetchIdentityDocumentUseCase =
        FetchIdentityDocumentUseCase(helper)

    @Provides
    fun provideUpdateIdentityDocumentUseCase(helper: IOnboardingRepository): UpdateIdentityDocumentUseCase =
        UpdateIdentityDocumentUseCase(helper)

    /**
     * The method name ends in Usecase while the return type is TrackingInteractionUseCase. Dagger
     * keys the binding by the return type, so the name mismatch does not affect lookup.
     */
    @Provides
    fun provideTrackingInteractionUsecase(helper: ITransportationRepository): TrackingInteractionUseCase =
        TrackingInteractionUseCase(helper)

    /**
     * The three geofencing providers, this one through privideStartGeofencingUseCase, use the
     * privide prefix. Dagger ignores provider method names, so the prefix changes nothing about
     * how these bindings are found.
     */
    @Provides
    fun privideInitGeofencingClientUseCase(helper: IGeofenceRepository): InitGeofencingClientUseCase =
        InitGeofencingClientUseCase(helper)

    @Provides
    fun privideStopGeofencingUseCase(helper: IGeofenceRepository): StopGeofencingUseCase =
        StopGeofencingUseCase(helper)

    /**
     * Init, start and stop geofencing each get their own use case object over IGeofenceRepository.
     * Any state they share lives in the repository instance, not here.
     */
    @Provides
    fun privideStartGeofencingUseCase(helper: IGeofenceRepository): StartGeofencingUseCase =
        StartGeofencingUseCase(helper)

    /**
     * These geofence-notification use cases come from the transportation package but depend on
     * ILocaleHelper, not on IGeofenceRepository or ITransportationRepository.
     */
    @Provides
    fun provideGeofenceNotificationSentUseCase(helper: ILocaleHelper): GeofenceNotificationSentUseCase =
        GeofenceNotificationSentUseCase(helper)

    @Provides
    fun provideRemoveGeofenceNotificationHistoryUseCase(helper: ILocaleHelper): RemoveGeofenceNotificationHistoryUseCase =
        RemoveGeofenceNotificationHistoryUseCase(helper)

    /**
     * Loading and unloading a waybill are separate use cases over ITransportationRepository. Later
     * providers add variants for dynamic waybills, static shipments and master waybills.
     */
    @Provides
    fun provideLoadWaybillUseCase(helper: ITransportationRepository): LoadWaybillUseCase =
        LoadWaybillUseCase(helper)

    @Provides
    fun provideUnLoadWaybillUseCase(helper: ITransportationRepository): UnLoadWaybillUseCase =
        UnLoadWaybillUseCase(helper)

    /**
     * Photo proof, OTP generation and validation, closing the proof transaction, and signature
     * proof are all separate use cases over ITransportationRepository.
     */
    @Provides
    fun provideAddPhotoProofUseCase(helper: ITransportationRepository): AddPhotoProofUseCase =
        AddPhotoProofUseCase(helper)

    @Provides
    fun provideGenerateOtpUseCase(helper: ITransportationRepository): GenerateOtpUseCase =
        GenerateOtpUseCase(helper)

    @Provides
    fun provideValidateOtpUseCase(helper: ITransportationRepository): ValidateOtpUseCase =
        ValidateOtpUseCase(helper)

    @Provides
    fun provideCloseProofTransactionUseCase(helper: ITransportationRepository): CloseProofTransactionUseCase =
        CloseProofTransactionUseCase(helper)

    @Provides
    fun provideAddSignatureProofUseCase(helper: ITransportationRepository): AddSignatureProofUseCase =
        AddSignatureProofUseCase(helper)

    /**
     * Getting and setting driver state are distinct objects. Any state they share lives in the
     * ITransportationRepository instance Dagger injects.
     */
    @Provides
    fun provideGetDriverStateUseCase(helper: ITransportationRepository): GetDriverStateUseCase =
        GetDriverStateUseCase(helper)

    @Provides
    fun provideSetDriverStateUseCase(helper: ITransportationRepository): SetDriverStateUseCase =
        SetDriverStateUseCase(helper)

    /**
     * LocationUpdateUseCase is built over ITransportationRepository, whereas
     * UpdateDriverLocationUseCase, further up, is built over the AWS client manager. The two
     * location use cases do not share a dependency.
     */
    @Provides
    fun provideLocationUpdateUseCase(helper: ITransportationRepository): LocationUpdateUseCase =
        LocationUpdateUseCase(helper)

    /**
     * The manifest and master-waybill confirm, load and unload providers, from here through
     * provideGetManifestSummaryUseCase, each wrap ITransportationRepository.
     */
    @Provides
    fun provideConfirmLoadingManifestUseCase(helper: ITransportationRepository): ConfirmLoadingManifestUseCase =
        ConfirmLoadingManifestUseCase(helper)

    @Provides
    fun provideConfirmUnloadingManifestUseCase(helper: ITransportationRepository): ConfirmUnloadingManifestUseCase =
        ConfirmUnloadingManifestUseCase(helper)

    @Provides
    fun provideLoadDynamicWaybillUseCase(helper: ITransportationRepository): LoadDynamicWaybillUseCase =
        LoadDynamicWaybillUseCase(helper)

    @Provides
    fun provideLoadStaticShipmentUseCase(helper: ITransportationRepository): LoadStaticShipmentUseCase =
        LoadStaticShipmentUseCase(helper)

    @Provides
    fun provideUnloadDynamicWaybillUseCase(helper: ITransportationRepository): UnloadDynamicWaybillUseCase =
        UnloadDynamicWaybillUseCase(helper)

    @Provides
    fun provideUnloadStaticShipmentUseCase(helper: ITransportationRepository): UnloadStaticShipmentUseCase =
        UnloadStaticShipmentUseCase(helper)

    @Provides
    fun provideConfirmLoadingMasterWaybillUseCase(helper: ITransportationRepository): ConfirmLoadingMasterWaybillUseCase =
        ConfirmLoadingMasterWaybillUseCase(helper)

    @Provides
    fun provideConfirmUnloadingMasterWaybillUseCase(helper: ITransportationRepository): ConfirmUnloadingMasterWaybillUseCase =
        ConfirmUnloadingMasterWaybillUseCase(helper)

    @Provides
    fun provideGetManifestSummaryUseCase(helper: ITransportationRepository): GetManifestSummaryUseCase =
        GetManifestSummaryUseCase(helper)

    /**
     * Password-reset attempts are read and added through ILocaleHelper, not through
     * IForgetPasswordRepository, which backs ForgetPasswordUseCase and VerifyPasswordUseCase.
     */
    @Provides
    fun provideGetPassResetAttemptsUseCase(helper: ILocaleHelper): GetPassResetAttemptsUseCase =
        GetPassResetAttemptsUseCase(helper)

    @Provides
    fun provideAddPassResetAttemptUseCase(helper: ILocaleHelper): AddPassResetAttemptUseCase =
        AddPassResetAttemptUseCase(helper)

    /**
     * Batch shipment updates and the Mw loading confirmation are separate bindings. Both take
     * ITransportationRepository.
     */
    @Provides
    fun provideUpdateBatchShipmentUseCase(helper: ITransportationRepository): UpdateBatchShipmentUseCase =
        UpdateBatchShipmentUseCase(helper)

    @Provides
    fun provideConfirmLoadingMwUseCase(helper: ITransportationRepository): ConfirmLoadingMwUseCase =
        ConfirmLoadingMwUseCase(helper)

    /**
     * Loading manifests and loading a manifest's waybills are two use cases with the same
     * dependency type.
     */
    @Provides
    fun provideLoadManifestsUseCase(helper: ITransportationRepository): LoadManifestsUseCase =
        LoadManifestsUseCase(helper)

    @Provides
    fun provideLoadManifestWaybillsUseCase(helper: ITransportationRepository): LoadManifestWaybillsUseCase =
        LoadManifestWaybillsUseCase(helper)

    @Provides
    fun provideUnloadMasterWaybillUseCase(helper: ITransportationRepository): UnloadMasterWaybillUseCase =
        UnloadMasterWaybillUseCase(helper)

    /**
     * Confirming, starting and requesting to close a trip are separate use cases over
     * ITransportationRepository. Consumers inject whichever they call.
     */
    @Provides
    fun provideConfirmTripUseCase(helper: ITransportationRepository): ConfirmTripUseCase =
        ConfirmTripUseCase(helper)

    @Provides
    fun provideStartTripUseCase(helper: ITransportationRepository): StartTripUseCase =
        StartTripUseCase(helper)

    @Provides
    fun provideBulkMultiItemsActionUseCase(helper: ITransportationRepository): BulkMultiItemsActionUseCase =
        BulkMultiItemsActionUseCase(helper)

    /**
     * Each injection of HeartbeatUseCase gets a new instance, because this provider is unscoped.
     * Any state between calls must live in the injected repository.
     */
    @Provides
    fun provideHeartbeatUseCase(helper: ITransportationRepository): HeartbeatUseCase =
        HeartbeatUseCase(helper)

    @Provides
    fun provideTriggerEventUseCase(helper: ITransportationRepository): TriggerEventUseCase =
        TriggerEventUseCase(helper)

    @Provides
    fun provideRequestCloseTripUseCase(helper: ITransportationRepository): RequestCloseTripUseCase =
        RequestCloseTripUseCase(helper)

    /**
     * Adding answers, getting survey questions and checking whether a trip has a survey are three
     * separate bindings over ITransportationRepository.
     */
    @Provides
    fun provideAddAnswerUseCase(helper: ITransportationRepository): AddAnswerUseCase =
        AddAnswerUseCase(helper)

    @Provides
    fun provideGetSurveyQuestionsUseCase(helper: ITransportationRepository): GetSurveyQuestionsUseCase =
        GetSurveyQuestionsUseCase(helper)

    @Provides
    fun provideTripHasSurveyUseCase(helper: ITransportationRepository): TripHasSurveyUseCase =
        TripHasSurveyUseCase(helper)

    /**
     * Trip header and trip info fetching are distinct use cases. Like every other provider here,
     * each returns a new object on every call.
     */
    @Provides
    fun provideFetchTripsHeaderUseCase(helper: ITransportationRepository): FetchTripsHeaderUseCase =
        FetchTripsHeaderUseCase(helper)

    @Provides
    fun provideFetchTripsInfoUseCase(helper: ITransportationRepository): FetchTripsInfoUseCase =
        FetchTripsInfoUseCase(helper)
}
