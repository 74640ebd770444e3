package com.ralbebex.tms.mobile.presentation.base.di;
import android.app.Application;
import com.ralbebex.tms.mobile.common.di.modules.CommonModule;
import com.ralbebex.tms.mobile.common.di.modules.CommonModule_ProvideAWSMobileClientFactory;
import com.ralbebex.tms.mobile.common.di.modules.CommonModule_ProvideConfigManagerFactory;
import com.ralbebex.tms.mobile.common.di.modules.CommonModule_ProvideCrashlyticsManagerFactory;
import com.ralbebex.tms.mobile.common.di.modules.CommonModule_ProvideFirebaseManagerFactory;
import com.ralbebex.tms.mobile.common.di.modules.CommonModule_ProvideLoggingManagerFactory;
import com.ralbebex.tms.mobile.common.di.modules.CommonModule_ProvideMixpanelManagerFactory;
import com.ralbebex.tms.mobile.common.di.modules.CommonModule_ProvideNetworkReachabilityManagerFactory;
import com.ralbebex.tms.mobile.common.di.modules.CommonModule_ProvideSentryConfigurationFactory;
import com.ralbebex.tms.mobile.common.di.modules.CommonModule_ProvideSentryManagerFactory;
import com.ralbebex.tms.mobile.common.di.modules.CommonModule_ProvideTrackingManagerFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideAPIExceptionHandlerFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideAPITransportationServiceFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideAWSCognitoConfigFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideHeadersFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideMembershipConfigFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideMembershipManagerExceptionHandlerFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideMembershipManagerFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideMembershipUserPropertyHandlerFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideNetworkConfigFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideForgetPasswordRepoFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideLauncherRepoFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideLocaleHelperFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideLocaleStoreFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideProfileManagementRepoFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvidePushNotificationHelperFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvidePushNotificationRepositoryFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideSignInRepoFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideTransportationRepositoryFactory;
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
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_SignInActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_SignUpActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_SignatureActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_SplashActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_SurveyActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_TripDetailsActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_TripInfoActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_TripItemsActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_TripScannerActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_TruckDetailsActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_UpcommingActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_UserProfileActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_VehicleInsuranceActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_VehicleProfileActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_VehicleRegistrationActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_WalletActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.AppModule;
import com.ralbebex.tms.mobile.presentation.base.di.modules.AppModule_ProvideAppInitializerFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.AppModule_ProvideContextFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ServicesModule_DocumentService;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ServicesModule_GeofenceBroadcastReceiver;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ServicesModule_LocationTrackingService;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideAddPassResetAttemptUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideAuthorizeProfileUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideFetchEligibleCachedProfilesUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideFetchProfilesUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideForgetPasswordUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideGetCurrentAuthorizedProfileUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideGetMyVehicleUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideGetPassResetAttemptsUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideLauncherUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideRefreshAWSUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideRegisterPushNotificationChannelUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideSignInUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideUpdateDriverLocationUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideUpdateSelectedProfileUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideUpdateUserVehicleUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideVerifyPasswordUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.features.forgetpassword.ForgetPasswordViewModel;
import com.ralbebex.tms.mobile.presentation.features.forgetpassword.ForgetPasswordViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.signin.SignInActivityViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.splash.SplashActivityViewModel_Factory;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_HomeAdminFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_HomeDriverFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_MethodSelectionFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_OtpFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_PackageNumberSelectorFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_ProfileSelectionFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_ShipmentDetailsFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_TruckListFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_VehiclesSelectionFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Root component that owns the memoized (DoubleCheck) instances for its own lifetime. Two
 * instances of this class would each build their own set.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityModule_AccessorialsActivity.AccessorialsActivitySubcomponent.Factory> accessorialsActivitySubcomponentFactoryProvider;

  /**
   * Set once in initialize from the Application passed in; get() always returns that same object.
   */
  private Provider<Application> applicationProvider;

  private Provider<ActivityModule_AutocompleteActivity.AutocompleteActivitySubcomponent.Factory> autocompleteActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BankInfoActivity.BankInfoActivitySubcomponent.Factory> bankInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BusinessCertificateActivity.BusinessCertificateActivitySubcomponent.Factory> businessCertificateActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BusinessVatActivity.BusinessVatActivitySubcomponent.Factory> businessVatActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CollectCashActivity.CollectCashActivitySubcomponent.Factory> collectCashActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CompanyCodeActivity.CompanyCodeActivitySubcomponent.Factory> companyCodeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CreateProfileActivity.CreateProfileActivitySubcomponent.Factory> createProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_VehicleProfileActivity.DigitalFileCabinetActivitySubcomponent.Factory> digitalFileCabinetActivitySubcomponentFactoryProvider;

  private Provider<ServicesModule_DocumentService.DocumentServiceSubcomponent.Factory> documentServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_DriverLicenseActivity.DriverLicenseActivitySubcomponent.Factory> driverLicenseActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_DriversActivity.DriversActivitySubcomponent.Factory> driversActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ExceptionActivity.ExceptionActivitySubcomponent.Factory> exceptionActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Factory> forgetPasswordActivitySubcomponentFactoryProvider;

  /**
   * Not memoized: each get() creates a new ForgetPasswordViewModel.
   */
  private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

  private Provider<ServicesModule_GeofenceBroadcastReceiver.GeofenceBroadcastReceiverSubcomponent.Factory> geofenceBroadcastReceiverSubcomponentFactoryProvider;

  private Provider<ActivityModule_HistoryActivity.HistoryActivitySubcomponent.Factory> historyActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_HomeAdminFragment.HomeAdminFragmentSubcomponent.Factory> homeAdminFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_HomeDriverFragment.HomeDriverFragmentSubcomponent.Factory> homeDriverFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_IdentificationActivity.IdentificationActivitySubcomponent.Factory> identificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ItineraryDetailsActivity.ItineraryDetailsActivitySubcomponent.Factory> itineraryDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_LanguageSettingActivity.LanguageSettingActivitySubcomponent.Factory> languageSettingActivitySubcomponentFactoryProvider;

  private Provider<ServicesModule_LocationTrackingService.LocationTrackingServiceSubcomponent.Factory> locationTrackingServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_MainTruckActivity.MainTruckActivitySubcomponent.Factory> mainTruckActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_MethodSelectionFragment.MethodSelectionFragmentSubcomponent.Factory> methodSelectionFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_MoreActivity.MoreActivitySubcomponent.Factory> moreActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_MultiItemsDetailsActivity.MultiItemsDetailsActivitySubcomponent.Factory> multiItemsDetailsActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_OtpFragment.OTPFragmentSubcomponent.Factory> oTPFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_PackageNumberSelectorFragment.PackageNumberSelectorFragmentSubcomponent.Factory> packageNumberSelectorFragmentSubcomponentFactoryProvider;

  /**
   * Fills every provider field. Order matters: a factory's create() takes the value a field holds
   * at that moment, so each provider must be assigned before any later line passes it on. Moving a
   * dependent line above its dependency would hand null to the factory, and that would only fail
   * on the first get(). Nothing is built here. Module methods run only when a provider's get() is
   * first called.
   */
  private void initialize(final AppModule appModule, final NetworkModule networkModule, final RepoModule repoModule, final CommonModule commonModule, final UseCaseModule useCaseModule, final Application applicationParam) {
    // Each subcomponent provider returns a new factory on every get(); nothing is cached. These
    // providers read no other field when they are assigned, so their order among themselves and
    // against the bindings below does not matter.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.SplashActivitySubcomponentFactory();
      }
    };
    this.signInActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SignInActivity.SignInActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_SignInActivity.SignInActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.SignInActivitySubcomponentFactory();
      }
    };
    this.signUpActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SignUpActivity.SignUpActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_SignUpActivity.SignUpActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.SignUpActivitySubcomponentFactory();
      }
    };
    this.moreActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MoreActivity.MoreActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_MoreActivity.MoreActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.MoreActivitySubcomponentFactory();
      }
    };
    this.createProfileActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CreateProfileActivity.CreateProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CreateProfileActivity.CreateProfileActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.CreateProfileActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_MainActivity.MainActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.MainActivitySubcomponentFactory();
      }
    };
    this.forgetPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.ForgetPasswordActivitySubcomponentFactory();
      }
    };
    this.personalInformationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_PersonalInformationActivity.PersonalInformationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_PersonalInformationActivity.PersonalInformationActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.PersonalInformationActivitySubcomponentFactory();
      }
    };
    this.userProfileActivitySubcomponentFactoryProvider = new Provider<ActivityModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.UserProfileActivitySubcomponentFactory();
      }
    };
    this.identificationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_IdentificationActivity.IdentificationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_IdentificationActivity.IdentificationActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.IdentificationActivitySubcomponentFactory();
      }
    };
    this.accessorialsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AccessorialsActivity.AccessorialsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AccessorialsActivity.AccessorialsActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.AccessorialsActivitySubcomponentFactory();
      }
    };
    this.digitalFileCabinetActivitySubcomponentFactoryProvider = new Provider<ActivityModule_VehicleProfileActivity.DigitalFileCabinetActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_VehicleProfileActivity.DigitalFileCabinetActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.DigitalFileCabinetActivitySubcomponentFactory();
      }
    };
    this.driverLicenseActivitySubcomponentFactoryProvider = new Provider<ActivityModule_DriverLicenseActivity.DriverLicenseActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_DriverLicenseActivity.DriverLicenseActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.DriverLicenseActivitySubcomponentFactory();
      }
    };
    this.vehicleInsuranceActivitySubcomponentFactoryProvider = new Provider<ActivityModule_VehicleInsuranceActivity.VehicleInsuranceActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_VehicleInsuranceActivity.VehicleInsuranceActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.VehicleInsuranceActivitySubcomponentFactory();
      }
    };
    this.vehicleRegistrationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_VehicleRegistrationActivity.VehicleRegistrationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_VehicleRegistrationActivity.VehicleRegistrationActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.VehicleRegistrationActivitySubcomponentFactory();
      }
    };
    this.pendingApprovalActivitySubcomponentFactoryProvider = new Provider<ActivityModule_PendingApprovalActivity.PendingApprovalActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_PendingApprovalActivity.PendingApprovalActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.PendingApprovalActivitySubcomponentFactory();
      }
    };
    this.mainTruckActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MainTruckActivity.MainTruckActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_MainTruckActivity.MainTruckActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.MainTruckActivitySubcomponentFactory();
      }
    };
    this.itineraryDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ItineraryDetailsActivity.ItineraryDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ItineraryDetailsActivity.ItineraryDetailsActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.ItineraryDetailsActivitySubcomponentFactory();
      }
    };
    this.walletActivitySubcomponentFactoryProvider = new Provider<ActivityModule_WalletActivity.WalletActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_WalletActivity.WalletActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.WalletActivitySubcomponentFactory();
      }
    };
    this.upcommingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_UpcommingActivity.UpcommingActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_UpcommingActivity.UpcommingActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.UpcommingActivitySubcomponentFactory();
      }
    };
    this.autocompleteActivitySubcomponentFactoryProvider = new Provider<ActivityModule_AutocompleteActivity.AutocompleteActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_AutocompleteActivity.AutocompleteActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.AutocompleteActivitySubcomponentFactory();
      }
    };
    this.companyCodeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CompanyCodeActivity.CompanyCodeActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CompanyCodeActivity.CompanyCodeActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.CompanyCodeActivitySubcomponentFactory();
      }
    };
    this.driversActivitySubcomponentFactoryProvider = new Provider<ActivityModule_DriversActivity.DriversActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_DriversActivity.DriversActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.DriversActivitySubcomponentFactory();
      }
    };
    this.bankInfoActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BankInfoActivity.BankInfoActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BankInfoActivity.BankInfoActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.BankInfoActivitySubcomponentFactory();
      }
    };
    this.languageSettingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_LanguageSettingActivity.LanguageSettingActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_LanguageSettingActivity.LanguageSettingActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.LanguageSettingActivitySubcomponentFactory();
      }
    };
    this.truckDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_TruckDetailsActivity.TruckDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_TruckDetailsActivity.TruckDetailsActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.TruckDetailsActivitySubcomponentFactory();
      }
    };
    this.businessVatActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BusinessVatActivity.BusinessVatActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BusinessVatActivity.BusinessVatActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.BusinessVatActivitySubcomponentFactory();
      }
    };
    this.businessCertificateActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BusinessCertificateActivity.BusinessCertificateActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BusinessCertificateActivity.BusinessCertificateActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.BusinessCertificateActivitySubcomponentFactory();
      }
    };
    this.tripDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_TripDetailsActivity.TripDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_TripDetailsActivity.TripDetailsActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.TripDetailsActivitySubcomponentFactory();
      }
    };
    this.tripScannerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_TripScannerActivity.TripScannerActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_TripScannerActivity.TripScannerActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.TripScannerActivitySubcomponentFactory();
      }
    };
    this.signatureActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SignatureActivity.SignatureActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_SignatureActivity.SignatureActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.SignatureActivitySubcomponentFactory();
      }
    };
    this.collectCashActivitySubcomponentFactoryProvider = new Provider<ActivityModule_CollectCashActivity.CollectCashActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_CollectCashActivity.CollectCashActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.CollectCashActivitySubcomponentFactory();
      }
    };
    this.tripInfoActivitySubcomponentFactoryProvider = new Provider<ActivityModule_TripInfoActivity.TripInfoActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_TripInfoActivity.TripInfoActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.TripInfoActivitySubcomponentFactory();
      }
    };
    this.historyActivitySubcomponentFactoryProvider = new Provider<ActivityModule_HistoryActivity.HistoryActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_HistoryActivity.HistoryActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.HistoryActivitySubcomponentFactory();
      }
    };
    this.exceptionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ExceptionActivity.ExceptionActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_ExceptionActivity.ExceptionActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.ExceptionActivitySubcomponentFactory();
      }
    };
    this.multiItemsDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MultiItemsDetailsActivity.MultiItemsDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_MultiItemsDetailsActivity.MultiItemsDetailsActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.MultiItemsDetailsActivitySubcomponentFactory();
      }
    };
    this.surveyActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SurveyActivity.SurveyActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_SurveyActivity.SurveyActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.SurveyActivitySubcomponentFactory();
      }
    };
    this.tripItemsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_TripItemsActivity.TripItemsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_TripItemsActivity.TripItemsActivitySubcomponent.Factory get() {
        return new DaggerAppComponent.TripItemsActivitySubcomponentFactory();
      }
    };
    // Fragment subcomponents come from a separate module package but are registered in the same
    // way as the activity ones above.
    this.homeDriverFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_HomeDriverFragment.HomeDriverFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_HomeDriverFragment.HomeDriverFragmentSubcomponent.Factory get() {
        return new DaggerAppComponent.HomeDriverFragmentSubcomponentFactory();
      }
    };
    this.homeAdminFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_HomeAdminFragment.HomeAdminFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_HomeAdminFragment.HomeAdminFragmentSubcomponent.Factory get() {
        return new DaggerAppComponent.HomeAdminFragmentSubcomponentFactory();
      }
    };
    this.profileSelectionFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProfileSelectionFragment.ProfileSelectionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ProfileSelectionFragment.ProfileSelectionFragmentSubcomponent.Factory get() {
        return new DaggerAppComponent.ProfileSelectionFragmentSubcomponentFactory();
      }
    };
    this.vehiclesSelectionFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_VehiclesSelectionFragment.VehiclesSelectionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_VehiclesSelectionFragment.VehiclesSelectionFragmentSubcomponent.Factory get() {
        return new DaggerAppComponent.VehiclesSelectionFragmentSubcomponentFactory();
      }
    };
    this.truckListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_TruckListFragment.TruckListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_TruckListFragment.TruckListFragmentSubcomponent.Factory get() {
        return new DaggerAppComponent.TruckListFragmentSubcomponentFactory();
      }
    };
    this.shipmentDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ShipmentDetailsFragment.ShipmentDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_ShipmentDetailsFragment.ShipmentDetailsFragmentSubcomponent.Factory get() {
        return new DaggerAppComponent.ShipmentDetailsFragmentSubcomponentFactory();
      }
    };
    this.packageNumberSelectorFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_PackageNumberSelectorFragment.PackageNumberSelectorFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_PackageNumberSelectorFragment.PackageNumberSelectorFragmentSubcomponent.Factory get() {
        return new DaggerAppComponent.PackageNumberSelectorFragmentSubcomponentFactory();
      }
    };
    this.oTPFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_OtpFragment.OTPFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_OtpFragment.OTPFragmentSubcomponent.Factory get() {
        return new DaggerAppComponent.OTPFragmentSubcomponentFactory();
      }
    };
    this.methodSelectionFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_MethodSelectionFragment.MethodSelectionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_MethodSelectionFragment.MethodSelectionFragmentSubcomponent.Factory get() {
        return new DaggerAppComponent.MethodSelectionFragmentSubcomponentFactory();
      }
    };
    // Services and the broadcast receiver get their own subcomponent factories here too, so they
    // can be injected through the same component as activities and fragments.
    this.locationTrackingServiceSubcomponentFactoryProvider = new Provider<ServicesModule_LocationTrackingService.LocationTrackingServiceSubcomponent.Factory>() {
      @Override
      public ServicesModule_LocationTrackingService.LocationTrackingServiceSubcomponent.Factory get() {
        return new DaggerAppComponent.LocationTrackingServiceSubcomponentFactory();
      }
    };
    this.geofenceBroadcastReceiverSubcomponentFactoryProvider = new Provider<ServicesModule_GeofenceBroadcastReceiver.GeofenceBroadcastReceiverSubcomponent.Factory>() {
      @Override
      public ServicesModule_GeofenceBroadcastReceiver.GeofenceBroadcastReceiverSubcomponent.Factory get() {
        return new DaggerAppComponent.GeofenceBroadcastReceiverSubcomponentFactory();
      }
    };
    this.documentServiceSubcomponentFactoryProvider = new Provider<ServicesModule_DocumentService.DocumentServiceSubcomponent.Factory>() {
      @Override
      public ServicesModule_DocumentService.DocumentServiceSubcomponent.Factory get() {
        return new DaggerAppComponent.DocumentServiceSubcomponentFactory();
      }
    };
    // The Application passed in becomes a fixed-value provider that is the root of the graph.
    // Dagger's InstanceFactory.create rejects null with a NullPointerException, so a null
    // application fails here, while the component is being set up.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The DoubleCheck wrapper memoizes: the first get() calls the module method, and every later
    // get() returns that same object, with locking so two threads cannot each build one. The
    // context is assigned first because most memoized bindings below take it.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule, this.applicationProvider));
    this.provideCrashlyticsManagerProvider = DoubleCheck.provider(CommonModule_ProvideCrashlyticsManagerFactory.create(commonModule, this.provideContextProvider));
    // One ConfigManager instance is shared by every binding that takes it: Sentry configuration,
    // Cognito config, Mixpanel, network config, headers, membership config and tracking. It must
    // be assigned before line 482, the first line that passes it on.
    this.provideConfigManagerProvider = DoubleCheck.provider(CommonModule_ProvideConfigManagerFactory.create(commonModule, this.provideContextProvider));
    this.provideSentryConfigurationProvider = DoubleCheck.provider(CommonModule_ProvideSentryConfigurationFactory.create(commonModule, this.provideConfigManagerProvider));
    this.provideSentryManagerProvider = DoubleCheck.provider(CommonModule_ProvideSentryManagerFactory.create(commonModule, this.provideContextProvider, this.provideSentryConfigurationProvider));
    this.provideAWSCognitoConfigProvider = DoubleCheck.provider(NetworkModule_ProvideAWSCognitoConfigFactory.create(networkModule, this.provideConfigManagerProvider));
    this.provideFirebaseManagerProvider = DoubleCheck.provider(CommonModule_ProvideFirebaseManagerFactory.create(commonModule, this.provideContextProvider));
    // The locale store must be assigned before the locale helper on the next line, which takes it.
    // Both are memoized.
    this.provideLocaleStoreProvider = DoubleCheck.provider(RepoModule_ProvideLocaleStoreFactory.create(repoModule, this.provideContextProvider));
    this.provideLocaleHelperProvider = DoubleCheck.provider(RepoModule_ProvideLocaleHelperFactory.create(repoModule, this.provideContextProvider, this.provideLocaleStoreProvider));
    this.provideMixpanelManagerProvider = DoubleCheck.provider(CommonModule_ProvideMixpanelManagerFactory.create(commonModule, this.provideContextProvider, this.provideConfigManagerProvider));
    // Logging depends on five other singletons. The first get() on it also creates Crashlytics,
    // Sentry (with its configuration and the config manager), Firebase, the locale helper (with
    // the locale store) and Mixpanel, if they do not exist yet. This line must stay below all five
    // assignments.
    this.provideLoggingManagerProvider = DoubleCheck.provider(CommonModule_ProvideLoggingManagerFactory.create(commonModule, this.provideCrashlyticsManagerProvider, this.provideSentryManagerProvider, this.provideFirebaseManagerProvider, this.provideLocaleHelperProvider, this.provideMixpanelManagerProvider));
    this.provideMembershipManagerExceptionHandlerProvider = DoubleCheck.provider(NetworkModule_ProvideMembershipManagerExceptionHandlerFactory.create(networkModule, this.provideLoggingManagerProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkConfigFactory.create(networkModule, this.provideConfigManagerProvider));
    this.provideHeadersProvider = DoubleCheck.provider(NetworkModule_ProvideHeadersFactory.create(networkModule, this.provideLocaleHelperProvider, this.provideConfigManagerProvider));
    this.provideMembershipUserPropertyHandlerProvider = DoubleCheck.provider(NetworkModule_ProvideMembershipUserPropertyHandlerFactory.create(networkModule, this.provideFirebaseManagerProvider, this.provideMixpanelManagerProvider));
    this.provideAPIExceptionHandlerProvider = DoubleCheck.provider(NetworkModule_ProvideAPIExceptionHandlerFactory.create(networkModule, this.provideLoggingManagerProvider));
    // The membership config takes eight providers, passed by position: module, Cognito config,
    // membership exception handler, network config, headers, user-property handler, API exception
    // handler, config manager. Swapping two providers of the same type would still compile but
    // wire the wrong object. All seven dependencies are assigned on the lines above.
    this.provideMembershipConfigProvider = DoubleCheck.provider(NetworkModule_ProvideMembershipConfigFactory.create(networkModule, this.provideAWSCognitoConfigProvider, this.provideMembershipManagerExceptionHandlerProvider, this.provideNetworkConfigProvider, this.provideHeadersProvider, this.provideMembershipUserPropertyHandlerProvider, this.provideAPIExceptionHandlerProvider, this.provideConfigManagerProvider));
    this.provideMembershipManagerProvider = DoubleCheck.provider(NetworkModule_ProvideMembershipManagerFactory.create(networkModule, this.provideContextProvider, this.provideMembershipConfigProvider));
    // This takes applicationProvider directly rather than the context provider, as does line 498.
    // Because it also takes the membership manager, creating the AWS client first builds the whole
    // membership chain from lines 484 to 496.
    this.provideAWSMobileClientProvider = DoubleCheck.provider(CommonModule_ProvideAWSMobileClientFactory.create(commonModule, this.applicationProvider, this.provideMembershipManagerProvider, this.provideAWSCognitoConfigProvider));
    this.provideNetworkReachabilityManagerProvider = DoubleCheck.provider(CommonModule_ProvideNetworkReachabilityManagerFactory.create(commonModule, this.applicationProvider));
    // The app initializer is memoized, and its first get() forces creation of Crashlytics, Sentry,
    // the AWS client (with the membership chain), Firebase, network reachability and Mixpanel. Any
    // one that fails to build makes that first get() throw.
    this.provideAppInitializerProvider = DoubleCheck.provider(AppModule_ProvideAppInitializerFactory.create(appModule, this.provideCrashlyticsManagerProvider, this.provideSentryManagerProvider, this.provideAWSMobileClientProvider, this.provideFirebaseManagerProvider, this.provideNetworkReachabilityManagerProvider, this.provideMixpanelManagerProvider));
    this.provideTrackingManagerProvider = DoubleCheck.provider(CommonModule_ProvideTrackingManagerFactory.create(commonModule, this.provideContextProvider, this.provideConfigManagerProvider));
    this.provideLauncherRepoProvider = DoubleCheck.provider(RepoModule_ProvideLauncherRepoFactory.create(repoModule, this.provideMembershipManagerProvider));
    // Use-case providers are not memoized, so each get() builds a new use case. The repository
    // they receive is the single memoized instance, so every use case for the same repository
    // talks to the same object.
    this.provideLauncherUseCaseProvider = UseCaseModule_ProvideLauncherUseCaseFactory.create(useCaseModule, this.provideLauncherRepoProvider);
    // The view-model provider is not memoized either. Each get() returns a new
    // SplashActivityViewModel with a freshly built launcher use case.
    this.splashActivityViewModelProvider = SplashActivityViewModel_Factory.create(this.provideLauncherUseCaseProvider);
    this.provideSignInRepoProvider = DoubleCheck.provider(RepoModule_ProvideSignInRepoFactory.create(repoModule, this.provideMembershipManagerProvider, this.provideAWSMobileClientProvider));
    this.provideSignInUseCaseProvider = UseCaseModule_ProvideSignInUseCaseFactory.create(useCaseModule, this.provideSignInRepoProvider);
    this.signInActivityViewModelProvider = SignInActivityViewModel_Factory.create(this.provideSignInUseCaseProvider);
    this.provideForgetPasswordRepoProvider = DoubleCheck.provider(RepoModule_ProvideForgetPasswordRepoFactory.create(repoModule, this.provideMembershipManagerProvider));
    this.provideForgetPasswordUseCaseProvider = UseCaseModule_ProvideForgetPasswordUseCaseFactory.create(useCaseModule, this.provideForgetPasswordRepoProvider);
    this.provideVerifyPasswordUseCaseProvider = UseCaseModule_ProvideVerifyPasswordUseCaseFactory.create(useCaseModule, this.provideForgetPasswordRepoProvider);
    // Both reset-attempt use cases take the same memoized locale helper, not a repository. The use
    // cases are rebuilt on every get(), so nothing held in a use-case instance carries over from
    // one view model to the next. Only what the locale helper holds does.
    this.provideGetPassResetAttemptsUseCaseProvider = UseCaseModule_ProvideGetPassResetAttemptsUseCaseFactory.create(useCaseModule, this.provideLocaleHelperProvider);
    this.provideAddPassResetAttemptUseCaseProvider = UseCaseModule_ProvideAddPassResetAttemptUseCaseFactory.create(useCaseModule, this.provideLocaleHelperProvider);
    // Arguments are positional in this order: forget-password, verify-password, get-attempts,
    // add-attempt. The last two share a type origin (both come from the locale helper), so their
    // order is easy to swap unnoticed. Each get() makes a new view model with four new use cases.
    this.forgetPasswordViewModelProvider = ForgetPasswordViewModel_Factory.create(this.provideForgetPasswordUseCaseProvider, this.provideVerifyPasswordUseCaseProvider, this.provideGetPassResetAttemptsUseCaseProvider, this.provideAddPassResetAttemptUseCaseProvider);
    // One memoized repository backs all four profile use cases on the following lines. They differ
    // only in which module method builds them.
    this.provideProfileManagementRepoProvider = DoubleCheck.provider(RepoModule_ProvideProfileManagementRepoFactory.create(repoModule, this.provideMembershipManagerProvider));
    this.provideFetchEligibleCachedProfilesUseCaseProvider = UseCaseModule_ProvideFetchEligibleCachedProfilesUseCaseFactory.create(useCaseModule, this.provideProfileManagementRepoProvider);
    this.provideFetchProfilesUseCaseProvider = UseCaseModule_ProvideFetchProfilesUseCaseFactory.create(useCaseModule, this.provideProfileManagementRepoProvider);
    this.provideAuthorizeProfileUseCaseProvider = UseCaseModule_ProvideAuthorizeProfileUseCaseFactory.create(useCaseModule, this.provideProfileManagementRepoProvider);
    this.provideGetCurrentAuthorizedProfileUseCaseProvider = UseCaseModule_ProvideGetCurrentAuthorizedProfileUseCaseFactory.create(useCaseModule, this.provideProfileManagementRepoProvider);
    this.providePushNotificationHelperProvider = DoubleCheck.provider(RepoModule_ProvidePushNotificationHelperFactory.create(repoModule));
    // Assigned after the helper on line 518, which takes no dependencies. The repository is
    // memoized and shares the same membership manager and locale helper as the rest of the graph.
    this.providePushNotificationRepositoryProvider = DoubleCheck.provider(RepoModule_ProvidePushNotificationRepositoryFactory.create(repoModule, this.provideMembershipManagerProvider, this.providePushNotificationHelperProvider, this.provideLocaleHelperProvider));
    this.provideRegisterPushNotificationChannelUseCaseProvider = UseCaseModule_ProvideRegisterPushNotificationChannelUseCaseFactory.create(useCaseModule, this.providePushNotificationRepositoryProvider);
    // Like lines 510, 511 and 527, this use case depends only on the shared locale helper.
    this.provideUpdateSelectedProfileUseCaseProvider = UseCaseModule_ProvideUpdateSelectedProfileUseCaseFactory.create(useCaseModule, this.provideLocaleHelperProvider);
    // Both this use case and the next one take the memoized AWS client. Building either one for
    // the first time creates the client and its membership chain.
    this.provideRefreshAWSUseCaseProvider = UseCaseModule_ProvideRefreshAWSUseCaseFactory.create(useCaseModule, this.provideAWSMobileClientProvider);
    this.provideUpdateDriverLocationUseCaseProvider = UseCaseModule_ProvideUpdateDriverLocationUseCaseFactory.create(useCaseModule, this.provideAWSMobileClientProvider);
    // This service is not memoized, and each get() builds a new one. Its only consumer here is the
    // memoized transportation repository on the next line. That repository asks for it once when
    // it is created, so one service instance lives inside it.
    this.provideAPITransportationServiceProvider = NetworkModule_ProvideAPITransportationServiceFactory.create(networkModule, this.provideNetworkConfigProvider, this.provideHeadersProvider, this.provideAPIExceptionHandlerProvider);
    // The repository must be assigned after the API service, the membership manager and logging.
    // It is memoized, so the vehicle use case below always gets the same repository.
    this.provideTransportationRepositoryProvider = DoubleCheck.provider(RepoModule_ProvideTransportationRepositoryFactory.create(repoModule, this.provideMembershipManagerProvider, this.provideAPITransportationServiceProvider, this.provideLoggingManagerProvider));
    this.provideGetMyVehicleUseCaseProvider = UseCaseModule_ProvideGetMyVehicleUseCaseFactory.create(useCaseModule, this.provideTransportationRepositoryProvider);
    // Updating the vehicle takes the locale helper, not the transportation repository used to read
    // the vehicle on line 526.
    this.provideUpdateUserVehicleUseCaseProvider = UseCaseModule_ProvideUpdateUserVehicleUseCaseFactory.create(useCaseModule, this.provideLocaleHelperProvider);
  }
}
