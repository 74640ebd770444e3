package com.ralbebex.tms.mobile.presentation.base.di;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.quataro.mobile.apiedgeservices.common.IAPIExceptionHandler;
import com.quataro.mobile.apiedgeservices.edgeTmsReporting.APITmsReportingService;
import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService;
import com.quataro.mobile.membership.data.services.authentication.AWSCognitoConfig;
import com.ralbebex.tms.mobile.common.config.ConfigManager;
import com.ralbebex.tms.mobile.common.external.aws.AWSMobileClientManager;
import com.ralbebex.tms.mobile.common.external.crashlytics.CrashlyticsManager;
import com.ralbebex.tms.mobile.common.external.firebase.FirebaseManager;
import com.ralbebex.tms.mobile.domain.device.IGeofenceHelper;
import com.ralbebex.tms.mobile.domain.repositories.geofence.IGeofenceRepository;
import com.ralbebex.tms.mobile.domain.repositories.membership.IForgetPasswordRepository;
import com.ralbebex.tms.mobile.domain.usecases.geofence.InitGeofencingClientUseCase;
import com.ralbebex.tms.mobile.domain.usecases.geofence.StartGeofencingUseCase;
import com.ralbebex.tms.mobile.domain.usecases.geofence.StopGeofencingUseCase;
import com.ralbebex.tms.mobile.domain.usecases.locale.AddPassResetAttemptUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.AuthorizeProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.CreateProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchAccountInfoUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchEligibleCachedProfilesUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchProfilesUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchUserAndProfileInfoUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchUserDetailsUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.ForgetPasswordUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.GetCurrentAuthorizedProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.AddAccessorialsUsecase;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.AddIdentityDocumentUseCase;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.CreateFilesForProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.FetchAccessorialsUsecase;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.FetchIdentityDocumentUseCase;
import com.ralbebex.tms.mobile.domain.usecases.operations.FetchDriverDocumentsUseCase;
import com.ralbebex.tms.mobile.domain.usecases.operations.GetDefaultCurrencyUseCase;
import com.ralbebex.tms.mobile.domain.usecases.tmsreporting.FetchDriverEarningsUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddAnswerUseCase;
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
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchTripsInfoUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GenerateOtpUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetCompanyCodeUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetDriverStateUseCase;
import com.ralbebex.tms.mobile.domain.usecases.vehicle.FetchItinerariesUseCase;
import com.ralbebex.tms.mobile.domain.usecases.vehicle.FetchVehiclesUseCase;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_AccessorialsActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_AutocompleteActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_BankInfoActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_BusinessCertificateActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_BusinessVatActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_CollectCashActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_CompanyCodeActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_CreateProfileActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_DriverLicenseActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_DriversActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_ExceptionActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_ForgetPasswordActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_HistoryActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_IdentificationActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_ItineraryDetailsActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_LanguageSettingActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_MainActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_MainTruckActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_MoreActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_MultiItemsDetailsActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_PendingApprovalActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_PersonalInformationActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_VehicleProfileActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ServicesModule_DocumentService;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ServicesModule_GeofenceBroadcastReceiver;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ServicesModule_LocationTrackingService;
import com.ralbebex.tms.mobile.presentation.base.framework.base.AppInitializer;
import com.ralbebex.tms.mobile.presentation.features.bank.BankInfoViewModel;
import com.ralbebex.tms.mobile.presentation.features.companycode.CompanyCodeViewModel;
import com.ralbebex.tms.mobile.presentation.features.createprofile.ProfileManagementViewModel;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businesscertificate.BusinessCertificateViewModel;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businessvat.BusinessVatViewModel;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.driverlicense.DriverLicenseViewModel;
import com.ralbebex.tms.mobile.presentation.features.drivers.DriversViewModel;
import com.ralbebex.tms.mobile.presentation.features.forgetpassword.ForgetPasswordViewModel;
import com.ralbebex.tms.mobile.presentation.features.history.HistoryViewModel;
import com.ralbebex.tms.mobile.presentation.features.homeadmin.HomeAdminViewModel;
import com.ralbebex.tms.mobile.presentation.features.homedriver.HomeDriverViewModel;
import com.ralbebex.tms.mobile.presentation.features.itinerarydetails.ItineraryDetailsViewModel;
import com.ralbebex.tms.mobile.presentation.features.language.LanguageSettingsViewModel;
import com.ralbebex.tms.mobile.presentation.features.main.MainViewModel;
import com.ralbebex.tms.mobile.presentation.features.more.MoreViewModel;
import com.ralbebex.tms.mobile.presentation.features.otp.OTPViewModel;
import com.ralbebex.tms.mobile.presentation.features.pendingapproval.PendingApprovalViewModel;
import com.ralbebex.tms.mobile.presentation.features.profile.accessorials.AccessorialsViewModel;
import com.ralbebex.tms.mobile.presentation.features.profile.identification.IdentificationViewModel;
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.MainTruckViewModel;
import com.ralbebex.tms.mobile.presentation.features.profile.personalInformation.PersonalInformationViewModel;
import com.ralbebex.tms.mobile.presentation.features.profileselection.ProfilesViewModel;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_HomeAdminFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_HomeDriverFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_MethodSelectionFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_OtpFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_PackageNumberSelectorFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_ProfileSelectionFragment;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one javax.inject Provider per binding the app graph exposes. Dependents call get() on a
 * Provider rather than holding an instance, so the shown fields say nothing about whether get()
 * returns a shared or a fresh object. None of the fields is final or has an initializer, so each
 * stays null until assigned, and calling get() through an unassigned one throws
 * NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application is a subclass of Context, yet the two are held as separate Providers. A request
   * for Context goes through provideContextProvider, not through applicationProvider, even though
   * both can yield the same kind of object.
   */
  private Provider<Application> applicationProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Cognito configuration and the two API edge services come from the com.quataro.mobile libraries.
   * These fields only carry those types into the graph; their construction is not in this class.
   */
  private Provider<AWSCognitoConfig> provideAWSCognitoConfigProvider;

  private Provider<APITransportationService> provideAPITransportationServiceProvider;

  private Provider<APITmsReportingService> provideAPITmsReportingServiceProvider;

  /**
   * Typed by the IAPIExceptionHandler interface. Anything requesting the handler depends on the
   * interface, not on a concrete class.
   */
  private Provider<IAPIExceptionHandler> provideAPIExceptionHandlerProvider;

  private Provider<AWSMobileClientManager> provideAWSMobileClientProvider;

  /**
   * The forget-password repository is held as its interface. The password-reset use cases further
   * down are separate Providers, not derived from this field in the shown code.
   */
  private Provider<IForgetPasswordRepository> provideForgetPasswordRepoProvider;

  private Provider<FetchEligibleCachedProfilesUseCase>
      provideFetchEligibleCachedProfilesUseCaseProvider;

  /**
   * Keys are concrete ViewModel classes, and values are widened to Provider<ViewModel>. Code
   * reading from this map gets a plain ViewModel and must cast it to the requested class. Map.get
   * with a class that has no entry returns null, not an error.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * One Provider per screen ViewModel, each typed by its concrete class. These are the
   * narrow-typed counterparts of the values held widened in the map above.
   */
  private Provider<HomeDriverViewModel> homeDriverViewModelProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<PersonalInformationViewModel> personalInformationViewModelProvider;

  private Provider<HistoryViewModel> historyViewModelProvider;

  private Provider<MainTruckViewModel> mainTruckViewModelProvider;

  /**
   * Only the first letter of OTPViewModel is lowercased in the field name. References must use
   * oTPViewModelProvider as spelled.
   */
  private Provider<OTPViewModel> oTPViewModelProvider;

  private Provider<CompanyCodeViewModel> companyCodeViewModelProvider;

  private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

  private Provider<HomeAdminViewModel> homeAdminViewModelProvider;

  private Provider<AccessorialsViewModel> accessorialsViewModelProvider;

  private Provider<LanguageSettingsViewModel> languageSettingsViewModelProvider;

  private Provider<BusinessCertificateViewModel> businessCertificateViewModelProvider;

  private Provider<BusinessVatViewModel> businessVatViewModelProvider;

  private Provider<ProfileManagementViewModel> profileManagementViewModelProvider;

  private Provider<DriverLicenseViewModel> driverLicenseViewModelProvider;

  private Provider<DriversViewModel> driversViewModelProvider;

  private Provider<MoreViewModel> moreViewModelProvider;

  private Provider<IdentificationViewModel> identificationViewModelProvider;

  private Provider<ProfilesViewModel> profilesViewModelProvider;

  private Provider<ItineraryDetailsViewModel> itineraryDetailsViewModelProvider;

  private Provider<BankInfoViewModel> bankInfoViewModelProvider;

  private Provider<PendingApprovalViewModel> pendingApprovalViewModelProvider;

  /**
   * One subcomponent factory per activity, each nested inside its ActivityModule_ class. The field
   * name follows the nested subcomponent's name, not the module's name.
   */
  private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_MainTruckActivity.MainTruckActivitySubcomponent.Factory>
      mainTruckActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Factory>
      forgetPasswordActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_LanguageSettingActivity.LanguageSettingActivitySubcomponent.Factory>
      languageSettingActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_PersonalInformationActivity.PersonalInformationActivitySubcomponent
              .Factory>
      personalInformationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ExceptionActivity.ExceptionActivitySubcomponent.Factory>
      exceptionActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_HistoryActivity.HistoryActivitySubcomponent.Factory>
      historyActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AutocompleteActivity.AutocompleteActivitySubcomponent.Factory>
      autocompleteActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_CreateProfileActivity.CreateProfileActivitySubcomponent.Factory>
      createProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyCodeActivity.CompanyCodeActivitySubcomponent.Factory>
      companyCodeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AccessorialsActivity.AccessorialsActivitySubcomponent.Factory>
      accessorialsActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_BusinessCertificateActivity.BusinessCertificateActivitySubcomponent
              .Factory>
      businessCertificateActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BusinessVatActivity.BusinessVatActivitySubcomponent.Factory>
      businessVatActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_DriverLicenseActivity.DriverLicenseActivitySubcomponent.Factory>
      driverLicenseActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_DriversActivity.DriversActivitySubcomponent.Factory>
      driversActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_MoreActivity.MoreActivitySubcomponent.Factory>
      moreActivitySubcomponentFactoryProvider;

  /**
   * The module is ActivityModule_VehicleProfileActivity, but the nested type is
   * DigitalFileCabinetActivitySubcomponent. The field is named after the nested type, so searching
   * by module name will not find it.
   */
  private Provider<
          ActivityModule_VehicleProfileActivity.DigitalFileCabinetActivitySubcomponent.Factory>
      digitalFileCabinetActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_IdentificationActivity.IdentificationActivitySubcomponent.Factory>
      identificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ItineraryDetailsActivity.ItineraryDetailsActivitySubcomponent
          .Factory>
      itineraryDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BankInfoActivity.BankInfoActivitySubcomponent.Factory>
      bankInfoActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_PendingApprovalActivity.PendingApprovalActivitySubcomponent
              .Factory>
      pendingApprovalActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CollectCashActivity.CollectCashActivitySubcomponent.Factory>
      collectCashActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_MultiItemsDetailsActivity.MultiItemsDetailsActivitySubcomponent
              .Factory>
      multiItemsDetailsActivitySubcomponentFactoryProvider;

  /**
   * The fragment modules are imported from
   * com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules, not from this app's di.modules
   * package. Moving or renaming them there changes these imports.
   */
  private Provider<FragmentModule_ProfileSelectionFragment.ProfileSelectionFragmentSubcomponent
          .Factory>
      profileSelectionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_HomeDriverFragment.HomeDriverFragmentSubcomponent.Factory>
      homeDriverFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_HomeAdminFragment.HomeAdminFragmentSubcomponent.Factory>
      homeAdminFragmentSubcomponentFactoryProvider;

  /**
   * The module is FragmentModule_OtpFragment, while the nested type is OTPFragmentSubcomponent.
   * The field name follows the nested type's capitalisation.
   */
  private Provider<FragmentModule_OtpFragment.OTPFragmentSubcomponent.Factory>
      oTPFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentModule_MethodSelectionFragment.MethodSelectionFragmentSubcomponent
              .Factory>
      methodSelectionFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentModule_PackageNumberSelectorFragment.PackageNumberSelectorFragmentSubcomponent
              .Factory>
      packageNumberSelectorFragmentSubcomponentFactoryProvider;

  /**
   * Services and the geofence broadcast receiver also get subcomponent factories, declared in
   * ServicesModule_ classes rather than in the activity or fragment modules.
   */
  private Provider<
          ServicesModule_DocumentService.DocumentServiceSubcomponent
              .Factory>
      documentServiceSubcomponentFactoryProvider;

  private Provider<
          ServicesModule_LocationTrackingService.LocationTrackingServiceSubcomponent
              .Factory>
      locationTrackingServiceSubcomponentFactoryProvider;

  private Provider<
          ServicesModule_GeofenceBroadcastReceiver.GeofenceBroadcastReceiverSubcomponent
              .Factory>
      geofenceBroadcastReceiverSubcomponentFactoryProvider;

  /**
   * AddPassResetAttemptUseCase is imported from usecases.locale, not from usecases.membership like
   * ForgetPasswordUseCase. Moving either class changes the import here.
   */
  private Provider<AddPassResetAttemptUseCase> provideAddPassResetAttemptUseCaseProvider;

  private Provider<ForgetPasswordUseCase> provideForgetPasswordUseCaseProvider;

  /**
   * The Crashlytics, Firebase and config managers are held as concrete classes, not interfaces.
   * Anything requesting them depends on those exact types.
   */
  private Provider<CrashlyticsManager> provideCrashlyticsManagerProvider;

  private Provider<FirebaseManager> provideFirebaseManagerProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  /**
   * The geofence repository and helper are held as interfaces. The three geofencing use-case
   * Providers below are declared separately from them.
   */
  private Provider<IGeofenceRepository> provideGeofenceRepositoryProvider;

  private Provider<IGeofenceHelper> provideGeofenceHelperProvider;

  /**
   * These three geofencing fields are spelled "privide", not "provide". Any reference to them must
   * use that spelling.
   */
  private Provider<InitGeofencingClientUseCase> privideInitGeofencingClientUseCaseProvider;

  private Provider<StartGeofencingUseCase> privideStartGeofencingUseCaseProvider;

  private Provider<StopGeofencingUseCase> privideStopGeofencingUseCaseProvider;

  /**
   * From here on, each use case has its own Provider field, grouped only by declaration order.
   * Several types come from different packages (transportation, onboarding, vehicle, operations,
   * tmsreporting), so the imports must match each class's package.
   */
  private Provider<AddPhotoProofUseCase> provideAddPhotoProofUseCaseProvider;

  private Provider<FetchDriversUseCase> provideFetchDriversUseCaseProvider;

  private Provider<FetchAccountVehiclesUseCase> provideFetchAccountVehiclesUseCaseProvider;

  private Provider<ConfirmTripUseCase> provideConfirmTripUseCaseProvider;

  private Provider<FetchDriverPreferencesUseCase> provideFetchDriverPreferencesUseCaseProvider;

  private Provider<FetchUserAndProfileInfoUseCase> provideFetchUserAndProfileInfoUseCaseProvider;

  private Provider<FetchDriverEarningsUseCase> provideFetchDriverEarningsUseCaseProvider;

  private Provider<FetchTripsHeaderUseCase> provideFetchTripsHeaderUseCaseProvider;

  private Provider<FetchTripsInfoUseCase> provideFetchTripsInfoUseCaseProvider;

  private Provider<AuthorizeProfileUseCase> provideAuthorizeProfileUseCaseProvider;

  private Provider<FetchProfilesUseCase> provideFetchProfilesUseCaseProvider;

  private Provider<CreateProfileUseCase> provideCreateProfileUseCaseProvider;

  private Provider<FetchAccountInfoUseCase> provideFetchAccountInfoUseCaseProvider;

  private Provider<GenerateOtpUseCase> provideGenerateOtpUseCaseProvider;

  private Provider<GetCompanyCodeUseCase> provideGetCompanyCodeUseCaseProvider;

  private Provider<GetDefaultCurrencyUseCase> provideGetDefaultCurrencyUseCaseProvider;

  private Provider<AddIdentityDocumentUseCase> provideAddIdentityDocumentUseCaseProvider;

  private Provider<FetchIdentityDocumentUseCase> provideFetchIdentityDocumentUseCaseProvider;

  private Provider<GetDriverStateUseCase> provideGetDriverStateUseCaseProvider;

  private Provider<GetCurrentAuthorizedProfileUseCase>
      provideGetCurrentAuthorizedProfileUseCaseProvider;

  private Provider<FetchUserDetailsUseCase> provideFetchUserDetailsUseCaseProvider;

  /**
   * FetchAccessorialsUsecase and AddAccessorialsUsecase end in "Usecase" with a lowercase c,
   * unlike the other use cases. Field and type names must keep that spelling.
   */
  private Provider<FetchAccessorialsUsecase> provideFetchAccessorialsUsecaseProvider;

  private Provider<AddAccessorialsUsecase> provideAddAccessorialsUsecaseProvider;

  private Provider<CreateFilesForProfileUseCase> provideCreateFilesForProfileUseCaseProvider;

  private Provider<FetchVehiclesUseCase> provideFetchVehiclesUseCaseProvider;

  private Provider<FetchItinerariesUseCase> provideFetchItinerariesUseCaseProvider;

  /**
   * The loading and unloading confirmations for master waybills and manifests are four distinct
   * Providers. A dependent needing more than one of them must request each type separately.
   */
  private Provider<ConfirmLoadingMasterWaybillUseCase>
      provideConfirmLoadingMasterWaybillUseCaseProvider;

  private Provider<ConfirmUnloadingMasterWaybillUseCase>
      provideConfirmUnloadingMasterWaybillUseCaseProvider;

  private Provider<ConfirmLoadingManifestUseCase> provideConfirmLoadingManifestUseCaseProvider;

  private Provider<ConfirmUnloadingManifestUseCase> provideConfirmUnloadingManifestUseCaseProvider;

  private Provider<AddAnswerUseCase> provideAddAnswerUseCaseProvider;

  private Provider<AddSignatureProofUseCase> provideAddSignatureProofUseCaseProvider;

  private Provider<CloseProofTransactionUseCase> provideCloseProofTransactionUseCaseProvider;

  private Provider<BulkMultiItemsActionUseCase> provideBulkMultiItemsActionUseCaseProvider;

  private Provider<FetchDriverDocumentsUseCase> provideFetchDriverDocumentsUseCaseProvider;

  /**
   * The Provider for AppInitializer is held alongside the other bindings. Nothing in the shown
   * fields fixes when get() is first called on it.
   */
  private Provider<AppInitializer> provideAppInitializerProvider;
}
