package com.ralbebex.tms.mobile.presentation.base.di;
import android.app.Application;
import com.quataro.mobile.apiedgeservices.edgeOnboarding.APIOnboardingService;
import com.quataro.mobile.apiedgeservices.edgeOperations.APIOperationsService;
import com.quataro.mobile.membership.IMembershipConfig;
import com.quataro.mobile.membership.IMembershipExceptionHandler;
import com.quataro.mobile.membership.IMembershipManager;
import com.quataro.mobile.membership.IMembershipUserDetailsHandler;
import com.ralbebex.tms.mobile.common.analytics.ITrackingManager;
import com.ralbebex.tms.mobile.common.config.network.INetworkReachability;
import com.ralbebex.tms.mobile.common.di.modules.CommonModule;
import com.ralbebex.tms.mobile.common.external.mixpanel.IMixpanelManager;
import com.ralbebex.tms.mobile.common.external.sentry.ISentryConfiguration;
import com.ralbebex.tms.mobile.common.external.sentry.SentryManager;
import com.ralbebex.tms.mobile.common.logging.ILoggingManager;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule;
import com.ralbebex.tms.mobile.data.locale.stores.ILocaleStore;
import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService;
import com.ralbebex.tms.mobile.domain.device.IPushNotificationHelper;
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;
import com.ralbebex.tms.mobile.domain.repositories.membership.ILauncherRepository;
import com.ralbebex.tms.mobile.domain.repositories.membership.IProfileManagementRepository;
import com.ralbebex.tms.mobile.domain.repositories.membership.ISignInRepository;
import com.ralbebex.tms.mobile.domain.repositories.membership.ISignUpRepository;
import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository;
import com.ralbebex.tms.mobile.domain.repositories.operations.IOperationsRepository;
import com.ralbebex.tms.mobile.domain.repositories.pushnotification.IPushNotificationRepository;
import com.ralbebex.tms.mobile.domain.repositories.tmsreporting.ITmsReportingRepository;
import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.locale.GetPassResetAttemptsUseCase;
import com.ralbebex.tms.mobile.domain.usecases.locale.GetSelectedAppLanguageUseCase;
import com.ralbebex.tms.mobile.domain.usecases.locale.UpdateAppLanguageUseCase;
import com.ralbebex.tms.mobile.domain.usecases.locale.UpdateSelectedProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.locale.UpdateUserVehicleUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.LauncherUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.RefreshAWSClientUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.SignInUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.SignOutUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.SignUpUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.UpdateAccountInfoUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.VerifyPasswordUseCase;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.RegisterDriverUseCase;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.UpdateIdentityDocumentUseCase;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.ValidateTokenUseCase;
import com.ralbebex.tms.mobile.domain.usecases.pushnotification.RegisterPushNotificationChannelUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetManifestSummaryUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetMyVehicleUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetSurveyQuestionsUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.LoadDynamicWaybillUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.LoadStaticShipmentUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.LoadWaybillUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.RemoveGeofenceNotificationHistoryUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.SetDriverStateUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.TrackingInteractionUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.TriggerEventUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.TripHasSurveyUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UnLoadWaybillUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UnloadDynamicWaybillUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UnloadStaticShipmentUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UpdateBatchShipmentUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UpdateDrivingPreferencesUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UpdateItineraryUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.ValidateOtpUseCase;
import com.ralbebex.tms.mobile.domain.usecases.vehicle.UpdateDriverLocationUseCase;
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
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_VehicleRegistrationActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_WalletActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.AppModule;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule;
import com.ralbebex.tms.mobile.presentation.base.di.viewmodel.ViewModelFactory;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehicleinsurance.VehicleInsuranceViewModel;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehiclelregistration.VehicleRegistrationViewModel;
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails.TruckDetailsViewModel;
import com.ralbebex.tms.mobile.presentation.features.profile.vehiclesselection.VehiclesViewModel;
import com.ralbebex.tms.mobile.presentation.features.scanner.TripScannerViewModel;
import com.ralbebex.tms.mobile.presentation.features.signature.SignatureViewModel;
import com.ralbebex.tms.mobile.presentation.features.signin.SignInActivityViewModel;
import com.ralbebex.tms.mobile.presentation.features.signup.SignUpActivityViewModel;
import com.ralbebex.tms.mobile.presentation.features.splash.SplashActivityViewModel;
import com.ralbebex.tms.mobile.presentation.features.survey.SurveyActivityViewModel;
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsViewModel;
import com.ralbebex.tms.mobile.presentation.features.tripinfo.TripInfoViewModel;
import com.ralbebex.tms.mobile.presentation.features.tripitems.TripItemsViewModel;
import com.ralbebex.tms.mobile.presentation.features.upcomming.UpcommingViewModel;
import com.ralbebex.tms.mobile.presentation.features.wallet.WalletAdapterViewModel;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_ShipmentDetailsFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_TruckListFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_VehiclesSelectionFragment;
import com.evratec.mobile.networking.INetworkClientConfiguration;
import com.evratec.mobile.networking.INetworkHeaderProvider;

import javax.inject.Provider;

/**
 * Dagger component that wires the application's dependency graph.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * None of the provider fields is final or has an initializer, so each stays null until one of
   * the initializer passes assigns it. Reading one before the constructor returns can therefore
   * see null. Once a field is set, calling get() on the javax.inject Provider yields an instance
   * of its type.
   */
  private Provider<UpdateAppLanguageUseCase> provideUpdateAppLanguageUseCaseProvider;

  private Provider<GetSelectedAppLanguageUseCase> provideGetSelectedAppLanguageUseCaseProvider;

  private Provider<GetPassResetAttemptsUseCase> provideGetPassResetAttemptsUseCaseProvider;

  private Provider<ValidateTokenUseCase> provideValidateTokenUseCaseProvider;

  private Provider<RegisterDriverUseCase> provideRegisterDriverUseCaseProvider;

  private Provider<UpdateIdentityDocumentUseCase> provideUpdateIdentityDocumentUseCaseProvider;

  private Provider<SignUpUseCase> provideSignUpUseCaseProvider;

  private Provider<SignInUseCase> provideSignInUseCaseProvider;

  private Provider<LauncherUseCase> provideLauncherUseCaseProvider;

  private Provider<SignOutUseCase> provideSignOutUseCaseProvider;

  private Provider<RefreshAWSClientUseCase> provideRefreshAWSUseCaseProvider;

  private Provider<UpdateAccountInfoUseCase> provideUpdateAccountInfoUseCaseProvider;

  private Provider<VerifyPasswordUseCase> provideVerifyPasswordUseCaseProvider;

  private Provider<GetManifestSummaryUseCase> provideGetManifestSummaryUseCaseProvider;

  private Provider<TripHasSurveyUseCase> provideTripHasSurveyUseCaseProvider;

  private Provider<TrackingInteractionUseCase> provideTrackingInteractionUsecaseProvider;

  private Provider<UnloadDynamicWaybillUseCase> provideUnloadDynamicWaybillUseCaseProvider;

  private Provider<UnLoadWaybillUseCase> provideUnLoadWaybillUseCaseProvider;

  private Provider<LoadDynamicWaybillUseCase> provideLoadDynamicWaybillUseCaseProvider;

  private Provider<RemoveGeofenceNotificationHistoryUseCase> provideRemoveGeofenceNotificationHistoryUseCaseProvider;

  private Provider<TriggerEventUseCase> provideTriggerEventUseCaseProvider;

  private Provider<GetSurveyQuestionsUseCase> provideGetSurveyQuestionsUseCaseProvider;

  private Provider<UpdateSelectedProfileUseCase> provideUpdateSelectedProfileUseCaseProvider;

  private Provider<UnloadStaticShipmentUseCase> provideUnloadStaticShipmentUseCaseProvider;

  private Provider<LoadStaticShipmentUseCase> provideLoadStaticShipmentUseCaseProvider;

  private Provider<LoadWaybillUseCase> provideLoadWaybillUseCaseProvider;

  private Provider<UpdateDriverLocationUseCase> provideUpdateDriverLocationUseCaseProvider;

  private Provider<SetDriverStateUseCase> provideSetDriverStateUseCaseProvider;

  private Provider<RegisterPushNotificationChannelUseCase> provideRegisterPushNotificationChannelUseCaseProvider;

  private Provider<GetMyVehicleUseCase> provideGetMyVehicleUseCaseProvider;

  private Provider<UpdateUserVehicleUseCase> provideUpdateUserVehicleUseCaseProvider;

  private Provider<UpdateBatchShipmentUseCase> provideUpdateBatchShipmentUseCaseProvider;

  private Provider<UpdateItineraryUseCase> provideUpdateItineraryUseCaseProvider;

  private Provider<UpdateDrivingPreferencesUseCase> provideUpdateDrivingPreferencesUseCaseProvider;

  private Provider<ValidateOtpUseCase> provideValidateOtpUseCaseProvider;

  /**
   * There is one provider field per ViewModel class, kept apart from the use case providers above.
   * A new screen ViewModel needs its own field here and an assignment in one of the initializer
   * passes; an unassigned field stays null.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<SignUpActivityViewModel> signUpActivityViewModelProvider;

  private Provider<SignInActivityViewModel> signInActivityViewModelProvider;

  private Provider<WalletAdapterViewModel> walletAdapterViewModelProvider;

  private Provider<SplashActivityViewModel> splashActivityViewModelProvider;

  private Provider<SignatureViewModel> signatureViewModelProvider;

  private Provider<VehicleRegistrationViewModel> vehicleRegistrationViewModelProvider;

  private Provider<VehicleInsuranceViewModel> vehicleInsuranceViewModelProvider;

  private Provider<TruckDetailsViewModel> truckDetailsViewModelProvider;

  private Provider<SurveyActivityViewModel> surveyActivityViewModelProvider;

  private Provider<VehiclesViewModel> vehiclesViewModelProvider;

  private Provider<TripDetailsViewModel> tripDetailsViewModelProvider;

  private Provider<TripItemsViewModel> tripItemsViewModelProvider;

  private Provider<TripInfoViewModel> tripInfoViewModelProvider;

  private Provider<UpcommingViewModel> upcommingViewModelProvider;

  private Provider<TripScannerViewModel> tripScannerViewModelProvider;

  /**
   * There is one subcomponent factory provider per activity or fragment. The three fragment
   * factories come from the com.ralbebex.wms.warehouse.microfc modules package, not from this app's own
   * modules package, so their module classes live under that package.
   */
  private Provider<ActivityModule_SignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SignInActivity.SignInActivitySubcomponent.Factory> signInActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_WalletActivity.WalletActivitySubcomponent.Factory> walletActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory> userProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_VehicleInsuranceActivity.VehicleInsuranceActivitySubcomponent.Factory> vehicleInsuranceActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_TruckDetailsActivity.TruckDetailsActivitySubcomponent.Factory> truckDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_VehicleRegistrationActivity.VehicleRegistrationActivitySubcomponent.Factory> vehicleRegistrationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SurveyActivity.SurveyActivitySubcomponent.Factory> surveyActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SignatureActivity.SignatureActivitySubcomponent.Factory> signatureActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_TripScannerActivity.TripScannerActivitySubcomponent.Factory> tripScannerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_TripDetailsActivity.TripDetailsActivitySubcomponent.Factory> tripDetailsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_TripItemsActivity.TripItemsActivitySubcomponent.Factory> tripItemsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_TripInfoActivity.TripInfoActivitySubcomponent.Factory> tripInfoActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_VehiclesSelectionFragment.VehiclesSelectionFragmentSubcomponent.Factory> vehiclesSelectionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_TruckListFragment.TruckListFragmentSubcomponent.Factory> truckListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_ShipmentDetailsFragment.ShipmentDetailsFragmentSubcomponent.Factory> shipmentDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_UpcommingActivity.UpcommingActivitySubcomponent.Factory> upcommingActivitySubcomponentFactoryProvider;

  /**
   * These fields hold the data, network, membership and common-service bindings. They are declared
   * after the use case and ViewModel providers, but declaration order here sets no initialization
   * order, since none of these fields has an initializer. Only the order of assignments across the
   * initializer passes counts.
   */
  private Provider<ILocaleStore> provideLocaleStoreProvider;

  private Provider<ILocaleHelper> provideLocaleHelperProvider;

  private Provider<ILoggingManager> provideLoggingManagerProvider;

  private Provider<INetworkReachability> provideNetworkReachabilityManagerProvider;

  private Provider<ITrackingManager> provideTrackingManagerProvider;

  private Provider<ITmsReportingRepository> provideTmsReportingRepositoryProvider;

  private Provider<IMixpanelManager> provideMixpanelManagerProvider;

  private Provider<ISentryConfiguration> provideSentryConfigurationProvider;

  private Provider<SentryManager> provideSentryManagerProvider;

  private Provider<IMembershipConfig> provideMembershipConfigProvider;

  private Provider<INetworkHeaderProvider> provideHeadersProvider;

  private Provider<IRemoteFileService> provideS3RemoteFileServiceProvider;

  private Provider<INetworkClientConfiguration> provideNetworkConfigProvider;

  private Provider<APIOnboardingService> provideRetrofitAPIOnboardingServiceProvider;

  private Provider<IOnboardingRepository> provideOnboardingRepositoryProvider;

  private Provider<APIOperationsService> provideRetrofitAPIOperationsreServiceProvider;

  private Provider<IOperationsRepository> provideOperationsRepositoryProvider;

  private Provider<IMembershipManager> provideMembershipManagerProvider;

  private Provider<IMembershipExceptionHandler> provideMembershipManagerExceptionHandlerProvider;

  private Provider<IMembershipUserDetailsHandler> provideMembershipUserPropertyHandlerProvider;

  private Provider<ILauncherRepository> provideLauncherRepoProvider;

  private Provider<ISignInRepository> provideSignInRepoProvider;

  private Provider<ISignUpRepository> provideSignUpRepoProvider;

  private Provider<IProfileManagementRepository> provideProfileManagementRepoProvider;

  private Provider<IPushNotificationRepository> providePushNotificationRepositoryProvider;

  private Provider<IPushNotificationHelper> providePushNotificationHelperProvider;

  private Provider<ITransportationRepository> provideTransportationRepositoryProvider;

  /**
   * This is the only field in this part of the class that is final. It is assigned exactly once,
   * in the constructor, unlike the provider fields.
   */
  private final UseCaseModule useCaseModule;

  /**
   * The constructor is private, so an instance can only be created from inside this class, through
   * builder() and its Builder. The other modules and the Application reach the component only as
   * arguments here, and are passed on to each initializer pass.
   */
  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      RepoModule repoModuleParam, CommonModule commonModuleParam, UseCaseModule useCaseModuleParam,
      Application applicationParam) {
    // useCaseModule is stored before any initializer pass runs, so it is already set whenever one
    // of them reads the field.
    this.useCaseModule = useCaseModuleParam;
    // The three passes run one after another on the constructing thread, in this fixed order. A
    // provider first assigned in a later pass is still null while an earlier pass runs. Each pass
    // should therefore only read providers that an earlier pass, or an earlier step of its own,
    // has already assigned.
    initialize(appModuleParam, networkModuleParam, repoModuleParam, commonModuleParam, useCaseModuleParam, applicationParam);
    initialize2(appModuleParam, networkModuleParam, repoModuleParam, commonModuleParam, useCaseModuleParam, applicationParam);
    initialize3(appModuleParam, networkModuleParam, repoModuleParam, commonModuleParam, useCaseModuleParam, applicationParam);
  }

  /**
   * Each call returns a new Builder, and each component it builds has its own set of provider
   * fields.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }
}
