package com.ralbebex.tms.mobile.presentation.base.di;
import android.app.Application;
import android.content.Context;

import com.quataro.mobile.apiedgeservices.common.IAPIExceptionHandler;
import com.quataro.mobile.apiedgeservices.edgeTmsReporting.APITmsReportingService;
import com.ralbebex.tms.mobile.common.di.modules.CommonModule;
import com.ralbebex.tms.mobile.common.external.aws.AWSMobileClientManager;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideAPITmsReportingServiceFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideRetrofitAPIOnboardingServiceFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideRetrofitAPIOperationsreServiceFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideGeofenceHelperFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideGeofenceRepositoryFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideOnboardingRepositoryFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideOperationsRepositoryFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideS3RemoteFileServiceFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideSignUpRepoFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideTmsReportingRepositoryFactory;
import com.ralbebex.tms.mobile.domain.usecases.geofence.InitGeofencingClientUseCase;
import com.ralbebex.tms.mobile.domain.usecases.geofence.StartGeofencingUseCase;
import com.ralbebex.tms.mobile.domain.usecases.geofence.StopGeofencingUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.AuthorizeProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.CreateProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchAccountInfoUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchEligibleCachedProfilesUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchProfilesUseCase;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.AddAccessorialsUsecase;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.AddIdentityDocumentUseCase;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.CreateFilesForProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.FetchAccessorialsUsecase;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.FetchIdentityDocumentUseCase;
import com.ralbebex.tms.mobile.domain.usecases.operations.FetchDriverDocumentsUseCase;
import com.ralbebex.tms.mobile.domain.usecases.tmsreporting.FetchDriverEarningsUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddPhotoProofUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddSignatureProofUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.BulkMultiItemsActionUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.CloseProofTransactionUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmLoadingManifestUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmLoadingMasterWaybillUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmTripUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmUnloadingManifestUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmUnloadingMasterWaybillUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchAccountVehiclesUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchDriverPreferencesUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchDriversUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchTripsHeaderUseCase;
import com.ralbebex.tms.mobile.domain.usecases.vehicle.FetchItinerariesUseCase;
import com.ralbebex.tms.mobile.presentation.base.di.modules.AppModule;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_PrivideInitGeofencingClientUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_PrivideStartGeofencingUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_PrivideStopGeofencingUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideAddAccessorialsUsecaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideAddIdentityDocumentUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideAddPhotoProofUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideAddSignatureProofUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideBulkMultiItemsActionUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideCloseProofTransactionUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideConfirmLoadingManifestUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideConfirmLoadingMasterWaybillUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideConfirmTripUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideConfirmUnloadingManifestUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideConfirmUnloadingMasterWaybillUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideCreateFilesForProfileUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideCreateProfileUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideFetchAccessorialsUsecaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideFetchAccountInfoUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideFetchAccountVehiclesUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideFetchDriverDocumentsUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideFetchDriverEarningsUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideFetchDriverPreferencesUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideFetchDriversUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideFetchIdentityDocumentUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideFetchItinerariesUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideFetchTripsHeaderUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideFetchTripsInfoUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideFetchUserAndProfileInfoUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideFetchUserDetailsUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideFetchVehiclesUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideGenerateOtpUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideGetCompanyCodeUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideGetDefaultCurrencyUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideGetDriverStateUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideGetManifestSummaryUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideGetSelectedAppLanguageUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideLoadDynamicWaybillUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideLoadStaticShipmentUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideLoadWaybillUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideRegisterDriverUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideRemoveGeofenceNotificationHistoryUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideSetDriverStateUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideSignOutUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideSignUpUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideTrackingInteractionUsecaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideTriggerEventUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideTripHasSurveyUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideUnLoadWaybillUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideUnloadDynamicWaybillUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideUnloadStaticShipmentUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideUpdateAccountInfoUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideUpdateAppLanguageUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideUpdateBatchShipmentUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideUpdateDrivingPreferencesUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideUpdateIdentityDocumentUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideUpdateItineraryUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideValidateOtpUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideValidateTokenUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.features.bank.BankInfoViewModel;
import com.ralbebex.tms.mobile.presentation.features.bank.BankInfoViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.companycode.CompanyCodeViewModel;
import com.ralbebex.tms.mobile.presentation.features.companycode.CompanyCodeViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.createprofile.ProfileManagementViewModel;
import com.ralbebex.tms.mobile.presentation.features.createprofile.ProfileManagementViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businesscertificate.BusinessCertificateViewModel;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businesscertificate.BusinessCertificateViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businessvat.BusinessVatViewModel;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businessvat.BusinessVatViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.driverlicense.DriverLicenseViewModel;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.driverlicense.DriverLicenseViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehicleinsurance.VehicleInsuranceViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehiclelregistration.VehicleRegistrationViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.drivers.DriversViewModel;
import com.ralbebex.tms.mobile.presentation.features.drivers.DriversViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.history.HistoryViewModel;
import com.ralbebex.tms.mobile.presentation.features.history.HistoryViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.homeadmin.HomeAdminViewModel;
import com.ralbebex.tms.mobile.presentation.features.homeadmin.HomeAdminViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.homedriver.HomeDriverViewModel;
import com.ralbebex.tms.mobile.presentation.features.homedriver.HomeDriverViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.itinerarydetails.ItineraryDetailsViewModel;
import com.ralbebex.tms.mobile.presentation.features.itinerarydetails.ItineraryDetailsViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.language.LanguageSettingsViewModel;
import com.ralbebex.tms.mobile.presentation.features.language.LanguageSettingsViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.main.MainViewModel;
import com.ralbebex.tms.mobile.presentation.features.main.MainViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.more.MoreViewModel;
import com.ralbebex.tms.mobile.presentation.features.more.MoreViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.otp.OTPViewModel;
import com.ralbebex.tms.mobile.presentation.features.otp.OTPViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.pendingapproval.PendingApprovalViewModel;
import com.ralbebex.tms.mobile.presentation.features.pendingapproval.PendingApprovalViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.profile.accessorials.AccessorialsViewModel;
import com.ralbebex.tms.mobile.presentation.features.profile.accessorials.AccessorialsViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.profile.identification.IdentificationViewModel;
import com.ralbebex.tms.mobile.presentation.features.profile.identification.IdentificationViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.MainTruckViewModel;
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.MainTruckViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails.TruckDetailsViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.profile.personalInformation.PersonalInformationViewModel;
import com.ralbebex.tms.mobile.presentation.features.profile.personalInformation.PersonalInformationViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.profile.vehiclesselection.VehiclesViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.profileselection.ProfilesViewModel;
import com.ralbebex.tms.mobile.presentation.features.profileselection.ProfilesViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.scanner.TripScannerViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.signature.SignatureViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.signup.SignUpActivityViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.tripinfo.TripInfoViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.upcomming.UpcommingViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.wallet.WalletAdapterViewModel_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger component for the app. It holds one Provider per binding. Each provider is built from the
 * providers of its dependencies, so every dependency field must be assigned before the field that
 * consumes it. Java reads a field's value at the moment it is passed to create(), so a field
 * assigned later would be captured as null.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * View-model providers are not wrapped in DoubleCheck, so each get() builds a new view model
   * from fresh use cases. State shared between screens lives only in the DoubleCheck-wrapped
   * repositories and services below.
   */
  private Provider<AccessorialsViewModel> accessorialsViewModelProvider;

  private Provider<BankInfoViewModel> bankInfoViewModelProvider;

  private Provider<BusinessCertificateViewModel> businessCertificateViewModelProvider;

  private Provider<BusinessVatViewModel> businessVatViewModelProvider;

  private Provider<CompanyCodeViewModel> companyCodeViewModelProvider;

  private Provider<DriverLicenseViewModel> driverLicenseViewModelProvider;

  private Provider<DriversViewModel> driversViewModelProvider;

  private Provider<HistoryViewModel> historyViewModelProvider;

  private Provider<HomeAdminViewModel> homeAdminViewModelProvider;

  private Provider<HomeDriverViewModel> homeDriverViewModelProvider;

  private Provider<IdentificationViewModel> identificationViewModelProvider;

  private Provider<ItineraryDetailsViewModel> itineraryDetailsViewModelProvider;

  private Provider<LanguageSettingsViewModel> languageSettingsViewModelProvider;

  private Provider<MainTruckViewModel> mainTruckViewModelProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<MoreViewModel> moreViewModelProvider;

  private Provider<OTPViewModel> oTPViewModelProvider;

  private Provider<PendingApprovalViewModel> pendingApprovalViewModelProvider;

  private Provider<PersonalInformationViewModel> personalInformationViewModelProvider;

  /**
   * Field names follow the module method names exactly, including this prefix, and the matching
   * UseCaseModule factory classes use it too. Renaming one side alone breaks the pairing.
   */
  private Provider<InitGeofencingClientUseCase> privideInitGeofencingClientUseCaseProvider;

  private Provider<StartGeofencingUseCase> privideStartGeofencingUseCaseProvider;

  private Provider<StopGeofencingUseCase> privideStopGeofencingUseCaseProvider;

  private Provider<ProfileManagementViewModel> profileManagementViewModelProvider;

  private Provider<ProfilesViewModel> profilesViewModelProvider;

  /**
   * The same exception-handler provider goes to all three Retrofit service factories: operations,
   * onboarding and TMS reporting. Replacing it changes error handling for every API.
   */
  private Provider<IAPIExceptionHandler> provideAPIExceptionHandlerProvider;

  private Provider<APITmsReportingService> provideAPITmsReportingServiceProvider;

  /**
   * Consumed only by the S3 remote file service in this method, which also needs the context and
   * logging providers.
   */
  private Provider<AWSMobileClientManager> provideAWSMobileClientProvider;

  private Provider<AddAccessorialsUsecase> provideAddAccessorialsUsecaseProvider;

  private Provider<AddIdentityDocumentUseCase> provideAddIdentityDocumentUseCaseProvider;

  private Provider<AddPhotoProofUseCase> provideAddPhotoProofUseCaseProvider;

  private Provider<AddSignatureProofUseCase> provideAddSignatureProofUseCaseProvider;

  private Provider<AuthorizeProfileUseCase> provideAuthorizeProfileUseCaseProvider;

  private Provider<BulkMultiItemsActionUseCase> provideBulkMultiItemsActionUseCaseProvider;

  private Provider<CloseProofTransactionUseCase> provideCloseProofTransactionUseCaseProvider;

  private Provider<ConfirmLoadingManifestUseCase> provideConfirmLoadingManifestUseCaseProvider;

  private Provider<ConfirmLoadingMasterWaybillUseCase>
          provideConfirmLoadingMasterWaybillUseCaseProvider;

  private Provider<ConfirmTripUseCase> provideConfirmTripUseCaseProvider;

  private Provider<ConfirmUnloadingManifestUseCase> provideConfirmUnloadingManifestUseCaseProvider;

  private Provider<ConfirmUnloadingMasterWaybillUseCase>
      provideConfirmUnloadingMasterWaybillUseCaseProvider;

  /**
   * Shared by the S3 remote file service and the geofence helper. It must be assigned before
   * either is created.
   */
  private Provider<Context> provideContextProvider;

  private Provider<CreateFilesForProfileUseCase> provideCreateFilesForProfileUseCaseProvider;

  private Provider<CreateProfileUseCase> provideCreateProfileUseCaseProvider;

  private Provider<FetchAccessorialsUsecase> provideFetchAccessorialsUsecaseProvider;

  private Provider<FetchAccountInfoUseCase> provideFetchAccountInfoUseCaseProvider;

  private Provider<FetchAccountVehiclesUseCase> provideFetchAccountVehiclesUseCaseProvider;

  private Provider<FetchDriverDocumentsUseCase> provideFetchDriverDocumentsUseCaseProvider;

  private Provider<FetchDriverEarningsUseCase> provideFetchDriverEarningsUseCaseProvider;

  private Provider<FetchDriverPreferencesUseCase> provideFetchDriverPreferencesUseCaseProvider;

  private Provider<FetchDriversUseCase> provideFetchDriversUseCaseProvider;

  private Provider<FetchEligibleCachedProfilesUseCase> provideFetchEligibleCachedProfilesUseCaseProvider;

  private Provider<FetchIdentityDocumentUseCase> provideFetchIdentityDocumentUseCaseProvider;

  private Provider<FetchItinerariesUseCase> provideFetchItinerariesUseCaseProvider;

  private Provider<FetchProfilesUseCase> provideFetchProfilesUseCaseProvider;

  private Provider<FetchTripsHeaderUseCase> provideFetchTripsHeaderUseCaseProvider;

  /**
   * Second stage of provider wiring. On entry, the providers it reads but does not assign must
   * already be set, such as the network config, headers, membership manager, locale helper,
   * transportation repository and profile-management repo. Within this method, statement order
   * follows dependency order. For example, the operations service comes before the operations
   * repository, which comes before GetDefaultCurrency, which comes before MainViewModel. Moving a
   * consumer above its dependency passes a null provider.
   */
  private void initialize2(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final RepoModule repoModuleParam, final CommonModule commonModuleParam,
      final UseCaseModule useCaseModuleParam, final Application applicationParam) {

    // The Retrofit service provider is not cached. The module method runs on every get(). In
    // practice the cached operations repository below asks for it once, so one service instance
    // backs all operations calls.
    this.provideRetrofitAPIOperationsreServiceProvider =
        NetworkModule_ProvideRetrofitAPIOperationsreServiceFactory.create(
            networkModuleParam,
            provideNetworkConfigProvider,
            provideHeadersProvider,
            provideAPIExceptionHandlerProvider);

    // DoubleCheck makes this repository a lazily created single instance for this component. Every
    // use case built from it, such as GetDefaultCurrency and FetchDriverDocuments, shares the one
    // repository even though the use cases themselves are rebuilt per request. Removing the
    // wrapper gives each use case its own repository and its own service.
    this.provideOperationsRepositoryProvider =
        DoubleCheck.provider(
            RepoModule_ProvideOperationsRepositoryFactory.create(
                repoModuleParam,
                provideMembershipManagerProvider,
                provideRetrofitAPIOperationsreServiceProvider,
                provideLocaleHelperProvider));

    // Shared by two screens: MainViewModel and TripScannerViewModel. With two get() calls, each
    // gets its own use case, but both use cases hold the same operations repository.
    this.provideGetDefaultCurrencyUseCaseProvider =
        UseCaseModule_ProvideGetDefaultCurrencyUseCaseFactory.create(
            useCaseModuleParam, provideOperationsRepositoryProvider);

    // Eleven arguments, matched by position to the view model's constructor. Most of these
    // providers are assigned before initialize2 runs. Only GetDefaultCurrency is set in this
    // method, so it has to stay above this statement.
    this.mainViewModelProvider =
        MainViewModel_Factory.create(
            provideFetchEligibleCachedProfilesUseCaseProvider,
            provideFetchProfilesUseCaseProvider,
            provideAuthorizeProfileUseCaseProvider,
            provideGetCurrentAuthorizedProfileUseCaseProvider,
            provideRegisterPushNotificationChannelUseCaseProvider,
            provideUpdateSelectedProfileUseCaseProvider,
            provideRefreshAWSUseCaseProvider,
            provideUpdateDriverLocationUseCaseProvider,
            provideGetMyVehicleUseCaseProvider,
            provideUpdateUserVehicleUseCaseProvider,
            provideGetDefaultCurrencyUseCaseProvider);

    // Needed by five view models: HomeDriver, More, PersonalInformation, BankInfo and TripDetails.
    // It must remain above all of them.
    this.provideFetchUserDetailsUseCaseProvider =
        UseCaseModule_ProvideFetchUserDetailsUseCaseFactory.create(
            useCaseModuleParam, provideProfileManagementRepoProvider);

    // Read by HomeDriver, PendingApproval, Upcomming and History, so it must precede the first of
    // these, HomeDriver.
    this.provideFetchTripsHeaderUseCaseProvider =
        UseCaseModule_ProvideFetchTripsHeaderUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideGetDriverStateUseCaseProvider =
        UseCaseModule_ProvideGetDriverStateUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideSetDriverStateUseCaseProvider =
        UseCaseModule_ProvideSetDriverStateUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    // Read by HomeDriver, ItineraryDetails, Upcomming and TripDetails. It is placed before the
    // earliest of them.
    this.provideTriggerEventUseCaseProvider =
        UseCaseModule_ProvideTriggerEventUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.homeDriverViewModelProvider =
        HomeDriverViewModel_Factory.create(
            provideFetchEligibleCachedProfilesUseCaseProvider,
            provideFetchUserDetailsUseCaseProvider,
            provideFetchTripsHeaderUseCaseProvider,
            provideGetDriverStateUseCaseProvider,
            provideSetDriverStateUseCaseProvider,
            provideTriggerEventUseCaseProvider);

    // Shared by HomeAdmin and MainTruck. Both depend on the transportation repository assigned
    // before this method.
    this.provideFetchAccountVehiclesUseCaseProvider =
        UseCaseModule_ProvideFetchAccountVehiclesUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideFetchDriversUseCaseProvider =
        UseCaseModule_ProvideFetchDriversUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.homeAdminViewModelProvider =
        HomeAdminViewModel_Factory.create(
            provideFetchAccountVehiclesUseCaseProvider, provideFetchDriversUseCaseProvider);

    // Sign-out goes through the sign-in repository, not the sign-up repository created below.
    this.provideSignOutUseCaseProvider =
        UseCaseModule_ProvideSignOutUseCaseFactory.create(
            useCaseModuleParam, provideSignInRepoProvider);

    // Backed by the locale helper. It is reused by More, Wallet and LanguageSettings, and the
    // UpdateAppLanguage use case writes through the same locale helper.
    this.provideGetSelectedAppLanguageUseCaseProvider =
        UseCaseModule_ProvideGetSelectedAppLanguageUseCaseFactory.create(
            useCaseModuleParam, provideLocaleHelperProvider);

    this.moreViewModelProvider =
        MoreViewModel_Factory.create(
            provideSignOutUseCaseProvider,
            provideGetCurrentAuthorizedProfileUseCaseProvider,
            provideFetchUserDetailsUseCaseProvider,
            provideGetSelectedAppLanguageUseCaseProvider);

    // Cached so sign-up state lives in one repository instance. Its only dependency is the
    // membership manager.
    this.provideSignUpRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvideSignUpRepoFactory.create(
                repoModuleParam, provideMembershipManagerProvider));

    this.provideSignUpUseCaseProvider =
        UseCaseModule_ProvideSignUpUseCaseFactory.create(
            useCaseModuleParam, provideSignUpRepoProvider);

    // Onboarding calls get their own Retrofit service. It takes the same config, headers and
    // exception handler as the operations service.
    this.provideRetrofitAPIOnboardingServiceProvider =
        NetworkModule_ProvideRetrofitAPIOnboardingServiceFactory.create(
            networkModuleParam,
            provideNetworkConfigProvider,
            provideHeadersProvider,
            provideAPIExceptionHandlerProvider);

    // One cached onboarding repository backs every onboarding use case below: token validation,
    // identity documents, vehicles, profile files, accessorials and driver registration. All of
    // them therefore see the same repository state.
    this.provideOnboardingRepositoryProvider =
        DoubleCheck.provider(
            RepoModule_ProvideOnboardingRepositoryFactory.create(
                repoModuleParam,
                provideMembershipManagerProvider,
                provideRetrofitAPIOnboardingServiceProvider));

    this.provideValidateTokenUseCaseProvider =
        UseCaseModule_ProvideValidateTokenUseCaseFactory.create(
            useCaseModuleParam, provideOnboardingRepositoryProvider);

    // Sign-up needs both the sign-up repository and the onboarding repository, reached through the
    // two use cases. Both repositories must exist first.
    this.signUpActivityViewModelProvider =
        SignUpActivityViewModel_Factory.create(
            provideSignUpUseCaseProvider, provideValidateTokenUseCaseProvider);

    this.provideCreateProfileUseCaseProvider =
        UseCaseModule_ProvideCreateProfileUseCaseFactory.create(
            useCaseModuleParam, provideProfileManagementRepoProvider);

    this.provideFetchUserAndProfileInfoUseCaseProvider =
        UseCaseModule_ProvideFetchUserAndProfileInfoUseCaseFactory.create(
            useCaseModuleParam, provideProfileManagementRepoProvider);

    // FetchProfiles is read here but not assigned in this method. It is one of the providers
    // required on entry.
    this.profileManagementViewModelProvider =
        ProfileManagementViewModel_Factory.create(
            provideFetchProfilesUseCaseProvider,
            provideCreateProfileUseCaseProvider,
            provideFetchUserAndProfileInfoUseCaseProvider);

    this.profilesViewModelProvider =
        ProfilesViewModel_Factory.create(
            provideFetchEligibleCachedProfilesUseCaseProvider,
            provideAuthorizeProfileUseCaseProvider,
            provideGetCurrentAuthorizedProfileUseCaseProvider,
            provideRegisterPushNotificationChannelUseCaseProvider,
            provideUpdateSelectedProfileUseCaseProvider);

    this.personalInformationViewModelProvider =
        PersonalInformationViewModel_Factory.create(provideFetchUserDetailsUseCaseProvider);

    this.provideFetchIdentityDocumentUseCaseProvider =
        UseCaseModule_ProvideFetchIdentityDocumentUseCaseFactory.create(
            useCaseModuleParam, provideOnboardingRepositoryProvider);

    this.provideAddIdentityDocumentUseCaseProvider =
        UseCaseModule_ProvideAddIdentityDocumentUseCaseFactory.create(
            useCaseModuleParam, provideOnboardingRepositoryProvider);

    this.provideUpdateIdentityDocumentUseCaseProvider =
        UseCaseModule_ProvideUpdateIdentityDocumentUseCaseFactory.create(
            useCaseModuleParam, provideOnboardingRepositoryProvider);

    // The most widely shared dependency in this method. It is passed to identification, the four
    // document-cabinet screens, truck details, signature, bank info, trip details and the trip
    // scanner. DoubleCheck keeps one S3 file service for all of them. It requires the context, AWS
    // client and logging providers.
    this.provideS3RemoteFileServiceProvider =
        DoubleCheck.provider(
            RepoModule_ProvideS3RemoteFileServiceFactory.create(
                repoModuleParam,
                provideContextProvider,
                provideAWSMobileClientProvider,
                provideLoggingManagerProvider));

    // Document lookup goes through the operations repository, while document upload bookkeeping
    // goes through the onboarding repository. Screens that handle files take both use cases.
    this.provideFetchDriverDocumentsUseCaseProvider =
        UseCaseModule_ProvideFetchDriverDocumentsUseCaseFactory.create(
            useCaseModuleParam, provideOperationsRepositoryProvider);

    // Argument order follows the view model's constructor: fetch, add and update use cases, then
    // the S3 service, then the driver-document lookup.
    this.identificationViewModelProvider =
        IdentificationViewModel_Factory.create(
            provideFetchIdentityDocumentUseCaseProvider,
            provideAddIdentityDocumentUseCaseProvider,
            provideUpdateIdentityDocumentUseCaseProvider,
            provideS3RemoteFileServiceProvider,
            provideFetchDriverDocumentsUseCaseProvider);

    this.pendingApprovalViewModelProvider =
        PendingApprovalViewModel_Factory.create(provideFetchTripsHeaderUseCaseProvider);

    this.provideFetchVehiclesUseCaseProvider =
        UseCaseModule_ProvideFetchVehiclesUseCaseFactory.create(
            useCaseModuleParam, provideOnboardingRepositoryProvider);

    // Vehicles come from the onboarding repository here. The admin and main-truck screens use
    // FetchAccountVehicles from the transportation repository instead.
    this.vehiclesViewModelProvider =
        VehiclesViewModel_Factory.create(provideFetchVehiclesUseCaseProvider);

    this.provideCreateFilesForProfileUseCaseProvider =
        UseCaseModule_ProvideCreateFilesForProfileUseCaseFactory.create(
            useCaseModuleParam, provideOnboardingRepositoryProvider);

    // DriverLicense, VehicleInsurance, VehicleRegistration, BusinessCertificate and BusinessVat
    // all take the same three providers in the same order. Each view model still gets its own
    // use-case instances, over the shared repositories.
    this.driverLicenseViewModelProvider =
        DriverLicenseViewModel_Factory.create(
            provideS3RemoteFileServiceProvider,
            provideCreateFilesForProfileUseCaseProvider,
            provideFetchDriverDocumentsUseCaseProvider);

    this.vehicleInsuranceViewModelProvider =
        VehicleInsuranceViewModel_Factory.create(
            provideS3RemoteFileServiceProvider,
            provideCreateFilesForProfileUseCaseProvider,
            provideFetchDriverDocumentsUseCaseProvider);

    this.vehicleRegistrationViewModelProvider =
        VehicleRegistrationViewModel_Factory.create(
            provideS3RemoteFileServiceProvider,
            provideCreateFilesForProfileUseCaseProvider,
            provideFetchDriverDocumentsUseCaseProvider);

    this.provideAddAccessorialsUsecaseProvider =
        UseCaseModule_ProvideAddAccessorialsUsecaseFactory.create(
            useCaseModuleParam, provideOnboardingRepositoryProvider);

    this.provideFetchAccessorialsUsecaseProvider =
        UseCaseModule_ProvideFetchAccessorialsUsecaseFactory.create(
            useCaseModuleParam, provideOnboardingRepositoryProvider);

    this.accessorialsViewModelProvider =
        AccessorialsViewModel_Factory.create(
            provideAddAccessorialsUsecaseProvider, provideFetchAccessorialsUsecaseProvider);

    this.provideRegisterDriverUseCaseProvider =
        UseCaseModule_ProvideRegisterDriverUseCaseFactory.create(
            useCaseModuleParam, provideOnboardingRepositoryProvider);

    this.provideUpdateDrivingPreferencesUseCaseProvider =
        UseCaseModule_ProvideUpdateDrivingPreferencesUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    // Six arguments. GetMyVehicle is read from a field set before this method. The other five must
    // already be assigned above this statement.
    this.truckDetailsViewModelProvider =
        TruckDetailsViewModel_Factory.create(
            provideS3RemoteFileServiceProvider,
            provideGetMyVehicleUseCaseProvider,
            provideRegisterDriverUseCaseProvider,
            provideCreateFilesForProfileUseCaseProvider,
            provideFetchDriverDocumentsUseCaseProvider,
            provideUpdateDrivingPreferencesUseCaseProvider);

    // Shared by ItineraryDetails and TripDetails. Each get() still yields a separate use case over
    // the same transportation repository.
    this.provideFetchTripsInfoUseCaseProvider =
        UseCaseModule_ProvideFetchTripsInfoUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideConfirmTripUseCaseProvider =
        UseCaseModule_ProvideConfirmTripUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.itineraryDetailsViewModelProvider =
        ItineraryDetailsViewModel_Factory.create(
            provideFetchTripsInfoUseCaseProvider,
            provideConfirmTripUseCaseProvider,
            provideTriggerEventUseCaseProvider);

    this.provideFetchDriverPreferencesUseCaseProvider =
        UseCaseModule_ProvideFetchDriverPreferencesUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    // Third Retrofit service, used only by the TMS reporting repository below.
    this.provideAPITmsReportingServiceProvider =
        NetworkModule_ProvideAPITmsReportingServiceFactory.create(
            networkModuleParam,
            provideNetworkConfigProvider,
            provideHeadersProvider,
            provideAPIExceptionHandlerProvider);

    // Cached like the other repositories. Wallet earnings go through this single instance.
    this.provideTmsReportingRepositoryProvider =
        DoubleCheck.provider(
            RepoModule_ProvideTmsReportingRepositoryFactory.create(
                repoModuleParam,
                provideMembershipManagerProvider,
                provideAPITmsReportingServiceProvider,
                provideLoggingManagerProvider));

    this.provideFetchDriverEarningsUseCaseProvider =
        UseCaseModule_ProvideFetchDriverEarningsUseCaseFactory.create(
            useCaseModuleParam, provideTmsReportingRepositoryProvider);

    // Combines three sources: driver preferences from the transportation repository, earnings from
    // the reporting repository and language from the locale helper.
    this.walletAdapterViewModelProvider =
        WalletAdapterViewModel_Factory.create(
            provideFetchDriverPreferencesUseCaseProvider,
            provideFetchDriverEarningsUseCaseProvider,
            provideGetSelectedAppLanguageUseCaseProvider);

    this.upcommingViewModelProvider =
        UpcommingViewModel_Factory.create(
            provideFetchTripsHeaderUseCaseProvider, provideTriggerEventUseCaseProvider);

    this.mainTruckViewModelProvider =
        MainTruckViewModel_Factory.create(
            provideFetchAccountVehiclesUseCaseProvider, provideGetMyVehicleUseCaseProvider);

    this.provideGetCompanyCodeUseCaseProvider =
        UseCaseModule_ProvideGetCompanyCodeUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.companyCodeViewModelProvider =
        CompanyCodeViewModel_Factory.create(provideGetCompanyCodeUseCaseProvider);

    this.driversViewModelProvider =
        DriversViewModel_Factory.create(provideFetchDriversUseCaseProvider);

    this.provideUpdateAppLanguageUseCaseProvider =
        UseCaseModule_ProvideUpdateAppLanguageUseCaseFactory.create(
            useCaseModuleParam, provideLocaleHelperProvider);

    this.languageSettingsViewModelProvider =
        LanguageSettingsViewModel_Factory.create(
            provideGetSelectedAppLanguageUseCaseProvider, provideUpdateAppLanguageUseCaseProvider);

    // RefreshAWS is read from a field set before this method. The S3 service must be assigned,
    // which holds from the statement above.
    this.signatureViewModelProvider =
        SignatureViewModel_Factory.create(
            provideRefreshAWSUseCaseProvider, provideS3RemoteFileServiceProvider);

    this.provideFetchAccountInfoUseCaseProvider =
        UseCaseModule_ProvideFetchAccountInfoUseCaseFactory.create(
            useCaseModuleParam, provideProfileManagementRepoProvider);

    this.provideUpdateAccountInfoUseCaseProvider =
        UseCaseModule_ProvideUpdateAccountInfoUseCaseFactory.create(
            useCaseModuleParam, provideProfileManagementRepoProvider);

    // Eight arguments, matched by position. These include AuthorizeProfile and
    // UpdateSelectedProfile, which are also passed to Main and Profiles, so the profile switching
    // done here uses the same use-case types.
    this.bankInfoViewModelProvider =
        BankInfoViewModel_Factory.create(
            provideFetchAccountInfoUseCaseProvider,
            provideUpdateAccountInfoUseCaseProvider,
            provideFetchUserDetailsUseCaseProvider,
            provideS3RemoteFileServiceProvider,
            provideAuthorizeProfileUseCaseProvider,
            provideUpdateSelectedProfileUseCaseProvider,
            provideCreateFilesForProfileUseCaseProvider,
            provideFetchDriverDocumentsUseCaseProvider);

    this.businessCertificateViewModelProvider =
        BusinessCertificateViewModel_Factory.create(
            provideS3RemoteFileServiceProvider,
            provideCreateFilesForProfileUseCaseProvider,
            provideFetchDriverDocumentsUseCaseProvider);

    this.businessVatViewModelProvider =
        BusinessVatViewModel_Factory.create(
            provideS3RemoteFileServiceProvider,
            provideCreateFilesForProfileUseCaseProvider,
            provideFetchDriverDocumentsUseCaseProvider);

    this.provideUpdateBatchShipmentUseCaseProvider =
        UseCaseModule_ProvideUpdateBatchShipmentUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideTrackingInteractionUsecaseProvider =
        UseCaseModule_ProvideTrackingInteractionUsecaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    // The geofence helper must be created before the geofence repository, which receives it. Both
    // are cached, so every geofencing use case works against one helper built from the application
    // context.
    this.provideGeofenceHelperProvider =
        DoubleCheck.provider(
            RepoModule_ProvideGeofenceHelperFactory.create(
                repoModuleParam, provideContextProvider));

    this.provideGeofenceRepositoryProvider =
        DoubleCheck.provider(
            RepoModule_ProvideGeofenceRepositoryFactory.create(
                repoModuleParam, provideGeofenceHelperProvider));

    // Init, start and stop all wrap the same cached geofence repository. A client initialised
    // through one use case is therefore visible to the other two.
    this.privideInitGeofencingClientUseCaseProvider =
        UseCaseModule_PrivideInitGeofencingClientUseCaseFactory.create(
            useCaseModuleParam, provideGeofenceRepositoryProvider);

    this.privideStartGeofencingUseCaseProvider =
        UseCaseModule_PrivideStartGeofencingUseCaseFactory.create(
            useCaseModuleParam, provideGeofenceRepositoryProvider);

    this.privideStopGeofencingUseCaseProvider =
        UseCaseModule_PrivideStopGeofencingUseCaseFactory.create(
            useCaseModuleParam, provideGeofenceRepositoryProvider);

    this.provideAddPhotoProofUseCaseProvider =
        UseCaseModule_ProvideAddPhotoProofUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideCloseProofTransactionUseCaseProvider =
        UseCaseModule_ProvideCloseProofTransactionUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideAddSignatureProofUseCaseProvider =
        UseCaseModule_ProvideAddSignatureProofUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    // This use case is built from the locale helper, not from the geofence repository.
    this.provideRemoveGeofenceNotificationHistoryUseCaseProvider =
        UseCaseModule_ProvideRemoveGeofenceNotificationHistoryUseCaseFactory.create(
            useCaseModuleParam, provideLocaleHelperProvider);

    this.provideTripHasSurveyUseCaseProvider =
        UseCaseModule_ProvideTripHasSurveyUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    // Fifteen arguments in constructor order. They span the transportation repository, the cached
    // geofence repository, the S3 service and the locale helper. Every provider listed must be
    // assigned above this statement.
    this.tripDetailsViewModelProvider =
        TripDetailsViewModel_Factory.create(
            provideFetchTripsInfoUseCaseProvider,
            provideUpdateBatchShipmentUseCaseProvider,
            provideRefreshAWSUseCaseProvider,
            provideTrackingInteractionUsecaseProvider,
            privideInitGeofencingClientUseCaseProvider,
            privideStartGeofencingUseCaseProvider,
            privideStopGeofencingUseCaseProvider,
            provideS3RemoteFileServiceProvider,
            provideAddPhotoProofUseCaseProvider,
            provideCloseProofTransactionUseCaseProvider,
            provideAddSignatureProofUseCaseProvider,
            provideFetchUserDetailsUseCaseProvider,
            provideRemoveGeofenceNotificationHistoryUseCaseProvider,
            provideTriggerEventUseCaseProvider,
            provideTripHasSurveyUseCaseProvider);

    this.provideUpdateItineraryUseCaseProvider =
        UseCaseModule_ProvideUpdateItineraryUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideLoadWaybillUseCaseProvider =
        UseCaseModule_ProvideLoadWaybillUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideUnLoadWaybillUseCaseProvider =
        UseCaseModule_ProvideUnLoadWaybillUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideLoadStaticShipmentUseCaseProvider =
        UseCaseModule_ProvideLoadStaticShipmentUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideUnloadStaticShipmentUseCaseProvider =
        UseCaseModule_ProvideUnloadStaticShipmentUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideLoadDynamicWaybillUseCaseProvider =
        UseCaseModule_ProvideLoadDynamicWaybillUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideUnloadDynamicWaybillUseCaseProvider =
        UseCaseModule_ProvideUnloadDynamicWaybillUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideConfirmLoadingManifestUseCaseProvider =
        UseCaseModule_ProvideConfirmLoadingManifestUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideConfirmUnloadingManifestUseCaseProvider =
        UseCaseModule_ProvideConfirmUnloadingManifestUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    // Loading and unloading each have separate waybill, static-shipment, dynamic-waybill, manifest
    // and master-waybill use cases. All of them are built on the transportation repository.
    this.provideConfirmLoadingMasterWaybillUseCaseProvider =
            UseCaseModule_ProvideConfirmLoadingMasterWaybillUseCaseFactory.create(
                    useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideConfirmUnloadingMasterWaybillUseCaseProvider =
        UseCaseModule_ProvideConfirmUnloadingMasterWaybillUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideGetManifestSummaryUseCaseProvider =
        UseCaseModule_ProvideGetManifestSummaryUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideBulkMultiItemsActionUseCaseProvider =
        UseCaseModule_ProvideBulkMultiItemsActionUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    // Eighteen arguments in constructor order. GetDefaultCurrency, created near the top of this
    // method, is the only one not backed by the transportation repository or the S3 service.
    // Adding a scanner dependency means adding its provider above this statement and in the
    // matching position.
    this.tripScannerViewModelProvider =
        TripScannerViewModel_Factory.create(
            provideUpdateItineraryUseCaseProvider,
            provideS3RemoteFileServiceProvider,
            provideAddPhotoProofUseCaseProvider,
            provideCloseProofTransactionUseCaseProvider,
            provideAddSignatureProofUseCaseProvider,
            provideLoadWaybillUseCaseProvider,
            provideUnLoadWaybillUseCaseProvider,
            provideGetDefaultCurrencyUseCaseProvider,
            provideLoadStaticShipmentUseCaseProvider,
            provideUnloadStaticShipmentUseCaseProvider,
            provideLoadDynamicWaybillUseCaseProvider,
            provideUnloadDynamicWaybillUseCaseProvider,
            provideConfirmLoadingManifestUseCaseProvider,
            provideConfirmUnloadingManifestUseCaseProvider,
                provideConfirmLoadingMasterWaybillUseCaseProvider,
            provideConfirmUnloadingMasterWaybillUseCaseProvider,
            provideGetManifestSummaryUseCaseProvider,
            provideBulkMultiItemsActionUseCaseProvider);

    // UpdateItinerary and TrackingInteraction are shared with the trip scanner and trip details
    // screens. Each view model gets separate instances.
    this.tripInfoViewModelProvider =
        TripInfoViewModel_Factory.create(
            provideUpdateItineraryUseCaseProvider, provideTrackingInteractionUsecaseProvider);

    this.provideFetchItinerariesUseCaseProvider =
        UseCaseModule_ProvideFetchItinerariesUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.historyViewModelProvider =
        HistoryViewModel_Factory.create(
            provideFetchTripsHeaderUseCaseProvider, provideFetchItinerariesUseCaseProvider);

    // OTP generation and validation both run through the transportation repository, not the
    // sign-in or onboarding repositories.
    this.provideGenerateOtpUseCaseProvider =
        UseCaseModule_ProvideGenerateOtpUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideValidateOtpUseCaseProvider =
        UseCaseModule_ProvideValidateOtpUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.oTPViewModelProvider =
        OTPViewModel_Factory.create(
            provideGenerateOtpUseCaseProvider, provideValidateOtpUseCaseProvider);
  }
}
