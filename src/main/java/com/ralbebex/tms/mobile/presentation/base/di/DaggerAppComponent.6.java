package com.ralbebex.tms.mobile.presentation.base.di;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import com.ralbebex.tms.mobile.common.analytics.ITrackingManager;
import com.ralbebex.tms.mobile.common.config.ConfigManager;
import com.ralbebex.tms.mobile.common.di.modules.CommonModule;
import com.ralbebex.tms.mobile.common.logging.ILoggingManager;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule;
import com.ralbebex.tms.mobile.data.locale.stores.ILocaleStore;
import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService;
import com.ralbebex.tms.mobile.device.geofence.GeofenceBroadcastReceiver;
import com.ralbebex.tms.mobile.device.geofence.GeofenceBroadcastReceiver_MembersInjector;
import com.ralbebex.tms.mobile.device.locale.DocumentService;
import com.ralbebex.tms.mobile.device.locale.DocumentService_MembersInjector;
import com.ralbebex.tms.mobile.device.location.LocationTrackingService;
import com.ralbebex.tms.mobile.device.location.LocationTrackingService_MembersInjector;
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddAnswerUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.BulkMultiItemsActionUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetSurveyQuestionsUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UpdateItineraryUseCase;
import com.ralbebex.tms.mobile.presentation.base.di.modules.AppModule;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ServicesModule_DocumentService;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ServicesModule_GeofenceBroadcastReceiver;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ServicesModule_LocationTrackingService;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideAddAnswerUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideGetSurveyQuestionsUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.viewmodel.ViewModelFactory;
import com.ralbebex.tms.mobile.presentation.base.di.viewmodel.ViewModelFactory_Factory;
import com.ralbebex.tms.mobile.presentation.base.framework.base.AppInitializer;
import com.ralbebex.tms.mobile.presentation.base.framework.base.DriverApp;
import com.ralbebex.tms.mobile.presentation.base.framework.base.DriverApp_MembersInjector;
import com.ralbebex.tms.mobile.presentation.features.bank.BankInfoViewModel;
import com.ralbebex.tms.mobile.presentation.features.collectcash.MethodSelectionFragment;
import com.ralbebex.tms.mobile.presentation.features.companycode.CompanyCodeViewModel;
import com.ralbebex.tms.mobile.presentation.features.createprofile.ProfileManagementViewModel;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businesscertificate.BusinessCertificateViewModel;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businessvat.BusinessVatViewModel;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.driverlicense.DriverLicenseViewModel;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehicleinsurance.VehicleInsuranceViewModel;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehiclelregistration.VehicleRegistrationViewModel;
import com.ralbebex.tms.mobile.presentation.features.drivers.DriversViewModel;
import com.ralbebex.tms.mobile.presentation.features.forgetpassword.ForgetPasswordViewModel;
import com.ralbebex.tms.mobile.presentation.features.history.HistoryViewModel;
import com.ralbebex.tms.mobile.presentation.features.homeadmin.HomeAdminViewModel;
import com.ralbebex.tms.mobile.presentation.features.homedriver.HomeDriverViewModel;
import com.ralbebex.tms.mobile.presentation.features.itinerarydetails.ItineraryDetailsViewModel;
import com.ralbebex.tms.mobile.presentation.features.language.LanguageSettingsViewModel;
import com.ralbebex.tms.mobile.presentation.features.main.MainViewModel;
import com.ralbebex.tms.mobile.presentation.features.more.MoreViewModel;
import com.ralbebex.tms.mobile.presentation.features.otp.OTPFragment;
import com.ralbebex.tms.mobile.presentation.features.otp.OTPFragment_MembersInjector;
import com.ralbebex.tms.mobile.presentation.features.otp.OTPViewModel;
import com.ralbebex.tms.mobile.presentation.features.pendingapproval.PendingApprovalViewModel;
import com.ralbebex.tms.mobile.presentation.features.profile.accessorials.AccessorialsViewModel;
import com.ralbebex.tms.mobile.presentation.features.profile.identification.IdentificationViewModel;
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.MainTruckViewModel;
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails.TruckDetailsViewModel;
import com.ralbebex.tms.mobile.presentation.features.profile.personalInformation.PersonalInformationViewModel;
import com.ralbebex.tms.mobile.presentation.features.profile.vehiclesselection.VehiclesViewModel;
import com.ralbebex.tms.mobile.presentation.features.profileselection.ProfilesViewModel;
import com.ralbebex.tms.mobile.presentation.features.scanner.TripScannerViewModel;
import com.ralbebex.tms.mobile.presentation.features.signature.SignatureViewModel;
import com.ralbebex.tms.mobile.presentation.features.signin.SignInActivityViewModel;
import com.ralbebex.tms.mobile.presentation.features.signup.SignUpActivityViewModel;
import com.ralbebex.tms.mobile.presentation.features.splash.SplashActivityViewModel;
import com.ralbebex.tms.mobile.presentation.features.survey.SurveyActivityViewModel;
import com.ralbebex.tms.mobile.presentation.features.survey.SurveyActivityViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsViewModel;
import com.ralbebex.tms.mobile.presentation.features.tripinfo.TripInfoViewModel;
import com.ralbebex.tms.mobile.presentation.features.tripitems.TripItemsViewModel;
import com.ralbebex.tms.mobile.presentation.features.tripitems.TripItemsViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.upcomming.UpcommingViewModel;
import com.ralbebex.tms.mobile.presentation.features.wallet.WalletAdapterViewModel;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_MethodSelectionFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_OtpFragment;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Wires the app's object graph by hand: one Provider field per binding, filled in by the
 * initialize methods, and one nested factory/implementation pair per service, receiver or fragment
 * that takes member injection. Providers are stored, not instances, so each binding's creation is
 * deferred until something calls get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<SignInActivityViewModel> signInActivityViewModelProvider;

  private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<HomeDriverViewModel> homeDriverViewModelProvider;

  private Provider<HomeAdminViewModel> homeAdminViewModelProvider;

  private Provider<MoreViewModel> moreViewModelProvider;

  private Provider<SplashActivityViewModel> splashActivityViewModelProvider;

  private Provider<SignUpActivityViewModel> signUpActivityViewModelProvider;

  private Provider<ProfileManagementViewModel> profileManagementViewModelProvider;

  private Provider<ProfilesViewModel> profilesViewModelProvider;

  private Provider<PersonalInformationViewModel> personalInformationViewModelProvider;

  private Provider<IdentificationViewModel> identificationViewModelProvider;

  private Provider<PendingApprovalViewModel> pendingApprovalViewModelProvider;

  private Provider<VehiclesViewModel> vehiclesViewModelProvider;

  private Provider<DriverLicenseViewModel> driverLicenseViewModelProvider;

  private Provider<VehicleInsuranceViewModel> vehicleInsuranceViewModelProvider;

  private Provider<VehicleRegistrationViewModel> vehicleRegistrationViewModelProvider;

  private Provider<AccessorialsViewModel> accessorialsViewModelProvider;

  private Provider<TruckDetailsViewModel> truckDetailsViewModelProvider;

  private Provider<ItineraryDetailsViewModel> itineraryDetailsViewModelProvider;

  private Provider<WalletAdapterViewModel> walletAdapterViewModelProvider;

  private Provider<UpcommingViewModel> upcommingViewModelProvider;

  private Provider<MainTruckViewModel> mainTruckViewModelProvider;

  private Provider<CompanyCodeViewModel> companyCodeViewModelProvider;

  private Provider<DriversViewModel> driversViewModelProvider;

  private Provider<LanguageSettingsViewModel> languageSettingsViewModelProvider;

  private Provider<SignatureViewModel> signatureViewModelProvider;

  private Provider<BankInfoViewModel> bankInfoViewModelProvider;

  private Provider<BusinessCertificateViewModel> businessCertificateViewModelProvider;

  private Provider<BusinessVatViewModel> businessVatViewModelProvider;

  private Provider<TripDetailsViewModel> tripDetailsViewModelProvider;

  private Provider<TripScannerViewModel> tripScannerViewModelProvider;

  private Provider<TripInfoViewModel> tripInfoViewModelProvider;

  private Provider<HistoryViewModel> historyViewModelProvider;

  private Provider<OTPViewModel> oTPViewModelProvider;

  private Provider<SurveyActivityViewModel> surveyActivityViewModelProvider;

  private Provider<TripItemsViewModel> tripItemsViewModelProvider;

  /**
   * Keyed by ViewModel class and read by ViewModelFactory; a ViewModel class with no entry here
   * cannot be built through that factory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Holds the DoubleCheck-wrapped factory, so every get() returns the same ViewModelFactory for
   * the life of this component.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<ConfigManager> provideConfigManagerProvider;

  private Provider<ITrackingManager> provideTrackingManagerProvider;

  private Provider<ILoggingManager> provideLoggingManagerProvider;

  private Provider<IRemoteFileService> provideS3RemoteFileServiceProvider;

  private Provider<ILocaleStore> provideLocaleStoreProvider;

  private Provider<ITransportationRepository> provideTransportationRepositoryProvider;

  private Provider<GetSurveyQuestionsUseCase> provideGetSurveyQuestionsUseCaseProvider;

  private Provider<AddAnswerUseCase> provideAddAnswerUseCaseProvider;

  private Provider<AppInitializer> provideAppInitializerProvider;

  private Provider<UpdateItineraryUseCase> provideUpdateItineraryUseCaseProvider;

  private Provider<BulkMultiItemsActionUseCase> provideBulkMultiItemsActionUseCaseProvider;

  /**
   * Reads many provider fields but assigns only the last few, so every field it reads must be set
   * before this method runs. This includes the repository and itinerary/bulk-action providers and
   * the 35 ViewModel providers put into the map.
   */
  private void initialize3(final AppModule appModule, final NetworkModule networkModule,
      final RepoModule repoModule, final CommonModule commonModule,
      final UseCaseModule useCaseModule, final Application applicationParam) {
    // Both survey use cases share the one repository provider, so they see whatever instance that
    // provider hands out on each get().
    this.provideGetSurveyQuestionsUseCaseProvider = UseCaseModule_ProvideGetSurveyQuestionsUseCaseFactory.create(useCaseModule, provideTransportationRepositoryProvider);
    this.provideAddAnswerUseCaseProvider = UseCaseModule_ProvideAddAnswerUseCaseFactory.create(useCaseModule, provideTransportationRepositoryProvider);
    // Must come after the two use-case providers above; creating it earlier would capture the
    // still-unset fields instead of the factories.
    this.surveyActivityViewModelProvider = SurveyActivityViewModel_Factory.create(provideGetSurveyQuestionsUseCaseProvider, provideAddAnswerUseCaseProvider);
    this.tripItemsViewModelProvider = TripItemsViewModel_Factory.create(provideUpdateItineraryUseCaseProvider, provideBulkMultiItemsActionUseCaseProvider);
    // The map stores the provider objects as they are right now; a field reassigned after this
    // line would not reach the map. The 37 is the number of put calls below. Keep it equal to the
    // entry count when a ViewModel is added or removed.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(37)
        .put(SplashActivityViewModel.class, (Provider) splashActivityViewModelProvider)
        .put(SignInActivityViewModel.class, (Provider) signInActivityViewModelProvider)
        .put(ForgetPasswordViewModel.class, (Provider) forgetPasswordViewModelProvider)
        .put(MainViewModel.class, (Provider) mainViewModelProvider)
        .put(HomeDriverViewModel.class, (Provider) homeDriverViewModelProvider)
        .put(HomeAdminViewModel.class, (Provider) homeAdminViewModelProvider)
        .put(MoreViewModel.class, (Provider) moreViewModelProvider)
        .put(SignUpActivityViewModel.class, (Provider) signUpActivityViewModelProvider)
        .put(ProfileManagementViewModel.class, (Provider) profileManagementViewModelProvider)
        .put(ProfilesViewModel.class, (Provider) profilesViewModelProvider)
        .put(PersonalInformationViewModel.class, (Provider) personalInformationViewModelProvider)
        .put(IdentificationViewModel.class, (Provider) identificationViewModelProvider)
        .put(PendingApprovalViewModel.class, (Provider) pendingApprovalViewModelProvider)
        .put(VehiclesViewModel.class, (Provider) vehiclesViewModelProvider)
        .put(DriverLicenseViewModel.class, (Provider) driverLicenseViewModelProvider)
        .put(VehicleInsuranceViewModel.class, (Provider) vehicleInsuranceViewModelProvider)
        .put(VehicleRegistrationViewModel.class, (Provider) vehicleRegistrationViewModelProvider)
        .put(AccessorialsViewModel.class, (Provider) accessorialsViewModelProvider)
        .put(TruckDetailsViewModel.class, (Provider) truckDetailsViewModelProvider)
        .put(ItineraryDetailsViewModel.class, (Provider) itineraryDetailsViewModelProvider)
        .put(WalletAdapterViewModel.class, (Provider) walletAdapterViewModelProvider)
        .put(UpcommingViewModel.class, (Provider) upcommingViewModelProvider)
        .put(MainTruckViewModel.class, (Provider) mainTruckViewModelProvider)
        .put(CompanyCodeViewModel.class, (Provider) companyCodeViewModelProvider)
        .put(DriversViewModel.class, (Provider) driversViewModelProvider)
        .put(LanguageSettingsViewModel.class, (Provider) languageSettingsViewModelProvider)
        .put(SignatureViewModel.class, (Provider) signatureViewModelProvider)
        .put(BankInfoViewModel.class, (Provider) bankInfoViewModelProvider)
        .put(BusinessCertificateViewModel.class, (Provider) businessCertificateViewModelProvider)
        .put(BusinessVatViewModel.class, (Provider) businessVatViewModelProvider)
        .put(TripDetailsViewModel.class, (Provider) tripDetailsViewModelProvider)
        .put(TripScannerViewModel.class, (Provider) tripScannerViewModelProvider)
        .put(TripInfoViewModel.class, (Provider) tripInfoViewModelProvider)
        .put(HistoryViewModel.class, (Provider) historyViewModelProvider)
        .put(OTPViewModel.class, (Provider) oTPViewModelProvider)
        .put(SurveyActivityViewModel.class, (Provider) surveyActivityViewModelProvider)
        .put(TripItemsViewModel.class, (Provider) tripItemsViewModelProvider)
        .build();
    // Built last because it takes the finished map. DoubleCheck gives lazy, single creation even
    // when first requested from several threads, while the ViewModel providers inside the map stay
    // unwrapped and build a new object on each get().
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Entry point for the Application object; everything it needs is set before this call returns.
   */
  @Override
  public void inject(DriverApp app) {
    injectDriverApp(app);
  }

  /**
   * The dagger.android base-class injectors go in first, and injectSetInjected then records that
   * the base fields are set. After that come the support-fragment injector and DriverApp's own
   * fields. DriverApp also receives the service injector in its own field, besides the copy passed
   * to the base class.
   */
  private DriverApp injectDriverApp(DriverApp instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    // Each get() here runs once per injection. Whether the app gets a shared or a fresh
    // initializer, config manager and tracking manager depends on how those providers were built,
    // not on this method.
    DriverApp_MembersInjector.injectAppInitializer(instance, provideAppInitializerProvider.get());
    DriverApp_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    DriverApp_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
    DriverApp_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  /**
   * Creates the per-instance injector for a DocumentService. A null service fails right here with
   * an exception, before any field is touched.
   */
  private final class DocumentServiceSubcomponentFactory implements ServicesModule_DocumentService.DocumentServiceSubcomponent.Factory {
    @Override
    public ServicesModule_DocumentService.DocumentServiceSubcomponent create(
        DocumentService arg0) {
      Preconditions.checkNotNull(arg0);
      return new DocumentServiceSubcomponentImpl(arg0);
    }
  }

  /**
   * Ignores the instance passed to its constructor; all state comes from the enclosing component's
   * providers and getters.
   */
  private final class DocumentServiceSubcomponentImpl implements ServicesModule_DocumentService.DocumentServiceSubcomponent {
    private DocumentServiceSubcomponentImpl(DocumentService arg0) {

    }

    @Override
    public void inject(DocumentService arg0) {
      injectDocumentService(arg0);
    }

    /**
     * Three use cases come from component getters and three collaborators from shared providers.
     * The remote file, locale store and logging providers are the same ones the other services
     * read.
     */
    private DocumentService injectDocumentService(DocumentService instance) {
      DocumentService_MembersInjector.injectAddPhotoProof(instance, getAddPhotoProofUseCase());
      DocumentService_MembersInjector.injectAddSignatureProof(instance, getAddSignatureProofUseCase());
      DocumentService_MembersInjector.injectRefreshAWSClientUseCase(instance, getRefreshAWSClientUseCase());
      DocumentService_MembersInjector.injectRemoteFileService(instance, provideS3RemoteFileServiceProvider.get());
      DocumentService_MembersInjector.injectLocaleStore(instance, provideLocaleStoreProvider.get());
      DocumentService_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      return instance;
    }
  }

  /**
   * Same pattern as the document service: a null receiver is rejected before a subcomponent
   * exists.
   */
  private final class GeofenceBroadcastReceiverSubcomponentFactory implements ServicesModule_GeofenceBroadcastReceiver.GeofenceBroadcastReceiverSubcomponent.Factory {
    @Override
    public ServicesModule_GeofenceBroadcastReceiver.GeofenceBroadcastReceiverSubcomponent create(
        GeofenceBroadcastReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new GeofenceBroadcastReceiverSubcomponentImpl(arg0);
    }
  }

  private final class GeofenceBroadcastReceiverSubcomponentImpl implements ServicesModule_GeofenceBroadcastReceiver.GeofenceBroadcastReceiverSubcomponent {
    private GeofenceBroadcastReceiverSubcomponentImpl(GeofenceBroadcastReceiver arg0) {

    }

    @Override
    public void inject(GeofenceBroadcastReceiver arg0) {
      injectGeofenceBroadcastReceiver(arg0);
    }

    /**
     * The repository comes from the same provider the survey use cases read, so the receiver and
     * those use cases draw from one source. The use case passed to
     * injectGeofenceSentBeforeCheckingUseCase is obtained through
     * getGeofenceNotificationSentUseCase.
     */
    private GeofenceBroadcastReceiver injectGeofenceBroadcastReceiver(
        GeofenceBroadcastReceiver instance) {
      GeofenceBroadcastReceiver_MembersInjector.injectTransportationRepository(instance, provideTransportationRepositoryProvider.get());
      GeofenceBroadcastReceiver_MembersInjector.injectGeofenceSentBeforeCheckingUseCase(instance, getGeofenceNotificationSentUseCase());
      return instance;
    }
  }

  /**
   * Rejects a null service before building its subcomponent.
   */
  private final class LocationTrackingServiceSubcomponentFactory implements ServicesModule_LocationTrackingService.LocationTrackingServiceSubcomponent.Factory {
    @Override
    public ServicesModule_LocationTrackingService.LocationTrackingServiceSubcomponent create(
        LocationTrackingService arg0) {
      Preconditions.checkNotNull(arg0);
      return new LocationTrackingServiceSubcomponentImpl(arg0);
    }
  }

  private final class LocationTrackingServiceSubcomponentImpl implements ServicesModule_LocationTrackingService.LocationTrackingServiceSubcomponent {
    private LocationTrackingServiceSubcomponentImpl(LocationTrackingService arg0) {

    }

    @Override
    public void inject(LocationTrackingService arg0) {
      injectLocationTrackingService(arg0);
    }

    /**
     * Location updates and heartbeat each get their own use case from a component getter on every
     * injection; only the logging manager is taken from a shared provider.
     */
    private LocationTrackingService injectLocationTrackingService(
        LocationTrackingService instance) {
      LocationTrackingService_MembersInjector.injectUpdateDriverLocationUseCase(instance, getUpdateDriverLocationUseCase());
      LocationTrackingService_MembersInjector.injectHeartbeatUseCase(instance, getHeartbeatUseCase());
      LocationTrackingService_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null fragment before building its subcomponent.
   */
  private final class MethodSelectionFragmentSubcomponentFactory implements FragmentModule_MethodSelectionFragment.MethodSelectionFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_MethodSelectionFragment.MethodSelectionFragmentSubcomponent create(
        MethodSelectionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MethodSelectionFragmentSubcomponentImpl(arg0);
    }
  }

  private final class MethodSelectionFragmentSubcomponentImpl implements FragmentModule_MethodSelectionFragment.MethodSelectionFragmentSubcomponent {
    private MethodSelectionFragmentSubcomponentImpl(MethodSelectionFragment arg0) {

    }

    /**
     * Sets no members, so a MethodSelectionFragment leaves injection exactly as it came in.
     */
    @Override
    public void inject(MethodSelectionFragment arg0) {
    }
  }

  /**
   * Rejects a null fragment before building its subcomponent.
   */
  private final class OTPFragmentSubcomponentFactory implements FragmentModule_OtpFragment.OTPFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_OtpFragment.OTPFragmentSubcomponent create(OTPFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new OTPFragmentSubcomponentImpl(arg0);
    }
  }

  private final class OTPFragmentSubcomponentImpl implements FragmentModule_OtpFragment.OTPFragmentSubcomponent {
    private OTPFragmentSubcomponentImpl(OTPFragment arg0) {

    }

    @Override
    public void inject(OTPFragment arg0) {
      injectOTPFragment(arg0);
    }

    /**
     * Reads the DoubleCheck-wrapped provider, so every OTPFragment gets the same ViewModelFactory
     * and thus the same map of ViewModel providers. The factory exists only after initialize3 has
     * run, so this must not be reached before the component is fully initialized.
     */
    private OTPFragment injectOTPFragment(OTPFragment instance) {
      OTPFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }
}
