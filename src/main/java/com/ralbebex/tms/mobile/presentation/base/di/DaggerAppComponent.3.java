package com.ralbebex.tms.mobile.presentation.base.di;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.common.collect.ImmutableMap;
import com.ralbebex.tms.mobile.common.external.aws.AWSMobileClientManager;
import com.ralbebex.tms.mobile.device.geofence.GeofenceBroadcastReceiver;
import com.ralbebex.tms.mobile.device.locale.DocumentService;
import com.ralbebex.tms.mobile.device.location.LocationTrackingService;
import com.ralbebex.tms.mobile.domain.usecases.membership.RefreshAWSClientUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddPhotoProofUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddSignatureProofUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GeofenceNotificationSentUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.HeartbeatUseCase;
import com.ralbebex.tms.mobile.domain.usecases.vehicle.UpdateDriverLocationUseCase;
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
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_VehicleProfileActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ServicesModule_DocumentService;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ServicesModule_GeofenceBroadcastReceiver;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ServicesModule_LocationTrackingService;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideAddPhotoProofUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideAddSignatureProofUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideGeofenceNotificationSentUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideHeartbeatUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideRefreshAWSUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideUpdateDriverLocationUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.features.PackageNumberSelector.PackageNumberSelectorFragment;
import com.ralbebex.tms.mobile.presentation.features.bank.BankInfoActivity;
import com.ralbebex.tms.mobile.presentation.features.collectcash.CollectCashActivity;
import com.ralbebex.tms.mobile.presentation.features.collectcash.MethodSelectionFragment;
import com.ralbebex.tms.mobile.presentation.features.companycode.CompanyCodeActivity;
import com.ralbebex.tms.mobile.presentation.features.createprofile.CreateProfileActivity;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businesscertificate.BusinessCertificateActivity;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businessvat.BusinessVatActivity;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.digitalfilecabinet.DigitalFileCabinetActivity;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.driverlicense.DriverLicenseActivity;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehicleinsurance.VehicleInsuranceActivity;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehiclelregistration.VehicleRegistrationActivity;
import com.ralbebex.tms.mobile.presentation.features.drivers.DriversActivity;
import com.ralbebex.tms.mobile.presentation.features.exception.ExceptionActivity;
import com.ralbebex.tms.mobile.presentation.features.forgetpassword.ForgetPasswordActivity;
import com.ralbebex.tms.mobile.presentation.features.history.HistoryActivity;
import com.ralbebex.tms.mobile.presentation.features.homeadmin.HomeAdminFragment;
import com.ralbebex.tms.mobile.presentation.features.homedriver.HomeDriverFragment;
import com.ralbebex.tms.mobile.presentation.features.itinerarydetails.ItineraryDetailsActivity;
import com.ralbebex.tms.mobile.presentation.features.language.LanguageSettingActivity;
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity;
import com.ralbebex.tms.mobile.presentation.features.more.MoreActivity;
import com.ralbebex.tms.mobile.presentation.features.multiitemsdetails.MultiItemsDetailsActivity;
import com.ralbebex.tms.mobile.presentation.features.otp.OTPFragment;
import com.ralbebex.tms.mobile.presentation.features.pendingapproval.PendingApprovalActivity;
import com.ralbebex.tms.mobile.presentation.features.profile.accessorials.AccessorialsActivity;
import com.ralbebex.tms.mobile.presentation.features.profile.identification.IdentificationActivity;
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.MainTruckActivity;
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails.TruckDetailsActivity;
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.trucklist.TruckListFragment;
import com.ralbebex.tms.mobile.presentation.features.profile.personalInformation.PersonalInformationActivity;
import com.ralbebex.tms.mobile.presentation.features.profile.userprofile.UserProfileActivity;
import com.ralbebex.tms.mobile.presentation.features.profile.vehiclesselection.VehiclesSelectionFragment;
import com.ralbebex.tms.mobile.presentation.features.profileselection.ProfileSelectionFragment;
import com.ralbebex.tms.mobile.presentation.features.scanner.TripScannerActivity;
import com.ralbebex.tms.mobile.presentation.features.shipmentdetails.ShipmentDetailsFragment;
import com.ralbebex.tms.mobile.presentation.features.signature.SignatureActivity;
import com.ralbebex.tms.mobile.presentation.features.signin.SignInActivity;
import com.ralbebex.tms.mobile.presentation.features.signup.SignUpActivity;
import com.ralbebex.tms.mobile.presentation.features.splash.SplashActivity;
import com.ralbebex.tms.mobile.presentation.features.survey.SurveyActivity;
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity;
import com.ralbebex.tms.mobile.presentation.features.tripinfo.TripInfoActivity;
import com.ralbebex.tms.mobile.presentation.features.tripitems.TripItemsActivity;
import com.ralbebex.tms.mobile.presentation.features.upcomming.UpcommingActivity;
import com.ralbebex.tms.mobile.presentation.features.wallet.WalletActivity;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_HomeAdminFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_HomeDriverFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_MethodSelectionFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_OtpFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_PackageNumberSelectorFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root dependency-injection component. It owns the long-lived providers and hands Android
 * framework objects to per-class subcomponent factories through the dispatching injectors. Each
 * dispatching injector rebuilds the full class table rather than holding its own.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Instance module passed to every use-case provider method below. It is assigned once and never
   * replaced, so all use cases come from the same module object.
   */
  private final UseCaseModule useCaseModule;

  /**
   * Read by both the driver-location and the refresh use cases, so they receive whatever this
   * provider hands out. Whether that is one shared client depends on the provider's own scoping.
   */
  private Provider<AWSMobileClientManager> provideAWSMobileClientProvider;

  /**
   * Each field holds a provider of a subcomponent factory, not the factory itself. The factory is
   * only obtained when an object of the matching class is injected, so a screen that is never
   * opened never builds its subcomponent.
   */
  private Provider<ActivityModule_CompanyCodeActivity.CompanyCodeActivitySubcomponent.Factory> companyCodeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_DriverLicenseActivity.DriverLicenseActivitySubcomponent.Factory> driverLicenseActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_VehicleProfileActivity.DigitalFileCabinetActivitySubcomponent.Factory> digitalFileCabinetActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_OtpFragment.OTPFragmentSubcomponent.Factory> oTPFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_HomeAdminFragment.HomeAdminFragmentSubcomponent.Factory> homeAdminFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_HomeDriverFragment.HomeDriverFragmentSubcomponent.Factory> homeDriverFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_AccessorialsActivity.AccessorialsActivitySubcomponent.Factory> accessorialsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AutocompleteActivity.AutocompleteActivitySubcomponent.Factory> autocompleteActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BankInfoActivity.BankInfoActivitySubcomponent.Factory> bankInfoActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BusinessCertificateActivity.BusinessCertificateActivitySubcomponent.Factory> businessCertificateActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BusinessVatActivity.BusinessVatActivitySubcomponent.Factory> businessVatActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CollectCashActivity.CollectCashActivitySubcomponent.Factory> collectCashActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CreateProfileActivity.CreateProfileActivitySubcomponent.Factory> createProfileActivitySubcomponentFactoryProvider;

  private Provider<ServicesModule_DocumentService.DocumentServiceSubcomponent.Factory> documentServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_DriversActivity.DriversActivitySubcomponent.Factory> driversActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ExceptionActivity.ExceptionActivitySubcomponent.Factory> exceptionActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Factory> forgetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ServicesModule_GeofenceBroadcastReceiver.GeofenceBroadcastReceiverSubcomponent.Factory> geofenceBroadcastReceiverSubcomponentFactoryProvider;

  private Provider<ActivityModule_HistoryActivity.HistoryActivitySubcomponent.Factory> historyActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_IdentificationActivity.IdentificationActivitySubcomponent.Factory> identificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ItineraryDetailsActivity.ItineraryDetailsActivitySubcomponent.Factory> itineraryDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_LanguageSettingActivity.LanguageSettingActivitySubcomponent.Factory> languageSettingActivitySubcomponentFactoryProvider;

  private Provider<ServicesModule_LocationTrackingService.LocationTrackingServiceSubcomponent.Factory> locationTrackingServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_MainTruckActivity.MainTruckActivitySubcomponent.Factory> mainTruckActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_MethodSelectionFragment.MethodSelectionFragmentSubcomponent.Factory> methodSelectionFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_MoreActivity.MoreActivitySubcomponent.Factory> moreActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_MultiItemsDetailsActivity.MultiItemsDetailsActivitySubcomponent.Factory> multiItemsDetailsActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_PackageNumberSelectorFragment.PackageNumberSelectorFragmentSubcomponent.Factory> packageNumberSelectorFragmentSubcomponentFactoryProvider;

  /**
   * One class-keyed table covers activities, both fragment kinds, services and the receiver, so
   * every dispatching injector below shares it. A lookup only ever matches an instance of the
   * exact class used as key, so entries of other kinds in the same table are never reached by the
   * wrong injector.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Builds a new map on every call; nothing here caches it. Guava's builder throws
    // IllegalArgumentException at build() if a class is put twice, so each class must appear
    // exactly once. It throws NullPointerException if any provider field is still null, so every
    // field read here must be assigned before any injector is requested. The expected size of 50
    // matches the entries below: 38 activities, 9 fragments, then two services and one receiver.
    // Adding an entry without raising it only costs a resize, not correctness.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(50)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider)
        .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentFactoryProvider)
        .put(MoreActivity.class, (Provider) moreActivitySubcomponentFactoryProvider)
        .put(CreateProfileActivity.class,
            (Provider) createProfileActivitySubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(ForgetPasswordActivity.class,
            (Provider) forgetPasswordActivitySubcomponentFactoryProvider)
        .put(PersonalInformationActivity.class,
            (Provider) personalInformationActivitySubcomponentFactoryProvider)
        .put(UserProfileActivity.class, (Provider) userProfileActivitySubcomponentFactoryProvider)
        .put(IdentificationActivity.class,
            (Provider) identificationActivitySubcomponentFactoryProvider)
        .put(AccessorialsActivity.class,
            (Provider) accessorialsActivitySubcomponentFactoryProvider)
        .put(DigitalFileCabinetActivity.class,
            (Provider) digitalFileCabinetActivitySubcomponentFactoryProvider)
        .put(DriverLicenseActivity.class,
            (Provider) driverLicenseActivitySubcomponentFactoryProvider)
        .put(VehicleInsuranceActivity.class,
            (Provider) vehicleInsuranceActivitySubcomponentFactoryProvider)
        .put(VehicleRegistrationActivity.class,
            (Provider) vehicleRegistrationActivitySubcomponentFactoryProvider)
        .put(PendingApprovalActivity.class,
            (Provider) pendingApprovalActivitySubcomponentFactoryProvider)
        .put(MainTruckActivity.class, (Provider) mainTruckActivitySubcomponentFactoryProvider)
        .put(ItineraryDetailsActivity.class,
            (Provider) itineraryDetailsActivitySubcomponentFactoryProvider)
        .put(WalletActivity.class, (Provider) walletActivitySubcomponentFactoryProvider)
        .put(UpcommingActivity.class, (Provider) upcommingActivitySubcomponentFactoryProvider)
        .put(AutocompleteActivity.class,
            (Provider) autocompleteActivitySubcomponentFactoryProvider)
        .put(CompanyCodeActivity.class, (Provider) companyCodeActivitySubcomponentFactoryProvider)
        .put(DriversActivity.class, (Provider) driversActivitySubcomponentFactoryProvider)
        .put(BankInfoActivity.class, (Provider) bankInfoActivitySubcomponentFactoryProvider)
        .put(LanguageSettingActivity.class,
            (Provider) languageSettingActivitySubcomponentFactoryProvider)
        .put(TruckDetailsActivity.class,
            (Provider) truckDetailsActivitySubcomponentFactoryProvider)
        .put(BusinessVatActivity.class, (Provider) businessVatActivitySubcomponentFactoryProvider)
        .put(BusinessCertificateActivity.class,
            (Provider) businessCertificateActivitySubcomponentFactoryProvider)
        .put(TripDetailsActivity.class, (Provider) tripDetailsActivitySubcomponentFactoryProvider)
        .put(TripScannerActivity.class, (Provider) tripScannerActivitySubcomponentFactoryProvider)
        .put(SignatureActivity.class, (Provider) signatureActivitySubcomponentFactoryProvider)
        .put(CollectCashActivity.class, (Provider) collectCashActivitySubcomponentFactoryProvider)
        .put(TripInfoActivity.class, (Provider) tripInfoActivitySubcomponentFactoryProvider)
        .put(HistoryActivity.class, (Provider) historyActivitySubcomponentFactoryProvider)
        .put(ExceptionActivity.class, (Provider) exceptionActivitySubcomponentFactoryProvider)
        .put(MultiItemsDetailsActivity.class,
            (Provider) multiItemsDetailsActivitySubcomponentFactoryProvider)
        .put(SurveyActivity.class, (Provider) surveyActivitySubcomponentFactoryProvider)
        .put(TripItemsActivity.class, (Provider) tripItemsActivitySubcomponentFactoryProvider)
        .put(HomeDriverFragment.class, (Provider) homeDriverFragmentSubcomponentFactoryProvider)
        .put(HomeAdminFragment.class, (Provider) homeAdminFragmentSubcomponentFactoryProvider)
        .put(ProfileSelectionFragment.class,
            (Provider) profileSelectionFragmentSubcomponentFactoryProvider)
        .put(VehiclesSelectionFragment.class,
            (Provider) vehiclesSelectionFragmentSubcomponentFactoryProvider)
        .put(TruckListFragment.class, (Provider) truckListFragmentSubcomponentFactoryProvider)
        .put(ShipmentDetailsFragment.class,
            (Provider) shipmentDetailsFragmentSubcomponentFactoryProvider)
        .put(PackageNumberSelectorFragment.class,
            (Provider) packageNumberSelectorFragmentSubcomponentFactoryProvider)
        .put(OTPFragment.class, (Provider) oTPFragmentSubcomponentFactoryProvider)
        .put(MethodSelectionFragment.class,
            (Provider) methodSelectionFragmentSubcomponentFactoryProvider)
        .put(LocationTrackingService.class,
            (Provider) locationTrackingServiceSubcomponentFactoryProvider)
        .put(GeofenceBroadcastReceiver.class,
            (Provider) geofenceBroadcastReceiverSubcomponentFactoryProvider)
        .put(DocumentService.class, (Provider) documentServiceSubcomponentFactoryProvider)
        .build();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The second, empty map means no injector factories are keyed by class name; only the
    // class-keyed table above is consulted. An activity whose class has no entry there cannot be
    // injected, and DispatchingAndroidInjector.inject throws IllegalArgumentException for it.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Covers AndroidX fragments, kept apart from the android.app.Fragment injector above. Both read
   * the same table, so a fragment class is found only by the injector matching the base type it
   * extends.
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment2(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * No caching at this level. Every call goes back to the module method and asks the provider for
   * its current client.
   */
  private UpdateDriverLocationUseCase getUpdateDriverLocationUseCase() {
    return UseCaseModule_ProvideUpdateDriverLocationUseCaseFactory.provideUpdateDriverLocationUseCase(useCaseModule, provideAWSMobileClientProvider.get());
  }

  /**
   * The heartbeat, photo proof and signature proof use cases all draw their repository from the
   * same provider. Any scoping on that provider governs whether they share one instance.
   */
  private HeartbeatUseCase getHeartbeatUseCase() {
    return UseCaseModule_ProvideHeartbeatUseCaseFactory.provideHeartbeatUseCase(useCaseModule, provideTransportationRepositoryProvider.get());
  }

  private GeofenceNotificationSentUseCase getGeofenceNotificationSentUseCase() {
    // This use case depends on the locale helper provider rather than a repository. Replacing that
    // dependency means changing the module method's signature as well.
    return UseCaseModule_ProvideGeofenceNotificationSentUseCaseFactory.provideGeofenceNotificationSentUseCase(useCaseModule, provideLocaleHelperProvider.get());
  }

  private AddPhotoProofUseCase getAddPhotoProofUseCase() {
    return UseCaseModule_ProvideAddPhotoProofUseCaseFactory.provideAddPhotoProofUseCase(useCaseModule, provideTransportationRepositoryProvider.get());
  }

  private AddSignatureProofUseCase getAddSignatureProofUseCase() {
    return UseCaseModule_ProvideAddSignatureProofUseCaseFactory.provideAddSignatureProofUseCase(useCaseModule, provideTransportationRepositoryProvider.get());
  }

  private RefreshAWSClientUseCase getRefreshAWSClientUseCase() {
    // Built from the same client provider as the driver-location use case.
    return UseCaseModule_ProvideRefreshAWSUseCaseFactory.provideRefreshAWSUseCase(useCaseModule, provideAWSMobileClientProvider.get());
  }
}
