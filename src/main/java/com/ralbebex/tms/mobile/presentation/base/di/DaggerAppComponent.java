/*
 * Builds the app's object graph when the component is constructed and exposes it as Provider
 * fields. It then routes each Android activity, fragment, service and receiver to a small
 * per-class subcomponent that fills that object's fields. The static builder takes the
 * Application, creates fresh module objects and calls the constructor, which runs initialize,
 * initialize2 and initialize3 in that order, so each provider is wired only from providers that
 * already exist. Shared infrastructure such as managers, repositories and the ViewModelFactory is
 * wrapped in DoubleCheck and built once per component, while use cases and view models are rebuilt
 * on every get(). inject(DriverApp) installs dispatching injectors that later look up a
 * subcomponent factory by the class of the object being injected.
 */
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
import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.common.collect.ImmutableMap;
import com.ralbebex.tms.mobile.device.geofence.GeofenceBroadcastReceiver;
import com.ralbebex.tms.mobile.device.locale.DocumentService;
import com.ralbebex.tms.mobile.device.location.LocationTrackingService;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GeofenceNotificationSentUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.HeartbeatUseCase;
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
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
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
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideAPIExceptionHandlerFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideAPITransportationServiceFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideAWSCognitoConfigFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideHeadersFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideMembershipConfigFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideMembershipManagerExceptionHandlerFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideMembershipManagerFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideMembershipUserPropertyHandlerFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideNetworkConfigFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideForgetPasswordRepoFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideLauncherRepoFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideLocaleHelperFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideLocaleStoreFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideProfileManagementRepoFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvidePushNotificationHelperFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvidePushNotificationRepositoryFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideSignInRepoFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideTransportationRepositoryFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.AppModule_ProvideAppInitializerFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.AppModule_ProvideContextFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideAddPassResetAttemptUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideAuthorizeProfileUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideFetchEligibleCachedProfilesUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideFetchProfilesUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideForgetPasswordUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideGetCurrentAuthorizedProfileUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideGetMyVehicleUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideGetPassResetAttemptsUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideLauncherUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideRegisterPushNotificationChannelUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideSignInUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideUpdateSelectedProfileUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideUpdateUserVehicleUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideVerifyPasswordUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.features.forgetpassword.ForgetPasswordViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.signin.SignInActivityViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.splash.SplashActivityViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideAPITmsReportingServiceFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideRetrofitAPIOnboardingServiceFactory;
import com.ralbebex.tms.mobile.data.di.modules.NetworkModule_ProvideRetrofitAPIOperationsreServiceFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideGeofenceHelperFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideGeofenceRepositoryFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideOnboardingRepositoryFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideOperationsRepositoryFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideS3RemoteFileServiceFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideSignUpRepoFactory;
import com.ralbebex.tms.mobile.data.di.modules.RepoModule_ProvideTmsReportingRepositoryFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_PrivideInitGeofencingClientUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_PrivideStartGeofencingUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_PrivideStopGeofencingUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideAddAccessorialsUsecaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideAddIdentityDocumentUseCaseFactory;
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
import com.ralbebex.tms.mobile.presentation.features.bank.BankInfoViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.companycode.CompanyCodeViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.createprofile.ProfileManagementViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businesscertificate.BusinessCertificateViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businessvat.BusinessVatViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.driverlicense.DriverLicenseViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehicleinsurance.VehicleInsuranceViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehiclelregistration.VehicleRegistrationViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.drivers.DriversViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.history.HistoryViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.homeadmin.HomeAdminViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.homedriver.HomeDriverViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.itinerarydetails.ItineraryDetailsViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.language.LanguageSettingsViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.main.MainViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.more.MoreViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.otp.OTPViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.pendingapproval.PendingApprovalViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.profile.accessorials.AccessorialsViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.profile.identification.IdentificationViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.MainTruckViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails.TruckDetailsViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.profile.personalInformation.PersonalInformationViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.profile.vehiclesselection.VehiclesViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.profileselection.ProfilesViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.scanner.TripScannerViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.signature.SignatureViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.signup.SignUpActivityViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.tripinfo.TripInfoViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.upcomming.UpcommingViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.wallet.WalletAdapterViewModel_Factory;
import com.ralbebex.tms.mobile.device.geofence.GeofenceBroadcastReceiver_MembersInjector;
import com.ralbebex.tms.mobile.device.locale.DocumentService_MembersInjector;
import com.ralbebex.tms.mobile.device.location.LocationTrackingService_MembersInjector;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideAddAnswerUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.modules.UseCaseModule_ProvideGetSurveyQuestionsUseCaseFactory;
import com.ralbebex.tms.mobile.presentation.base.di.viewmodel.ViewModelFactory_Factory;
import com.ralbebex.tms.mobile.presentation.base.framework.base.DriverApp;
import com.ralbebex.tms.mobile.presentation.base.framework.base.DriverApp_MembersInjector;
import com.ralbebex.tms.mobile.presentation.features.otp.OTPFragment_MembersInjector;
import com.ralbebex.tms.mobile.presentation.features.survey.SurveyActivityViewModel_Factory;
import com.ralbebex.tms.mobile.presentation.features.tripitems.TripItemsViewModel_Factory;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity_MembersInjector;
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseFragment_MembersInjector;
import com.ralbebex.tms.mobile.presentation.features.PackageNumberSelector.PackageNumberSelectorFragment_MembersInjector;
import com.ralbebex.tms.mobile.presentation.features.profile.vehiclesselection.VehiclesSelectionFragment_MembersInjector;
import com.ralbebex.tms.mobile.presentation.features.profileselection.ProfileSelectionFragment_MembersInjector;
import com.ralbebex.tms.mobile.presentation.features.shipmentdetails.ShipmentDetailsFragment_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Holds one javax.inject Provider per binding the app graph exposes. Dependents call get() on a
 * Provider rather than holding an instance, so the shown fields say nothing about whether get()
 * returns a shared or a fresh object. None of the fields is final or has an initializer, so each
 * stays null until assigned, and calling get() through an unassigned one throws
 * NullPointerException.
 *
 * Dagger component that wires the application's dependency graph.
 *
 * Root dependency-injection component. It owns the long-lived providers and hands Android
 * framework objects to per-class subcomponent factories through the dispatching injectors. Each
 * dispatching injector rebuilds the full class table rather than holding its own.
 *
 * Root component that owns the memoized (DoubleCheck) instances for its own lifetime. Two
 * instances of this class would each build their own set.
 *
 * Dagger component for the app. It holds one Provider per binding. Each provider is built from the
 * providers of its dependencies, so every dependency field must be assigned before the field that
 * consumes it. Java reads a field's value at the moment it is passed to create(), so a field
 * assigned later would be captured as null.
 *
 * Wires the app's object graph by hand: one Provider field per binding, filled in by the
 * initialize methods, and one nested factory/implementation pair per service, receiver or fragment
 * that takes member injection. Providers are stored, not instances, so each binding's creation is
 * deferred until something calls get().
 *
 * AppComponent implementation holding the application-wide providers and, for each injected
 * fragment and activity, one factory plus subcomponent pair. The inner classes are non-static so
 * their inject methods can read these provider fields directly.
 *
 * Component for the activities listed below. Each activity gets a subcomponent that fills in the
 * same eight fields: two fragment injectors and six BaseActivity dependencies. Raw-type and
 * unchecked warnings are silenced for the whole class.
 *
 * Root component implementation that wires each listed activity to its own subcomponent. Every
 * subcomponent that injects draws the same six shared bindings from the providers below, so a
 * binding added to BaseActivity must be added to every inject method here too.
 *
 * Implements AppComponent and holds one inner subcomponent class and one factory class per
 * activity. The inner classes are non-static, so each one reads the provider fields of the
 * DaggerAppComponent instance that created it. Every subcomponent injects the same eight members
 * in the same order.
 *
 * Root component for the app. It holds one provider per dependency shared by every activity and
 * builds a small subcomponent for each activity type. Each type has a factory that checks its
 * argument and an implementation that fills the activity's fields.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application is a subclass of Context, yet the two are held as separate Providers. A request
   * for Context goes through provideContextProvider, not through applicationProvider, even though
   * both can yield the same kind of object.
   *
   * Set once in initialize from the Application passed in; get() always returns that same object.
   */
  private Provider<Application> applicationProvider;

  // Memoized Context that AppModule derives from applicationProvider; the first get() fixes it for
  // the life of this component. Eleven bindings read it: crashlytics, config manager, sentry
  // manager, firebase, locale store, locale helper, mixpanel, membership manager, tracking
  // manager, geofence helper and the S3 file service. The AWS client and network reachability take
  // applicationProvider instead.
  private Provider<Context> provideContextProvider;

  /**
   * Cognito configuration and the two API edge services come from the com.quataro.mobile libraries.
   * These fields only carry those types into the graph; their construction is not in this class.
   */
  private Provider<AWSCognitoConfig> provideAWSCognitoConfigProvider;

  // Not wrapped in DoubleCheck, so each get() runs the network module method again with the
  // network config, headers and API exception handler. Its only reader here is the factory of the
  // memoized transportation repository, so in practice it runs when that repository is first
  // built.
  private Provider<APITransportationService> provideAPITransportationServiceProvider;

  // Has the same unmemoized shape as the transportation service. Its only reader is the factory of
  // provideTmsReportingRepositoryProvider, which is memoized, so it feeds one repository object
  // per component.
  private Provider<APITmsReportingService> provideAPITmsReportingServiceProvider;

  /**
   * Typed by the IAPIExceptionHandler interface. Anything requesting the handler depends on the
   * interface, not on a concrete class.
   *
   * The same exception-handler provider goes to all three Retrofit service factories: operations,
   * onboarding and TMS reporting. Replacing it changes error handling for every API.
   */
  private Provider<IAPIExceptionHandler> provideAPIExceptionHandlerProvider;

  /**
   * Read by both the driver-location and the refresh use cases, so they receive whatever this
   * provider hands out. Whether that is one shared client depends on the provider's own scoping.
   *
   * Consumed only by the S3 remote file service in this method, which also needs the context and
   * logging providers.
   */
  private Provider<AWSMobileClientManager> provideAWSMobileClientProvider;

  // Memoized repository built from the membership manager. The forget-password and verify-password
  // use cases both wrap this one object, so the two operations reach the same repository.
  private Provider<IForgetPasswordRepository> provideForgetPasswordRepoProvider;

  // Unmemoized use case over the memoized profile management repository. MainViewModel,
  // HomeDriverViewModel and ProfilesViewModel each receive this provider, and every get() runs the
  // module method again around the same repository object.
  private Provider<FetchEligibleCachedProfilesUseCase>
      provideFetchEligibleCachedProfilesUseCaseProvider;

  /**
   * Keys are concrete ViewModel classes, and values are widened to Provider<ViewModel>. Code
   * reading from this map gets a plain ViewModel and must cast it to the requested class. Map.get
   * with a class that has no entry returns null, not an error.
   *
   * Keyed by ViewModel class and read by ViewModelFactory; a ViewModel class with no entry here
   * cannot be built through that factory.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  // Built in initialize2 from six providers: eligible cached profiles, user details, trips header,
  // and get and set driver state plus trigger event. It is not memoized, so each get() builds a
  // new HomeDriverViewModel. Screens reach it only through the ViewModel map filled in
  // initialize3.
  private Provider<HomeDriverViewModel> homeDriverViewModelProvider;

  // Takes eleven providers, covering profile selection, push channel registration, AWS refresh,
  // driver location, vehicle and default currency. Only TripDetailsViewModel and
  // TripScannerViewModel take more. It is assigned after the operations wiring in initialize2
  // because get-default-currency is one of its inputs.
  private Provider<MainViewModel> mainViewModelProvider;

  // Takes only the fetch-user-details use case, which reads the profile management repository.
  private Provider<PersonalInformationViewModel> personalInformationViewModelProvider;

  // Combines the trips-header and fetch-itineraries use cases, both backed by the memoized
  // transportation repository; it is assigned near the end of initialize2.
  private Provider<HistoryViewModel> historyViewModelProvider;

  // Reads fetch-account-vehicles and get-my-vehicle, which wrap the same memoized transportation
  // repository. The first is shared with HomeAdminViewModel.
  private Provider<MainTruckViewModel> mainTruckViewModelProvider;

  // This is the last provider assigned in initialize2; it pairs the generate and validate OTP use
  // cases over the transportation repository. initialize3 has to follow initialize2 so that this
  // field is already set when it is put into the ViewModel map.
  private Provider<OTPViewModel> oTPViewModelProvider;

  // Wraps one use case, get-company-code, over the transportation repository.
  private Provider<CompanyCodeViewModel> companyCodeViewModelProvider;

  // Assigned in initialize rather than initialize2. Its four use cases (forget, verify, get
  // attempts, add attempt) depend only on the forget-password repository and the locale helper,
  // and both are set a few statements earlier.
  private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

  // Built from fetch-account-vehicles and fetch-drivers. The fetch-drivers provider also goes to
  // DriversViewModel, and fetch-account-vehicles goes to MainTruckViewModel.
  private Provider<HomeAdminViewModel> homeAdminViewModelProvider;

  // Pairs the add and fetch accessorials use cases; both read the memoized onboarding repository.
  private Provider<AccessorialsViewModel> accessorialsViewModelProvider;

  // Reads the selected language and changes it through two use cases over the locale helper. The
  // get-selected-language provider is shared with MoreViewModel and WalletAdapterViewModel.
  private Provider<LanguageSettingsViewModel> languageSettingsViewModelProvider;

  // Gets the same three inputs as the BusinessVat, DriverLicense, VehicleInsurance and
  // VehicleRegistration view models: the S3 file service, create-files-for-profile and
  // fetch-driver-documents.
  private Provider<BusinessCertificateViewModel> businessCertificateViewModelProvider;

  private Provider<BusinessVatViewModel> businessVatViewModelProvider;

  // Built from fetch-profiles, create-profile and fetch-user-and-profile-info; all three wrap the
  // memoized profile management repository.
  private Provider<ProfileManagementViewModel> profileManagementViewModelProvider;

  private Provider<DriverLicenseViewModel> driverLicenseViewModelProvider;

  private Provider<DriversViewModel> driversViewModelProvider;

  // Combines sign-out, current authorized profile, user details and selected language. Sign-out
  // reads the sign-in repository, not a repository of its own.
  private Provider<MoreViewModel> moreViewModelProvider;

  // Takes the fetch, add and update identity document use cases over the onboarding repository. It
  // also takes the memoized S3 file service and fetch-driver-documents, which reads the operations
  // repository.
  private Provider<IdentificationViewModel> identificationViewModelProvider;

  // Shares five of MainViewModel's eleven providers: eligible cached profiles, authorize profile,
  // current authorized profile, push channel registration and selected profile update.
  private Provider<ProfilesViewModel> profilesViewModelProvider;

  // Built from fetch-trips-info, confirm-trip and trigger-event. Confirm-trip has no other reader
  // in this class.
  private Provider<ItineraryDetailsViewModel> itineraryDetailsViewModelProvider;

  // Takes eight providers: account info read and update, user details, S3, profile authorization,
  // selected profile update, file creation and driver documents. Behind them sit three
  // repositories (profile management, onboarding and operations) plus the locale helper.
  private Provider<BankInfoViewModel> bankInfoViewModelProvider;

  // Has a single input, fetch-trips-header. The HomeDriver, Upcomming and History view models
  // receive the same provider.
  private Provider<PendingApprovalViewModel> pendingApprovalViewModelProvider;

  // Assigned by an anonymous provider in initialize; each get() returns a new
  // MainActivitySubcomponentFactory tied to this component. It reaches MainActivity only through
  // the class table that getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf builds.
  private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  // Like every subcomponent factory field, it is assigned in the opening block of initialize,
  // before any infrastructure provider. Its anonymous provider takes no inputs at creation time.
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

  // Its factory leads to a subcomponent whose inject body is empty. AutocompleteActivity therefore
  // passes through injection with no field set.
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

  // The module class is ActivityModule_VehicleProfileActivity, while the subcomponent and the
  // class-table key belong to DigitalFileCabinetActivity. A rename on either side has to keep this
  // pairing.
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

  // Its subcomponent injects the same eight members as the other activities but writes each
  // provider read with a DaggerAppComponent.this qualifier.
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

  // Leads to one of the three fragment subcomponents that set BaseFragment's members plus a child
  // fragment injector. The other two are HomeAdmin and TruckList.
  private Provider<FragmentModule_HomeDriverFragment.HomeDriverFragmentSubcomponent.Factory>
      homeDriverFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_HomeAdminFragment.HomeAdminFragmentSubcomponent.Factory>
      homeAdminFragmentSubcomponentFactoryProvider;

  // Its subcomponent sets only the ViewModelFactory, through OTPFragment's own member injector.
  private Provider<FragmentModule_OtpFragment.OTPFragmentSubcomponent.Factory>
      oTPFragmentSubcomponentFactoryProvider;

  // Leads to a fragment subcomponent whose inject is empty, so MethodSelectionFragment receives no
  // fields.
  private Provider<
          FragmentModule_MethodSelectionFragment.MethodSelectionFragmentSubcomponent
              .Factory>
      methodSelectionFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentModule_PackageNumberSelectorFragment.PackageNumberSelectorFragmentSubcomponent
              .Factory>
      packageNumberSelectorFragmentSubcomponentFactoryProvider;

  // Services and the receiver get subcomponents too, and they sit in the same 50-entry class table
  // as the activities and fragments.
  private Provider<
          ServicesModule_DocumentService.DocumentServiceSubcomponent
              .Factory>
      documentServiceSubcomponentFactoryProvider;

  // The subcomponent behind this field gives LocationTrackingService its driver-location and
  // heartbeat use cases and the logging manager.
  private Provider<
          ServicesModule_LocationTrackingService.LocationTrackingServiceSubcomponent
              .Factory>
      locationTrackingServiceSubcomponentFactoryProvider;

  // Keyed by GeofenceBroadcastReceiver.class; the broadcast-receiver dispatching injector finds it
  // through that key.
  private Provider<
          ServicesModule_GeofenceBroadcastReceiver.GeofenceBroadcastReceiverSubcomponent
              .Factory>
      geofenceBroadcastReceiverSubcomponentFactoryProvider;

  // Unmemoized use case over the locale helper, not a repository. ForgetPasswordViewModel pairs it
  // with the get-attempts use case built the same way.
  private Provider<AddPassResetAttemptUseCase> provideAddPassResetAttemptUseCaseProvider;

  private Provider<ForgetPasswordUseCase> provideForgetPasswordUseCaseProvider;

  // Memoized and built from the context. Its readers are the logging manager and AppInitializer,
  // so both hold one instance.
  private Provider<CrashlyticsManager> provideCrashlyticsManagerProvider;

  // Memoized; its three readers are the logging manager, the membership user property handler and
  // AppInitializer.
  private Provider<FirebaseManager> provideFirebaseManagerProvider;

  // Memoized ConfigManager built from the context. Seven bindings read it: sentry configuration,
  // Cognito config, mixpanel, network config, headers, membership config and tracking manager.
  // DriverApp also receives it directly.
  private Provider<ConfigManager> provideConfigManagerProvider;

  // Memoized and built on the memoized geofence helper. The repository and every BaseActivity
  // therefore share one helper object.
  private Provider<IGeofenceRepository> provideGeofenceRepositoryProvider;

  /**
   * These providers are non-final and hold null until assigned. They must all be set before any
   * activity is injected, or the matching get() call below throws NullPointerException.
   *
   * These six providers back the six BaseActivity fields set in every inject method below. They
   * are read on each injection and never replaced by any shown code.
   */
  private Provider<IGeofenceHelper> provideGeofenceHelperProvider;

  /**
   * These three geofencing fields are spelled "privide", not "provide". Any reference to them must
   * use that spelling.
   *
   * Field names follow the module method names exactly, including this prefix, and the matching
   * UseCaseModule factory classes use it too. Renaming one side alone breaks the pairing.
   */
  private Provider<InitGeofencingClientUseCase> privideInitGeofencingClientUseCaseProvider;

  // Unmemoized, so each get() asks the module for a start-geofencing use case over the one
  // geofence repository. Only TripDetailsViewModel reads it, along with the init and stop
  // providers.
  private Provider<StartGeofencingUseCase> privideStartGeofencingUseCaseProvider;

  private Provider<StopGeofencingUseCase> privideStopGeofencingUseCaseProvider;

  // Feeds the TripDetails and TripScanner view models. DocumentService does not read this field;
  // it calls getAddPhotoProofUseCase, which goes to the module directly with the same repository.
  private Provider<AddPhotoProofUseCase> provideAddPhotoProofUseCaseProvider;

  private Provider<FetchDriversUseCase> provideFetchDriversUseCaseProvider;

  private Provider<FetchAccountVehiclesUseCase> provideFetchAccountVehiclesUseCaseProvider;

  // Transportation use case whose only reader is ItineraryDetailsViewModel.
  private Provider<ConfirmTripUseCase> provideConfirmTripUseCaseProvider;

  // Read only by WalletAdapterViewModel, alongside driver earnings, which comes from the TMS
  // reporting repository instead.
  private Provider<FetchDriverPreferencesUseCase> provideFetchDriverPreferencesUseCaseProvider;

  private Provider<FetchUserAndProfileInfoUseCase> provideFetchUserAndProfileInfoUseCaseProvider;

  // The only use case here over the TMS reporting repository. That repository and its API service
  // are therefore built only when a WalletAdapterViewModel is first requested.
  private Provider<FetchDriverEarningsUseCase> provideFetchDriverEarningsUseCaseProvider;

  // Shared by the HomeDriver, PendingApproval, Upcomming and History view models.
  private Provider<FetchTripsHeaderUseCase> provideFetchTripsHeaderUseCaseProvider;

  private Provider<FetchTripsInfoUseCase> provideFetchTripsInfoUseCaseProvider;

  // Read by MainViewModel, ProfilesViewModel and BankInfoViewModel.
  private Provider<AuthorizeProfileUseCase> provideAuthorizeProfileUseCaseProvider;

  private Provider<FetchProfilesUseCase> provideFetchProfilesUseCaseProvider;

  private Provider<CreateProfileUseCase> provideCreateProfileUseCaseProvider;

  private Provider<FetchAccountInfoUseCase> provideFetchAccountInfoUseCaseProvider;

  private Provider<GenerateOtpUseCase> provideGenerateOtpUseCaseProvider;

  private Provider<GetCompanyCodeUseCase> provideGetCompanyCodeUseCaseProvider;

  // Comes from the operations repository, not the transportation one. MainViewModel and
  // TripScannerViewModel read it.
  private Provider<GetDefaultCurrencyUseCase> provideGetDefaultCurrencyUseCaseProvider;

  private Provider<AddIdentityDocumentUseCase> provideAddIdentityDocumentUseCaseProvider;

  private Provider<FetchIdentityDocumentUseCase> provideFetchIdentityDocumentUseCaseProvider;

  private Provider<GetDriverStateUseCase> provideGetDriverStateUseCaseProvider;

  private Provider<GetCurrentAuthorizedProfileUseCase>
      provideGetCurrentAuthorizedProfileUseCaseProvider;

  // Widely shared: the HomeDriver, More, PersonalInformation, BankInfo and TripDetails view models
  // all receive this provider.
  private Provider<FetchUserDetailsUseCase> provideFetchUserDetailsUseCaseProvider;

  private Provider<FetchAccessorialsUsecase> provideFetchAccessorialsUsecaseProvider;

  private Provider<AddAccessorialsUsecase> provideAddAccessorialsUsecaseProvider;

  // Onboarding use case shared by seven view models: DriverLicense, VehicleInsurance,
  // VehicleRegistration, TruckDetails, BankInfo, BusinessCertificate and BusinessVat.
  private Provider<CreateFilesForProfileUseCase> provideCreateFilesForProfileUseCaseProvider;

  // Comes from the onboarding repository, while fetch-account-vehicles reads the transportation
  // repository. VehiclesViewModel is its only reader.
  private Provider<FetchVehiclesUseCase> provideFetchVehiclesUseCaseProvider;

  // Assigned just before HistoryViewModel, its only reader.
  private Provider<FetchItinerariesUseCase> provideFetchItinerariesUseCaseProvider;

  // Read only by TripScannerViewModel, whose eighteen inputs include the load, unload, manifest
  // and master waybill confirmations.
  private Provider<ConfirmLoadingMasterWaybillUseCase>
      provideConfirmLoadingMasterWaybillUseCaseProvider;

  private Provider<ConfirmUnloadingMasterWaybillUseCase>
      provideConfirmUnloadingMasterWaybillUseCaseProvider;

  private Provider<ConfirmLoadingManifestUseCase> provideConfirmLoadingManifestUseCaseProvider;

  private Provider<ConfirmUnloadingManifestUseCase> provideConfirmUnloadingManifestUseCaseProvider;

  // Assigned in initialize3 together with get-survey-questions, right before
  // SurveyActivityViewModel is built from both.
  private Provider<AddAnswerUseCase> provideAddAnswerUseCaseProvider;

  private Provider<AddSignatureProofUseCase> provideAddSignatureProofUseCaseProvider;

  private Provider<CloseProofTransactionUseCase> provideCloseProofTransactionUseCaseProvider;

  // Set in initialize2 and read there by TripScannerViewModel, then by TripItemsViewModel in
  // initialize3. initialize3 therefore relies on initialize2 having run first.
  private Provider<BulkMultiItemsActionUseCase> provideBulkMultiItemsActionUseCaseProvider;

  // Operations-repository use case read by eight view models: Identification, DriverLicense,
  // VehicleInsurance, VehicleRegistration, TruckDetails, BankInfo, BusinessCertificate and
  // BusinessVat.
  private Provider<FetchDriverDocumentsUseCase> provideFetchDriverDocumentsUseCaseProvider;

  // Memoized and built from six memoized providers: crashlytics, sentry, AWS client, firebase,
  // network reachability and mixpanel. The get() in injectDriverApp builds all six. Through the
  // AWS client it also builds the membership manager, the membership config and the config,
  // header, handler and logging chain behind them.
  private Provider<AppInitializer> provideAppInitializerProvider;
  // Locale-helper use case whose only reader is LanguageSettingsViewModel.
  private Provider<UpdateAppLanguageUseCase> provideUpdateAppLanguageUseCaseProvider;

  private Provider<GetSelectedAppLanguageUseCase> provideGetSelectedAppLanguageUseCaseProvider;

  private Provider<GetPassResetAttemptsUseCase> provideGetPassResetAttemptsUseCaseProvider;

  // Onboarding use case. SignUpActivityViewModel pairs it with sign-up, which reads the separate
  // sign-up repository.
  private Provider<ValidateTokenUseCase> provideValidateTokenUseCaseProvider;

  private Provider<RegisterDriverUseCase> provideRegisterDriverUseCaseProvider;

  private Provider<UpdateIdentityDocumentUseCase> provideUpdateIdentityDocumentUseCaseProvider;

  private Provider<SignUpUseCase> provideSignUpUseCaseProvider;

  // Assigned in initialize right after the memoized sign-in repository it wraps;
  // SignInActivityViewModel is built from it on the next statement.
  private Provider<SignInUseCase> provideSignInUseCaseProvider;

  private Provider<LauncherUseCase> provideLauncherUseCaseProvider;

  // Reads the sign-in repository, so the sign-in and sign-out use cases reach one repository
  // object.
  private Provider<SignOutUseCase> provideSignOutUseCaseProvider;

  // Read by the Main, Signature and TripDetails view models. DocumentService instead gets a use
  // case from getRefreshAWSClientUseCase, which calls the same module method directly with the AWS
  // client.
  private Provider<RefreshAWSClientUseCase> provideRefreshAWSUseCaseProvider;

  private Provider<UpdateAccountInfoUseCase> provideUpdateAccountInfoUseCaseProvider;

  private Provider<VerifyPasswordUseCase> provideVerifyPasswordUseCaseProvider;

  private Provider<GetManifestSummaryUseCase> provideGetManifestSummaryUseCaseProvider;

  private Provider<TripHasSurveyUseCase> provideTripHasSurveyUseCaseProvider;

  // The field and factory spell Usecase with a lowercase c, while the type is
  // TrackingInteractionUseCase. It is read by the TripDetails and TripInfo view models.
  private Provider<TrackingInteractionUseCase> provideTrackingInteractionUsecaseProvider;

  private Provider<UnloadDynamicWaybillUseCase> provideUnloadDynamicWaybillUseCaseProvider;

  private Provider<UnLoadWaybillUseCase> provideUnLoadWaybillUseCaseProvider;

  private Provider<LoadDynamicWaybillUseCase> provideLoadDynamicWaybillUseCaseProvider;

  // Locale-helper use case read by TripDetailsViewModel. The geofence-notification-sent use case
  // has no field; getGeofenceNotificationSentUseCase builds it for the receiver.
  private Provider<RemoveGeofenceNotificationHistoryUseCase> provideRemoveGeofenceNotificationHistoryUseCaseProvider;

  private Provider<TriggerEventUseCase> provideTriggerEventUseCaseProvider;

  private Provider<GetSurveyQuestionsUseCase> provideGetSurveyQuestionsUseCaseProvider;

  // Locale-helper use case shared by the Main, Profiles and BankInfo view models.
  private Provider<UpdateSelectedProfileUseCase> provideUpdateSelectedProfileUseCaseProvider;

  private Provider<UnloadStaticShipmentUseCase> provideUnloadStaticShipmentUseCaseProvider;

  private Provider<LoadStaticShipmentUseCase> provideLoadStaticShipmentUseCaseProvider;

  private Provider<LoadWaybillUseCase> provideLoadWaybillUseCaseProvider;

  // MainViewModel reads this field. LocationTrackingService gets its use case from
  // getUpdateDriverLocationUseCase, which calls the module directly with the memoized AWS client.
  private Provider<UpdateDriverLocationUseCase> provideUpdateDriverLocationUseCaseProvider;

  private Provider<SetDriverStateUseCase> provideSetDriverStateUseCaseProvider;

  // Built over the memoized push repository, which holds the membership manager, the memoized push
  // helper and the locale helper.
  private Provider<RegisterPushNotificationChannelUseCase> provideRegisterPushNotificationChannelUseCaseProvider;

  // The first transportation-repository use case assigned in initialize. The Main, TruckDetails
  // and MainTruck view models read it.
  private Provider<GetMyVehicleUseCase> provideGetMyVehicleUseCaseProvider;

  // Built over the locale helper, not the transportation repository, even though it sits among the
  // vehicle use cases.
  private Provider<UpdateUserVehicleUseCase> provideUpdateUserVehicleUseCaseProvider;

  private Provider<UpdateBatchShipmentUseCase> provideUpdateBatchShipmentUseCaseProvider;

  private Provider<UpdateItineraryUseCase> provideUpdateItineraryUseCaseProvider;

  private Provider<UpdateDrivingPreferencesUseCase> provideUpdateDrivingPreferencesUseCaseProvider;

  private Provider<ValidateOtpUseCase> provideValidateOtpUseCaseProvider;

  /**
   * There is one provider field per ViewModel class, kept apart from the use case providers above.
   * A new screen ViewModel needs its own field here and an assignment in one of the initializer
   * passes; an unassigned field stays null.
   *
   * Holds the DoubleCheck-wrapped factory, so every get() returns the same ViewModelFactory for
   * the life of this component.
   *
   * Every screen here, fragment or activity, gets its view model factory from this provider, so it
   * is the one binding all subcomponents share.
   */
  // The six provider fields are not final and have no initializer. They must be assigned before
  // any subcomponent injects, because a null provider throws NullPointerException at the get()
  // call inside inject.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<SignUpActivityViewModel> signUpActivityViewModelProvider;

  private Provider<SignInActivityViewModel> signInActivityViewModelProvider;

  private Provider<WalletAdapterViewModel> walletAdapterViewModelProvider;

  // The first ViewModel provider assigned, in initialize, from the launcher use case alone.
  private Provider<SplashActivityViewModel> splashActivityViewModelProvider;

  // Built from the AWS refresh use case and the S3 file service.
  private Provider<SignatureViewModel> signatureViewModelProvider;

  private Provider<VehicleRegistrationViewModel> vehicleRegistrationViewModelProvider;

  private Provider<VehicleInsuranceViewModel> vehicleInsuranceViewModelProvider;

  // Six inputs: S3, get-my-vehicle, register-driver, create-files, driver documents and update
  // driving preferences.
  private Provider<TruckDetailsViewModel> truckDetailsViewModelProvider;

  // One of only two ViewModel providers assigned in initialize3; the other is TripItemsViewModel.
  private Provider<SurveyActivityViewModel> surveyActivityViewModelProvider;

  private Provider<VehiclesViewModel> vehiclesViewModelProvider;

  // Fifteen providers, the three geofencing use cases among them. TripScannerViewModel is the only
  // view model with a longer list.
  private Provider<TripDetailsViewModel> tripDetailsViewModelProvider;

  private Provider<TripItemsViewModel> tripItemsViewModelProvider;

  private Provider<TripInfoViewModel> tripInfoViewModelProvider;

  private Provider<UpcommingViewModel> upcommingViewModelProvider;

  // Eighteen inputs, the most of any view model here, spanning itinerary updates, proofs, waybill
  // and shipment loading, manifests and bulk actions.
  private Provider<TripScannerViewModel> tripScannerViewModelProvider;

  /**
   * There is one subcomponent factory provider per activity or fragment. The three fragment
   * factories come from the com.ralbebex.wms.warehouse.microfc modules package, not from this app's own
   * modules package, so their module classes live under that package.
   */
  private Provider<ActivityModule_SignUpActivity.SignUpActivitySubcomponent.Factory> signUpActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SignInActivity.SignInActivitySubcomponent.Factory> signInActivitySubcomponentFactoryProvider;

  // First entry of the activity class table, and its anonymous provider is the first statement of
  // initialize.
  private Provider<ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  // Keyed by WalletActivity.class; the subcomponent behind it sets the eight BaseActivity and
  // dagger members.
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

  // Fragment factory whose subcomponent sets only the ViewModelFactory, through
  // VehiclesSelectionFragment_MembersInjector, not BaseFragment's three fields.
  private Provider<FragmentModule_VehiclesSelectionFragment.VehiclesSelectionFragmentSubcomponent.Factory> vehiclesSelectionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_TruckListFragment.TruckListFragmentSubcomponent.Factory> truckListFragmentSubcomponentFactoryProvider;

  // Like the vehicles-selection factory, it leads to a subcomponent that sets only the
  // ViewModelFactory.
  private Provider<FragmentModule_ShipmentDetailsFragment.ShipmentDetailsFragmentSubcomponent.Factory> shipmentDetailsFragmentSubcomponentFactoryProvider;

  // Keyed by UpcommingActivity.class in the table, using that spelling.
  private Provider<ActivityModule_UpcommingActivity.UpcommingActivitySubcomponent.Factory> upcommingActivitySubcomponentFactoryProvider;

  // Memoized store built from the context. The locale helper wraps it, and DocumentService
  // receives it directly.
  private Provider<ILocaleStore> provideLocaleStoreProvider;

  // Memoized helper built from the context and the locale store. Readers include eight locale use
  // cases, the headers, the push and operations repositories, the logging manager and every
  // BaseActivity.
  private Provider<ILocaleHelper> provideLocaleHelperProvider;

  /**
   * Every provider field must be assigned before any subcomponent injects; one left null makes the
   * first injection that needs it throw NullPointerException on get().
   *
   * These provider fields are not final and are read lazily, only inside inject calls. Each must
   * hold a provider before the first activity is injected, or get() throws a NullPointerException.
   */
  private Provider<ILoggingManager> provideLoggingManagerProvider;

  // Memoized and built from applicationProvider directly, not from provideContextProvider.
  // AppInitializer and every BaseActivity read it.
  private Provider<INetworkReachability> provideNetworkReachabilityManagerProvider;

  // Memoized from the context and config manager. It is injected into DriverApp, every
  // BaseActivity screen and the three BaseFragment screens.
  private Provider<ITrackingManager> provideTrackingManagerProvider;

  private Provider<ITmsReportingRepository> provideTmsReportingRepositoryProvider;

  // Memoized from the context and config manager. The logging manager, the membership user
  // property handler and AppInitializer read it.
  private Provider<IMixpanelManager> provideMixpanelManagerProvider;

  // Built only from the config manager; the sentry manager is its one reader.
  private Provider<ISentryConfiguration> provideSentryConfigurationProvider;

  // Memoized from the context and sentry configuration. The logging manager and AppInitializer
  // share this instance.
  private Provider<SentryManager> provideSentryManagerProvider;

  // The widest call in initialize, with seven inputs: Cognito config, membership exception
  // handler, network config, headers, user property handler, API exception handler and config
  // manager. Each is assigned before it.
  private Provider<IMembershipConfig> provideMembershipConfigProvider;

  // Memoized header provider built from the locale helper and config manager. The membership
  // config and all four API service factories receive it.
  private Provider<INetworkHeaderProvider> provideHeadersProvider;

  // Memoized, and assigned in initialize2 even though its inputs (context, AWS client, logging)
  // all come from initialize. DocumentService and eleven view models read it.
  private Provider<IRemoteFileService> provideS3RemoteFileServiceProvider;

  // Memoized from the config manager. It goes to the membership config and to all four API service
  // factories.
  private Provider<INetworkClientConfiguration> provideNetworkConfigProvider;

  // Unmemoized; the only reader is the factory of the memoized onboarding repository.
  private Provider<APIOnboardingService> provideRetrofitAPIOnboardingServiceProvider;

  // Memoized. Nine use cases read it: validate token, the three identity document use cases, fetch
  // vehicles, create files, add and fetch accessorials, and register driver.
  private Provider<IOnboardingRepository> provideOnboardingRepositoryProvider;

  // Unmemoized; the only reader is the memoized operations repository's factory.
  private Provider<APIOperationsService> provideRetrofitAPIOperationsreServiceProvider;

  // Memoized from the membership manager, the operations service and the locale helper. Only
  // get-default-currency and fetch-driver-documents read it.
  private Provider<IOperationsRepository> provideOperationsRepositoryProvider;

  // Memoized from the context and membership config. The AWS client and ten repositories read it:
  // launcher, sign-in, forget-password, profile management, push, transportation, operations,
  // sign-up, onboarding and TMS reporting.
  private Provider<IMembershipManager> provideMembershipManagerProvider;

  // Built from the logging manager, so it follows the whole logging chain in initialize. The
  // membership config reads it.
  private Provider<IMembershipExceptionHandler> provideMembershipManagerExceptionHandlerProvider;

  // Built from the firebase and mixpanel managers; the membership config is its reader.
  private Provider<IMembershipUserDetailsHandler> provideMembershipUserPropertyHandlerProvider;

  // Memoized from the membership manager and read only by the launcher use case behind
  // SplashActivityViewModel.
  private Provider<ILauncherRepository> provideLauncherRepoProvider;

  // Memoized from the membership manager and the AWS client; the sign-in and sign-out use cases
  // share it.
  private Provider<ISignInRepository> provideSignInRepoProvider;

  private Provider<ISignUpRepository> provideSignUpRepoProvider;

  // Memoized. Nine use cases read it: eligible cached profiles, fetch profiles, authorize, current
  // authorized profile, user details, create profile, user and profile info, and account info read
  // and update.
  private Provider<IProfileManagementRepository> provideProfileManagementRepoProvider;

  // Memoized from the membership manager, push helper and locale helper. Only the push channel
  // registration use case reads it.
  private Provider<IPushNotificationRepository> providePushNotificationRepositoryProvider;

  // The only memoized binding built from its module alone, with no provider inputs.
  private Provider<IPushNotificationHelper> providePushNotificationHelperProvider;

  // Memoized. Most use cases in initialize2 and both in initialize3 read it, as do the geofence
  // receiver and the heartbeat, photo proof and signature proof helper methods.
  private Provider<ITransportationRepository> provideTransportationRepositoryProvider;

  /**
   * This is the only field in this part of the class that is final. It is assigned exactly once,
   * in the constructor, unlike the provider fields.
   *
   * Instance module passed to every use-case provider method below. It is assigned once and never
   * replaced, so all use cases come from the same module object.
   */
  private final UseCaseModule useCaseModule;

  // Receives the five module objects and the Application from Builder.build. The field is set
  // before the three passes, though only the get helper methods read it, and those run later
  // during injection.
  private DaggerAppComponent(AppModule appModuleParam, NetworkModule networkModuleParam,
      RepoModule repoModuleParam, CommonModule commonModuleParam, UseCaseModule useCaseModuleParam,
      Application applicationParam) {
    this.useCaseModule = useCaseModuleParam;
    initialize(appModuleParam, networkModuleParam, repoModuleParam, commonModuleParam, useCaseModuleParam, applicationParam);
    // initialize2 reads providers that initialize has set, such as the membership manager, locale
    // helper and transportation repository. Running it first would capture those fields as null.
    initialize2(appModuleParam, networkModuleParam, repoModuleParam, commonModuleParam, useCaseModuleParam, applicationParam);
    // initialize3 must run last: it reads the update-itinerary and bulk-action providers from
    // initialize2 and puts all thirty-seven ViewModel fields into the map.
    initialize3(appModuleParam, networkModuleParam, repoModuleParam, commonModuleParam, useCaseModuleParam, applicationParam);
  }

  // Entry point for building the component; application must be supplied before build, or build
  // throws.
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Builds a fresh ImmutableMap from the 50 injectable classes to their subcomponent factory
  // providers: 38 activities, 9 fragments, 2 services and 1 receiver. The expected size matches
  // that count. The raw (Provider) casts widen each typed provider to
  // Provider<AndroidInjector.Factory<?>>. ImmutableMap rejects a duplicate key at build, so
  // listing a class twice fails on the first call.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Each dispatching getter calls this method afresh. One inject(DriverApp) therefore builds the
    // map seven times, and each BaseActivity injection builds it twice.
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

  // Pairs the full class table with an empty string-keyed map. Entries are matched against the
  // class of the object being injected, so only activity keys can match here even though fragments
  // and services share the table.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  // Same table; GeofenceBroadcastReceiver is the only receiver key, so that is the one class this
  // injector can serve.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  // Typed for the platform android.app.Fragment; getDispatchingAndroidInjectorOfFragment2 covers
  // androidx fragments. Activities receive both, as their framework and support fragment
  // injectors.
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  // Serves LocationTrackingService and DocumentService. injectDriverApp calls it twice, which
  // yields two separate injector objects over equal tables.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  // Installed into DriverApp as the content-provider injector, with the same table and empty
  // string map as the other five getters.
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  // The androidx.fragment.app.Fragment variant. It becomes DriverApp's support fragment injector,
  // each activity's support fragment injector, and the child fragment injector of the HomeDriver,
  // HomeAdmin and TruckList fragments.
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment2(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  // Calls the module method directly instead of going through
  // provideUpdateDriverLocationUseCaseProvider; both paths pass the memoized AWS client. Each call
  // runs the module method again, once per LocationTrackingService injection.
  private UpdateDriverLocationUseCase getUpdateDriverLocationUseCase() {
    return UseCaseModule_ProvideUpdateDriverLocationUseCaseFactory.provideUpdateDriverLocationUseCase(useCaseModule, provideAWSMobileClientProvider.get());
  }

  // No Provider field exists for HeartbeatUseCase, so this method is its only source. It is called
  // once per LocationTrackingService injection and passes the memoized transportation repository.
  private HeartbeatUseCase getHeartbeatUseCase() {
    return UseCaseModule_ProvideHeartbeatUseCaseFactory.provideHeartbeatUseCase(useCaseModule, provideTransportationRepositoryProvider.get());
  }

  // The only source of this use case. It passes the memoized locale helper, the same object every
  // BaseActivity receives.
  private GeofenceNotificationSentUseCase getGeofenceNotificationSentUseCase() {
    return UseCaseModule_ProvideGeofenceNotificationSentUseCaseFactory.provideGeofenceNotificationSentUseCase(useCaseModule, provideLocaleHelperProvider.get());
  }

  // Mirrors provideAddPhotoProofUseCaseProvider but calls the module directly. DocumentService is
  // its only caller.
  private AddPhotoProofUseCase getAddPhotoProofUseCase() {
    return UseCaseModule_ProvideAddPhotoProofUseCaseFactory.provideAddPhotoProofUseCase(useCaseModule, provideTransportationRepositoryProvider.get());
  }

  // Same pattern and repository argument as getAddPhotoProofUseCase. A change to the module
  // method's parameters has to be made both here and in the matching create call in initialize2.
  private AddSignatureProofUseCase getAddSignatureProofUseCase() {
    return UseCaseModule_ProvideAddSignatureProofUseCaseFactory.provideAddSignatureProofUseCase(useCaseModule, provideTransportationRepositoryProvider.get());
  }

  // Both this helper and provideRefreshAWSUseCaseProvider end in
  // UseCaseModule_ProvideRefreshAWSUseCaseFactory, one through its static method and one through
  // create. The factory is named RefreshAWS while the type is RefreshAWSClientUseCase.
  private RefreshAWSClientUseCase getRefreshAWSClientUseCase() {
    return UseCaseModule_ProvideRefreshAWSUseCaseFactory.provideRefreshAWSUseCase(useCaseModule, provideAWSMobileClientProvider.get());
  }

  // First pass. It sets all fifty subcomponent factory providers, then the infrastructure chain
  // from the Application to the membership manager, AWS client and first repositories, then the
  // splash, sign-in and forget-password view models. Each assignment uses only fields assigned
  // above it.
  private void initialize(final AppModule appModule, final NetworkModule networkModule, final RepoModule repoModule, final CommonModule commonModule, final UseCaseModule useCaseModule, final Application applicationParam) {
    // Each of these fifty anonymous providers returns a new, field-less factory on every get().
    // The factories are inner classes, so the subcomponents they create read this component's
    // provider fields at inject time.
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
    // The DigitalFileCabinet factory is reached through the VehicleProfileActivity module type,
    // matching the field's declared type.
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
    // The factory returned here leads to the subcomponent with an empty inject.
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
    // The fragment factories start here; the nine that follow feed the same class table as the
    // activities.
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
    // The last three anonymous providers cover the two services and the geofence receiver.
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
    // Wraps the Application given to the builder, which has already rejected null. It is not
    // memoized, and get() returns that same object each time.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Context is derived from the Application through AppModule and memoized, so every reader gets
    // the object returned by the first get().
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule, this.applicationProvider));
    // Crashlytics and the config manager on the next statement depend only on the context. The
    // config manager must precede the sentry configuration, Cognito, mixpanel and network bindings
    // that take it.
    this.provideCrashlyticsManagerProvider = DoubleCheck.provider(CommonModule_ProvideCrashlyticsManagerFactory.create(commonModule, this.provideContextProvider));
    this.provideConfigManagerProvider = DoubleCheck.provider(CommonModule_ProvideConfigManagerFactory.create(commonModule, this.provideContextProvider));
    // Sentry configuration needs only the config manager, which was set on the previous statement.
    this.provideSentryConfigurationProvider = DoubleCheck.provider(CommonModule_ProvideSentryConfigurationFactory.create(commonModule, this.provideConfigManagerProvider));
    // The sentry manager needs both the context and the sentry configuration built on the
    // statement before.
    this.provideSentryManagerProvider = DoubleCheck.provider(CommonModule_ProvideSentryManagerFactory.create(commonModule, this.provideContextProvider, this.provideSentryConfigurationProvider));
    // Cognito config depends only on the config manager. The membership config and the AWS mobile
    // client read it later.
    this.provideAWSCognitoConfigProvider = DoubleCheck.provider(NetworkModule_ProvideAWSCognitoConfigFactory.create(networkModule, this.provideConfigManagerProvider));
    this.provideFirebaseManagerProvider = DoubleCheck.provider(CommonModule_ProvideFirebaseManagerFactory.create(commonModule, this.provideContextProvider));
    this.provideLocaleStoreProvider = DoubleCheck.provider(RepoModule_ProvideLocaleStoreFactory.create(repoModule, this.provideContextProvider));
    // The locale helper wraps the locale store from the statement above. It must exist before the
    // logging manager, the headers and the locale use cases are wired.
    this.provideLocaleHelperProvider = DoubleCheck.provider(RepoModule_ProvideLocaleHelperFactory.create(repoModule, this.provideContextProvider, this.provideLocaleStoreProvider));
    this.provideMixpanelManagerProvider = DoubleCheck.provider(CommonModule_ProvideMixpanelManagerFactory.create(commonModule, this.provideContextProvider, this.provideConfigManagerProvider));
    // The logging manager fans in five memoized managers: crashlytics, sentry, firebase, locale
    // helper and mixpanel. Its first get() builds all five, plus the context, config manager and
    // sentry configuration behind them.
    this.provideLoggingManagerProvider = DoubleCheck.provider(CommonModule_ProvideLoggingManagerFactory.create(commonModule, this.provideCrashlyticsManagerProvider, this.provideSentryManagerProvider, this.provideFirebaseManagerProvider, this.provideLocaleHelperProvider, this.provideMixpanelManagerProvider));
    // Both the membership exception handler and the API exception handler below read the logging
    // manager, so both come after it.
    this.provideMembershipManagerExceptionHandlerProvider = DoubleCheck.provider(NetworkModule_ProvideMembershipManagerExceptionHandlerFactory.create(networkModule, this.provideLoggingManagerProvider));
    this.provideNetworkConfigProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkConfigFactory.create(networkModule, this.provideConfigManagerProvider));
    // The headers read the locale helper and config manager; the membership config and all four
    // API services take this provider.
    this.provideHeadersProvider = DoubleCheck.provider(NetworkModule_ProvideHeadersFactory.create(networkModule, this.provideLocaleHelperProvider, this.provideConfigManagerProvider));
    this.provideMembershipUserPropertyHandlerProvider = DoubleCheck.provider(NetworkModule_ProvideMembershipUserPropertyHandlerFactory.create(networkModule, this.provideFirebaseManagerProvider, this.provideMixpanelManagerProvider));
    // The API exception handler is shared by the membership config and all four API service
    // factories.
    this.provideAPIExceptionHandlerProvider = DoubleCheck.provider(NetworkModule_ProvideAPIExceptionHandlerFactory.create(networkModule, this.provideLoggingManagerProvider));
    // All seven arguments are read here as field references, and each was assigned on an earlier
    // statement. Its first get() builds every one of them.
    this.provideMembershipConfigProvider = DoubleCheck.provider(NetworkModule_ProvideMembershipConfigFactory.create(networkModule, this.provideAWSCognitoConfigProvider, this.provideMembershipManagerExceptionHandlerProvider, this.provideNetworkConfigProvider, this.provideHeadersProvider, this.provideMembershipUserPropertyHandlerProvider, this.provideAPIExceptionHandlerProvider, this.provideConfigManagerProvider));
    // The membership manager takes the context and the membership config. Ten repositories and the
    // AWS client depend on it.
    this.provideMembershipManagerProvider = DoubleCheck.provider(NetworkModule_ProvideMembershipManagerFactory.create(networkModule, this.provideContextProvider, this.provideMembershipConfigProvider));
    // The AWS client takes applicationProvider rather than the context provider, plus the
    // membership manager and Cognito config. It is memoized, so the sign-in repository, the S3
    // file service, AppInitializer and the AWS use cases share one client.
    this.provideAWSMobileClientProvider = DoubleCheck.provider(CommonModule_ProvideAWSMobileClientFactory.create(commonModule, this.applicationProvider, this.provideMembershipManagerProvider, this.provideAWSCognitoConfigProvider));
    // Network reachability, like the AWS client, is built from applicationProvider; AppInitializer
    // and every BaseActivity read it.
    this.provideNetworkReachabilityManagerProvider = DoubleCheck.provider(CommonModule_ProvideNetworkReachabilityManagerFactory.create(commonModule, this.applicationProvider));
    // AppInitializer's six inputs are all set above. The AWS client is the last of them, assigned
    // two statements earlier.
    this.provideAppInitializerProvider = DoubleCheck.provider(AppModule_ProvideAppInitializerFactory.create(appModule, this.provideCrashlyticsManagerProvider, this.provideSentryManagerProvider, this.provideAWSMobileClientProvider, this.provideFirebaseManagerProvider, this.provideNetworkReachabilityManagerProvider, this.provideMixpanelManagerProvider));
    // The tracking manager reads the context and config manager. Nothing in the AppInitializer
    // chain depends on it.
    this.provideTrackingManagerProvider = DoubleCheck.provider(CommonModule_ProvideTrackingManagerFactory.create(commonModule, this.provideContextProvider, this.provideConfigManagerProvider));
    this.provideLauncherRepoProvider = DoubleCheck.provider(RepoModule_ProvideLauncherRepoFactory.create(repoModule, this.provideMembershipManagerProvider));
    // Use cases are not memoized: this provider runs the module method on each get(). Here
    // useCaseModule is the parameter, which shadows the field but holds the same object.
    this.provideLauncherUseCaseProvider = UseCaseModule_ProvideLauncherUseCaseFactory.create(useCaseModule, this.provideLauncherRepoProvider);
    // The splash view model provider is unscoped; each get() builds a new SplashActivityViewModel
    // with a freshly provided launcher use case.
    this.splashActivityViewModelProvider = SplashActivityViewModel_Factory.create(this.provideLauncherUseCaseProvider);
    // The sign-in repository needs both the membership manager and the AWS client, so it follows
    // both.
    this.provideSignInRepoProvider = DoubleCheck.provider(RepoModule_ProvideSignInRepoFactory.create(repoModule, this.provideMembershipManagerProvider, this.provideAWSMobileClientProvider));
    this.provideSignInUseCaseProvider = UseCaseModule_ProvideSignInUseCaseFactory.create(useCaseModule, this.provideSignInRepoProvider);
    this.signInActivityViewModelProvider = SignInActivityViewModel_Factory.create(this.provideSignInUseCaseProvider);
    this.provideForgetPasswordRepoProvider = DoubleCheck.provider(RepoModule_ProvideForgetPasswordRepoFactory.create(repoModule, this.provideMembershipManagerProvider));
    this.provideForgetPasswordUseCaseProvider = UseCaseModule_ProvideForgetPasswordUseCaseFactory.create(useCaseModule, this.provideForgetPasswordRepoProvider);
    this.provideVerifyPasswordUseCaseProvider = UseCaseModule_ProvideVerifyPasswordUseCaseFactory.create(useCaseModule, this.provideForgetPasswordRepoProvider);
    this.provideGetPassResetAttemptsUseCaseProvider = UseCaseModule_ProvideGetPassResetAttemptsUseCaseFactory.create(useCaseModule, this.provideLocaleHelperProvider);
    this.provideAddPassResetAttemptUseCaseProvider = UseCaseModule_ProvideAddPassResetAttemptUseCaseFactory.create(useCaseModule, this.provideLocaleHelperProvider);
    // Four use case providers in the order the view model factory declares them. The two
    // reset-attempt providers come from the locale helper, the other two from the forget-password
    // repository.
    this.forgetPasswordViewModelProvider = ForgetPasswordViewModel_Factory.create(this.provideForgetPasswordUseCaseProvider, this.provideVerifyPasswordUseCaseProvider, this.provideGetPassResetAttemptsUseCaseProvider, this.provideAddPassResetAttemptUseCaseProvider);
    this.provideProfileManagementRepoProvider = DoubleCheck.provider(RepoModule_ProvideProfileManagementRepoFactory.create(repoModule, this.provideMembershipManagerProvider));
    this.provideFetchEligibleCachedProfilesUseCaseProvider = UseCaseModule_ProvideFetchEligibleCachedProfilesUseCaseFactory.create(useCaseModule, this.provideProfileManagementRepoProvider);
    this.provideFetchProfilesUseCaseProvider = UseCaseModule_ProvideFetchProfilesUseCaseFactory.create(useCaseModule, this.provideProfileManagementRepoProvider);
    this.provideAuthorizeProfileUseCaseProvider = UseCaseModule_ProvideAuthorizeProfileUseCaseFactory.create(useCaseModule, this.provideProfileManagementRepoProvider);
    this.provideGetCurrentAuthorizedProfileUseCaseProvider = UseCaseModule_ProvideGetCurrentAuthorizedProfileUseCaseFactory.create(useCaseModule, this.provideProfileManagementRepoProvider);
    // The push helper takes no inputs; the push repository on the next statement reads it along
    // with the membership manager and locale helper.
    this.providePushNotificationHelperProvider = DoubleCheck.provider(RepoModule_ProvidePushNotificationHelperFactory.create(repoModule));
    this.providePushNotificationRepositoryProvider = DoubleCheck.provider(RepoModule_ProvidePushNotificationRepositoryFactory.create(repoModule, this.provideMembershipManagerProvider, this.providePushNotificationHelperProvider, this.provideLocaleHelperProvider));
    this.provideRegisterPushNotificationChannelUseCaseProvider = UseCaseModule_ProvideRegisterPushNotificationChannelUseCaseFactory.create(useCaseModule, this.providePushNotificationRepositoryProvider);
    this.provideUpdateSelectedProfileUseCaseProvider = UseCaseModule_ProvideUpdateSelectedProfileUseCaseFactory.create(useCaseModule, this.provideLocaleHelperProvider);
    // Both AWS-client use cases get a provider field here and a direct module call in the helper
    // methods above. The field version is the one view models receive.
    this.provideRefreshAWSUseCaseProvider = UseCaseModule_ProvideRefreshAWSUseCaseFactory.create(useCaseModule, this.provideAWSMobileClientProvider);
    this.provideUpdateDriverLocationUseCaseProvider = UseCaseModule_ProvideUpdateDriverLocationUseCaseFactory.create(useCaseModule, this.provideAWSMobileClientProvider);
    // The transportation service is the first API service wired. It is not memoized, unlike the
    // repository on the next statement that consumes it.
    this.provideAPITransportationServiceProvider = NetworkModule_ProvideAPITransportationServiceFactory.create(networkModule, this.provideNetworkConfigProvider, this.provideHeadersProvider, this.provideAPIExceptionHandlerProvider);
    // The transportation repository is memoized and is the single shared source for most trip,
    // driver and vehicle use cases from here through initialize3.
    this.provideTransportationRepositoryProvider = DoubleCheck.provider(RepoModule_ProvideTransportationRepositoryFactory.create(repoModule, this.provideMembershipManagerProvider, this.provideAPITransportationServiceProvider, this.provideLoggingManagerProvider));
    this.provideGetMyVehicleUseCaseProvider = UseCaseModule_ProvideGetMyVehicleUseCaseFactory.create(useCaseModule, this.provideTransportationRepositoryProvider);
    // Last statement of initialize; initialize2 opens by wiring the operations service and
    // repository.
    this.provideUpdateUserVehicleUseCaseProvider = UseCaseModule_ProvideUpdateUserVehicleUseCaseFactory.create(useCaseModule, this.provideLocaleHelperProvider);
  }

  // Second pass. It wires the operations, onboarding and TMS reporting services and repositories,
  // the S3 file service and the geofence chain, plus the remaining use cases and view models
  // except survey and trip items. It reads many providers from initialize, so it must run after
  // it.
  private void initialize2(final AppModule appModuleParam, final NetworkModule networkModuleParam,
      final RepoModule repoModuleParam, final CommonModule commonModuleParam,
      final UseCaseModule useCaseModuleParam, final Application applicationParam) {

    // The operations service reuses the network config, headers and API exception handler from
    // initialize and, like the transportation service, is not memoized.
    this.provideRetrofitAPIOperationsreServiceProvider =
        NetworkModule_ProvideRetrofitAPIOperationsreServiceFactory.create(
            networkModuleParam,
            provideNetworkConfigProvider,
            provideHeadersProvider,
            provideAPIExceptionHandlerProvider);

    // The operations repository adds the locale helper to the membership manager and service. It
    // is memoized.
    this.provideOperationsRepositoryProvider =
        DoubleCheck.provider(
            RepoModule_ProvideOperationsRepositoryFactory.create(
                repoModuleParam,
                provideMembershipManagerProvider,
                provideRetrofitAPIOperationsreServiceProvider,
                provideLocaleHelperProvider));

    this.provideGetDefaultCurrencyUseCaseProvider =
        UseCaseModule_ProvideGetDefaultCurrencyUseCaseFactory.create(
            useCaseModuleParam, provideOperationsRepositoryProvider);

    // MainViewModel needs eleven providers. The last one, get-default-currency, was assigned two
    // statements above, so this call has to come after the operations wiring.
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

    this.provideFetchUserDetailsUseCaseProvider =
        UseCaseModule_ProvideFetchUserDetailsUseCaseFactory.create(
            useCaseModuleParam, provideProfileManagementRepoProvider);

    this.provideFetchTripsHeaderUseCaseProvider =
        UseCaseModule_ProvideFetchTripsHeaderUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideGetDriverStateUseCaseProvider =
        UseCaseModule_ProvideGetDriverStateUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideSetDriverStateUseCaseProvider =
        UseCaseModule_ProvideSetDriverStateUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideTriggerEventUseCaseProvider =
        UseCaseModule_ProvideTriggerEventUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    // All six inputs are already set: eligible cached profiles in initialize, the other five on
    // the statements just before.
    this.homeDriverViewModelProvider =
        HomeDriverViewModel_Factory.create(
            provideFetchEligibleCachedProfilesUseCaseProvider,
            provideFetchUserDetailsUseCaseProvider,
            provideFetchTripsHeaderUseCaseProvider,
            provideGetDriverStateUseCaseProvider,
            provideSetDriverStateUseCaseProvider,
            provideTriggerEventUseCaseProvider);

    this.provideFetchAccountVehiclesUseCaseProvider =
        UseCaseModule_ProvideFetchAccountVehiclesUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideFetchDriversUseCaseProvider =
        UseCaseModule_ProvideFetchDriversUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.homeAdminViewModelProvider =
        HomeAdminViewModel_Factory.create(
            provideFetchAccountVehiclesUseCaseProvider, provideFetchDriversUseCaseProvider);

    // Sign-out reads provideSignInRepoProvider from initialize, the same memoized repository
    // behind sign-in.
    this.provideSignOutUseCaseProvider =
        UseCaseModule_ProvideSignOutUseCaseFactory.create(
            useCaseModuleParam, provideSignInRepoProvider);

    this.provideGetSelectedAppLanguageUseCaseProvider =
        UseCaseModule_ProvideGetSelectedAppLanguageUseCaseFactory.create(
            useCaseModuleParam, provideLocaleHelperProvider);

    this.moreViewModelProvider =
        MoreViewModel_Factory.create(
            provideSignOutUseCaseProvider,
            provideGetCurrentAuthorizedProfileUseCaseProvider,
            provideFetchUserDetailsUseCaseProvider,
            provideGetSelectedAppLanguageUseCaseProvider);

    // The sign-up repository is memoized and built from the membership manager alone.
    this.provideSignUpRepoProvider =
        DoubleCheck.provider(
            RepoModule_ProvideSignUpRepoFactory.create(
                repoModuleParam, provideMembershipManagerProvider));

    this.provideSignUpUseCaseProvider =
        UseCaseModule_ProvideSignUpUseCaseFactory.create(
            useCaseModuleParam, provideSignUpRepoProvider);

    this.provideRetrofitAPIOnboardingServiceProvider =
        NetworkModule_ProvideRetrofitAPIOnboardingServiceFactory.create(
            networkModuleParam,
            provideNetworkConfigProvider,
            provideHeadersProvider,
            provideAPIExceptionHandlerProvider);

    // This repository takes only the membership manager and the onboarding service. It gets
    // neither the locale helper, which operations takes, nor the logging manager, which the
    // transportation and TMS repositories take.
    this.provideOnboardingRepositoryProvider =
        DoubleCheck.provider(
            RepoModule_ProvideOnboardingRepositoryFactory.create(
                repoModuleParam,
                provideMembershipManagerProvider,
                provideRetrofitAPIOnboardingServiceProvider));

    this.provideValidateTokenUseCaseProvider =
        UseCaseModule_ProvideValidateTokenUseCaseFactory.create(
            useCaseModuleParam, provideOnboardingRepositoryProvider);

    this.signUpActivityViewModelProvider =
        SignUpActivityViewModel_Factory.create(
            provideSignUpUseCaseProvider, provideValidateTokenUseCaseProvider);

    this.provideCreateProfileUseCaseProvider =
        UseCaseModule_ProvideCreateProfileUseCaseFactory.create(
            useCaseModuleParam, provideProfileManagementRepoProvider);

    this.provideFetchUserAndProfileInfoUseCaseProvider =
        UseCaseModule_ProvideFetchUserAndProfileInfoUseCaseFactory.create(
            useCaseModuleParam, provideProfileManagementRepoProvider);

    this.profileManagementViewModelProvider =
        ProfileManagementViewModel_Factory.create(
            provideFetchProfilesUseCaseProvider,
            provideCreateProfileUseCaseProvider,
            provideFetchUserAndProfileInfoUseCaseProvider);

    // ProfilesViewModel's five inputs were all assigned in initialize.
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

    // First assigned here, although its inputs (context, AWS client and logging manager) all come
    // from initialize. All eleven view models that read it are built later in this pass.
    this.provideS3RemoteFileServiceProvider =
        DoubleCheck.provider(
            RepoModule_ProvideS3RemoteFileServiceFactory.create(
                repoModuleParam,
                provideContextProvider,
                provideAWSMobileClientProvider,
                provideLoggingManagerProvider));

    this.provideFetchDriverDocumentsUseCaseProvider =
        UseCaseModule_ProvideFetchDriverDocumentsUseCaseFactory.create(
            useCaseModuleParam, provideOperationsRepositoryProvider);

    // fetch-driver-documents, assigned on the statement just before, is the last of its five
    // inputs.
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

    this.vehiclesViewModelProvider =
        VehiclesViewModel_Factory.create(provideFetchVehiclesUseCaseProvider);

    this.provideCreateFilesForProfileUseCaseProvider =
        UseCaseModule_ProvideCreateFilesForProfileUseCaseFactory.create(
            useCaseModuleParam, provideOnboardingRepositoryProvider);

    // The DriverLicense, VehicleInsurance and VehicleRegistration view models are built from the
    // identical S3, create-files and driver-documents triple; BusinessCertificate and BusinessVat
    // below use it too.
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

    // update-driving-preferences, set just above, is the newest of its six inputs; the rest come
    // from earlier in this pass or from initialize.
    this.truckDetailsViewModelProvider =
        TruckDetailsViewModel_Factory.create(
            provideS3RemoteFileServiceProvider,
            provideGetMyVehicleUseCaseProvider,
            provideRegisterDriverUseCaseProvider,
            provideCreateFilesForProfileUseCaseProvider,
            provideFetchDriverDocumentsUseCaseProvider,
            provideUpdateDrivingPreferencesUseCaseProvider);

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

    // The TMS reporting service gets the same three network inputs as the other API services and
    // is not memoized.
    this.provideAPITmsReportingServiceProvider =
        NetworkModule_ProvideAPITmsReportingServiceFactory.create(
            networkModuleParam,
            provideNetworkConfigProvider,
            provideHeadersProvider,
            provideAPIExceptionHandlerProvider);

    // Like the transportation repository it includes the logging manager, while operations takes
    // the locale helper instead.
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

    // Mixes two transportation-side and TMS reporting inputs with the locale-based selected
    // language provider.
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

    // The signature view model reads the AWS refresh provider set in initialize and the S3 service
    // set earlier in this pass.
    this.signatureViewModelProvider =
        SignatureViewModel_Factory.create(
            provideRefreshAWSUseCaseProvider, provideS3RemoteFileServiceProvider);

    this.provideFetchAccountInfoUseCaseProvider =
        UseCaseModule_ProvideFetchAccountInfoUseCaseFactory.create(
            useCaseModuleParam, provideProfileManagementRepoProvider);

    this.provideUpdateAccountInfoUseCaseProvider =
        UseCaseModule_ProvideUpdateAccountInfoUseCaseFactory.create(
            useCaseModuleParam, provideProfileManagementRepoProvider);

    // Eight inputs; the account info read and update use cases are assigned on the two statements
    // before it.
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

    // The geofence helper is built from the context only and memoized, so the geofence repository
    // on the next statement and every BaseActivity get the same helper.
    this.provideGeofenceHelperProvider =
        DoubleCheck.provider(
            RepoModule_ProvideGeofenceHelperFactory.create(
                repoModuleParam, provideContextProvider));

    // Memoized over the geofence helper; the three geofencing use cases below wrap it.
    this.provideGeofenceRepositoryProvider =
        DoubleCheck.provider(
            RepoModule_ProvideGeofenceRepositoryFactory.create(
                repoModuleParam, provideGeofenceHelperProvider));

    // The init, start and stop providers share the privide prefix with their UseCaseModule factory
    // classes.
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

    this.provideRemoveGeofenceNotificationHistoryUseCaseProvider =
        UseCaseModule_ProvideRemoveGeofenceNotificationHistoryUseCaseFactory.create(
            useCaseModuleParam, provideLocaleHelperProvider);

    this.provideTripHasSurveyUseCaseProvider =
        UseCaseModule_ProvideTripHasSurveyUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    // Fifteen providers. The geofencing trio, the proof use cases, S3 and tracking interaction are
    // all assigned on the statements just above.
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

    // update-itinerary is shared by TripScanner and TripInfo here, and by TripItems in
    // initialize3.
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

    // Eighteen providers, all assigned earlier in this pass or in initialize. Their order must
    // follow the factory's parameter list.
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

    this.tripInfoViewModelProvider =
        TripInfoViewModel_Factory.create(
            provideUpdateItineraryUseCaseProvider, provideTrackingInteractionUsecaseProvider);

    this.provideFetchItinerariesUseCaseProvider =
        UseCaseModule_ProvideFetchItinerariesUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    // HistoryViewModel is built right after fetch-itineraries, its newer input.
    this.historyViewModelProvider =
        HistoryViewModel_Factory.create(
            provideFetchTripsHeaderUseCaseProvider, provideFetchItinerariesUseCaseProvider);

    this.provideGenerateOtpUseCaseProvider =
        UseCaseModule_ProvideGenerateOtpUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    this.provideValidateOtpUseCaseProvider =
        UseCaseModule_ProvideValidateOtpUseCaseFactory.create(
            useCaseModuleParam, provideTransportationRepositoryProvider);

    // OTPViewModel is the last view model of this pass.
    this.oTPViewModelProvider =
        OTPViewModel_Factory.create(
            provideGenerateOtpUseCaseProvider, provideValidateOtpUseCaseProvider);
  }

  // Third pass. It finishes the survey and trip items view models, fills the ViewModel class map
  // and wraps ViewModelFactory. It must run last, because the map captures each ViewModel provider
  // field at its put.
  private void initialize3(final AppModule appModule, final NetworkModule networkModule,
      final RepoModule repoModule, final CommonModule commonModule,
      final UseCaseModule useCaseModule, final Application applicationParam) {
    // Survey questions and answers both read the transportation repository from initialize.
    this.provideGetSurveyQuestionsUseCaseProvider = UseCaseModule_ProvideGetSurveyQuestionsUseCaseFactory.create(useCaseModule, provideTransportationRepositoryProvider);
    this.provideAddAnswerUseCaseProvider = UseCaseModule_ProvideAddAnswerUseCaseFactory.create(useCaseModule, provideTransportationRepositoryProvider);
    this.surveyActivityViewModelProvider = SurveyActivityViewModel_Factory.create(provideGetSurveyQuestionsUseCaseProvider, provideAddAnswerUseCaseProvider);
    // TripItems reuses the update-itinerary and bulk-action providers built in initialize2.
    this.tripItemsViewModelProvider = TripItemsViewModel_Factory.create(provideUpdateItineraryUseCaseProvider, provideBulkMultiItemsActionUseCaseProvider);
    // The map builder is sized for 37 entries, matching the 37 puts below. The map holds
    // providers, not view models, so filling it creates no ViewModel; one is created only when its
    // provider's get() runs.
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
    // ViewModelFactory is memoized over the map provider. Every screen gets this one factory, yet
    // each ViewModel provider in the map stays unscoped.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Public entry point from AppComponent; it delegates to the private method, whose return value
  // is discarded.
  @Override
  public void inject(DriverApp app) {
    injectDriverApp(app);
  }

  // Fills DriverApp's fields: the dagger.android base injectors, then setInjected, then the
  // support fragment injector and DriverApp's own fields. Seven dispatching injectors are built,
  // each with its own copy of the 50-entry table.
  private DriverApp injectDriverApp(DriverApp instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Calls the base class's setInjected method, the last of the DaggerApplication members set
    // here.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Fully qualified because dagger.android.support.DaggerApplication_MembersInjector has the
    // same simple name as the imported dagger.android class.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    // The first get() on AppInitializer builds it and its six memoized inputs. Later screens
    // receive the same crashlytics, sentry, AWS and mixpanel objects created here.
    DriverApp_MembersInjector.injectAppInitializer(instance, provideAppInitializerProvider.get());
    // The config manager was already built by the AppInitializer get() above, through the sentry
    // configuration, so this returns the memoized object.
    DriverApp_MembersInjector.injectConfigManager(instance, provideConfigManagerProvider.get());
    // The tracking manager is not part of the AppInitializer chain, so this get() is where it is
    // first built.
    DriverApp_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
    // This is DriverApp's own serviceInjector field, separate from the DaggerApplication one set
    // above. It gets a fresh injector over an equal table.
    DriverApp_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  // Rejects a null service, then returns a new subcomponent that keeps no reference to the
  // service.
  private final class DocumentServiceSubcomponentFactory implements ServicesModule_DocumentService.DocumentServiceSubcomponent.Factory {
    @Override
    public ServicesModule_DocumentService.DocumentServiceSubcomponent create(
        DocumentService arg0) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, before any
      // subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new DocumentServiceSubcomponentImpl(arg0);
    }
  }

  // Holds no state: the constructor discards its argument and inject reads only the outer
  // component's fields, so any DocumentService can be injected through it.
  private final class DocumentServiceSubcomponentImpl implements ServicesModule_DocumentService.DocumentServiceSubcomponent {
    private DocumentServiceSubcomponentImpl(DocumentService arg0) {

    }

    @Override
    public void inject(DocumentService arg0) {
      injectDocumentService(arg0);
    }

    /**
     * Six members in order: photo proof, signature proof and AWS refresh from the helper methods,
     * which call the module directly, then S3, locale store and logging from memoized providers.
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

  // Same null-check-then-construct shape as every factory in this class.
  private final class GeofenceBroadcastReceiverSubcomponentFactory implements ServicesModule_GeofenceBroadcastReceiver.GeofenceBroadcastReceiverSubcomponent.Factory {
    @Override
    public ServicesModule_GeofenceBroadcastReceiver.GeofenceBroadcastReceiverSubcomponent create(
        GeofenceBroadcastReceiver arg0) {
      Preconditions.checkNotNull(arg0);
      return new GeofenceBroadcastReceiverSubcomponentImpl(arg0);
    }
  }

  // Holds no state, like the other subcomponent implementations; the receiver passed to the
  // constructor is not kept.
  private final class GeofenceBroadcastReceiverSubcomponentImpl implements ServicesModule_GeofenceBroadcastReceiver.GeofenceBroadcastReceiverSubcomponent {
    private GeofenceBroadcastReceiverSubcomponentImpl(GeofenceBroadcastReceiver arg0) {

    }

    @Override
    public void inject(GeofenceBroadcastReceiver arg0) {
      injectGeofenceBroadcastReceiver(arg0);
    }

    private GeofenceBroadcastReceiver injectGeofenceBroadcastReceiver(
        GeofenceBroadcastReceiver instance) {
      // The memoized transportation repository, the same object the trip use cases wrap.
      GeofenceBroadcastReceiver_MembersInjector.injectTransportationRepository(instance, provideTransportationRepositoryProvider.get());
      // The member injector calls this slot GeofenceSentBeforeChecking; the value is the
      // geofence-notification-sent use case built over the locale helper.
      GeofenceBroadcastReceiver_MembersInjector.injectGeofenceSentBeforeCheckingUseCase(instance, getGeofenceNotificationSentUseCase());
      return instance;
    }
  }

  // Factory for the location service; a null service is rejected before construction.
  private final class LocationTrackingServiceSubcomponentFactory implements ServicesModule_LocationTrackingService.LocationTrackingServiceSubcomponent.Factory {
    @Override
    public ServicesModule_LocationTrackingService.LocationTrackingServiceSubcomponent create(
        LocationTrackingService arg0) {
      Preconditions.checkNotNull(arg0);
      return new LocationTrackingServiceSubcomponentImpl(arg0);
    }
  }

  // The constructor ignores the service; injection reads the outer component's providers.
  private final class LocationTrackingServiceSubcomponentImpl implements ServicesModule_LocationTrackingService.LocationTrackingServiceSubcomponent {
    private LocationTrackingServiceSubcomponentImpl(LocationTrackingService arg0) {

    }

    @Override
    public void inject(LocationTrackingService arg0) {
      injectLocationTrackingService(arg0);
    }

    private LocationTrackingService injectLocationTrackingService(
        LocationTrackingService instance) {
      // Built by the helper for each injection, so every LocationTrackingService instance gets its
      // own module call.
      LocationTrackingService_MembersInjector.injectUpdateDriverLocationUseCase(instance, getUpdateDriverLocationUseCase());
      // HeartbeatUseCase exists only through this helper; no view model receives it.
      LocationTrackingService_MembersInjector.injectHeartbeatUseCase(instance, getHeartbeatUseCase());
      LocationTrackingService_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      return instance;
    }
  }

  // Null-checks the fragment like every factory here, even though the subcomponent it returns
  // assigns nothing.
  private final class MethodSelectionFragmentSubcomponentFactory implements FragmentModule_MethodSelectionFragment.MethodSelectionFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_MethodSelectionFragment.MethodSelectionFragmentSubcomponent create(
        MethodSelectionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new MethodSelectionFragmentSubcomponentImpl(arg0);
    }
  }

  // Holds no state and no fields.
  private final class MethodSelectionFragmentSubcomponentImpl implements FragmentModule_MethodSelectionFragment.MethodSelectionFragmentSubcomponent {
    private MethodSelectionFragmentSubcomponentImpl(MethodSelectionFragment arg0) {

    }

    /**
     * The body is empty, so no dependency is set on MethodSelectionFragment.
     */
    @Override
    public void inject(MethodSelectionFragment arg0) {
    }
  }

  // OTP fragment factory; a null fragment is rejected.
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
     * Sets only the ViewModelFactory, through OTPFragment's own member injector; no child fragment
     * injector, tracking or logging is set.
     */
    private OTPFragment injectOTPFragment(OTPFragment instance) {
      OTPFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // HomeDriver fragment factory with the same null check.
  private final class HomeDriverFragmentSubcomponentFactory implements FragmentModule_HomeDriverFragment.HomeDriverFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_HomeDriverFragment.HomeDriverFragmentSubcomponent create(HomeDriverFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeDriverFragmentSubcomponentImpl(arg0);
    }
  }

  private final class HomeDriverFragmentSubcomponentImpl implements FragmentModule_HomeDriverFragment.HomeDriverFragmentSubcomponent {
    private HomeDriverFragmentSubcomponentImpl(HomeDriverFragment arg0) {

    }

    @Override
    public void inject(HomeDriverFragment arg0) {
      injectHomeDriverFragment(arg0);
    }

    /**
     * BaseFragment screens get four members: the androidx child fragment injector, built with a
     * fresh table, then ViewModelFactory, tracking and logging from memoized providers.
     */
    private HomeDriverFragment injectHomeDriverFragment(HomeDriverFragment instance) {
      // The child injector is the androidx variant, so child fragments of this fragment resolve
      // through the same 50-entry table.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseFragment_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      return instance;
    }
  }

  // HomeAdmin fragment factory.
  private final class HomeAdminFragmentSubcomponentFactory implements FragmentModule_HomeAdminFragment.HomeAdminFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_HomeAdminFragment.HomeAdminFragmentSubcomponent create(HomeAdminFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new HomeAdminFragmentSubcomponentImpl(arg0);
    }
  }

  private final class HomeAdminFragmentSubcomponentImpl implements FragmentModule_HomeAdminFragment.HomeAdminFragmentSubcomponent {
    private HomeAdminFragmentSubcomponentImpl(HomeAdminFragment arg0) {

    }

    @Override
    public void inject(HomeAdminFragment arg0) {
      injectHomeAdminFragment(arg0);
    }

    /**
     * Same four members as HomeDriverFragment and TruckListFragment, in the same order.
     */
    private HomeAdminFragment injectHomeAdminFragment(HomeAdminFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseFragment_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      return instance;
    }
  }

  // Profile selection factory.
  private final class ProfileSelectionFragmentSubcomponentFactory implements FragmentModule_ProfileSelectionFragment.ProfileSelectionFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ProfileSelectionFragment.ProfileSelectionFragmentSubcomponent create(ProfileSelectionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileSelectionFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ProfileSelectionFragmentSubcomponentImpl implements FragmentModule_ProfileSelectionFragment.ProfileSelectionFragmentSubcomponent {
    private ProfileSelectionFragmentSubcomponentImpl(ProfileSelectionFragment arg0) {

    }

    @Override
    public void inject(ProfileSelectionFragment arg0) {
      injectProfileSelectionFragment(arg0);
    }

    /**
     * Sets only the ViewModelFactory through its own member injector, like the OTP, vehicles
     * selection, shipment details and package number selector fragments.
     */
    private ProfileSelectionFragment injectProfileSelectionFragment(ProfileSelectionFragment instance) {
      ProfileSelectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Vehicles selection factory.
  private final class VehiclesSelectionFragmentSubcomponentFactory implements FragmentModule_VehiclesSelectionFragment.VehiclesSelectionFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_VehiclesSelectionFragment.VehiclesSelectionFragmentSubcomponent create(VehiclesSelectionFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new VehiclesSelectionFragmentSubcomponentImpl(arg0);
    }
  }

  private final class VehiclesSelectionFragmentSubcomponentImpl implements FragmentModule_VehiclesSelectionFragment.VehiclesSelectionFragmentSubcomponent {
    private VehiclesSelectionFragmentSubcomponentImpl(VehiclesSelectionFragment arg0) {

    }

    @Override
    public void inject(VehiclesSelectionFragment arg0) {
      injectVehiclesSelectionFragment(arg0);
    }

    /**
     * The memoized ViewModelFactory is the only value set; the first fragment or activity injected
     * is what builds it.
     */
    private VehiclesSelectionFragment injectVehiclesSelectionFragment(VehiclesSelectionFragment instance) {
      VehiclesSelectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Truck list factory.
  private final class TruckListFragmentSubcomponentFactory implements FragmentModule_TruckListFragment.TruckListFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_TruckListFragment.TruckListFragmentSubcomponent create(TruckListFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new TruckListFragmentSubcomponentImpl(arg0);
    }
  }

  private final class TruckListFragmentSubcomponentImpl implements FragmentModule_TruckListFragment.TruckListFragmentSubcomponent {
    private TruckListFragmentSubcomponentImpl(TruckListFragment arg0) {

    }

    @Override
    public void inject(TruckListFragment arg0) {
      injectTruckListFragment(arg0);
    }

    /**
     * Gets the BaseFragment members plus a child fragment injector, like HomeDriver and HomeAdmin.
     */
    private TruckListFragment injectTruckListFragment(TruckListFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseFragment_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      return instance;
    }
  }

  // Shipment details factory.
  private final class ShipmentDetailsFragmentSubcomponentFactory implements FragmentModule_ShipmentDetailsFragment.ShipmentDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_ShipmentDetailsFragment.ShipmentDetailsFragmentSubcomponent create(ShipmentDetailsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ShipmentDetailsFragmentSubcomponentImpl(arg0);
    }
  }

  private final class ShipmentDetailsFragmentSubcomponentImpl implements FragmentModule_ShipmentDetailsFragment.ShipmentDetailsFragmentSubcomponent {
    private ShipmentDetailsFragmentSubcomponentImpl(ShipmentDetailsFragment arg0) {

    }

    @Override
    public void inject(ShipmentDetailsFragment arg0) {
      injectShipmentDetailsFragment(arg0);
    }

    /**
     * A single member, the shared ViewModelFactory.
     */
    private ShipmentDetailsFragment injectShipmentDetailsFragment(ShipmentDetailsFragment instance) {
      ShipmentDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Package number selector factory.
  private final class PackageNumberSelectorFragmentSubcomponentFactory implements FragmentModule_PackageNumberSelectorFragment.PackageNumberSelectorFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_PackageNumberSelectorFragment.PackageNumberSelectorFragmentSubcomponent create(PackageNumberSelectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PackageNumberSelectorFragmentSubcomponentImpl(arg0);
    }
  }

  private final class PackageNumberSelectorFragmentSubcomponentImpl implements FragmentModule_PackageNumberSelectorFragment.PackageNumberSelectorFragmentSubcomponent {
    private PackageNumberSelectorFragmentSubcomponentImpl(PackageNumberSelectorFragment arg0) {

    }

    @Override
    public void inject(PackageNumberSelectorFragment arg0) {
      injectPackageNumberSelectorFragment(arg0);
    }

    /**
     * Sets only the ViewModelFactory, through PackageNumberSelectorFragment_MembersInjector.
     */
    private PackageNumberSelectorFragment injectPackageNumberSelectorFragment(PackageNumberSelectorFragment instance) {
      PackageNumberSelectorFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  // Activity factories share one shape: null-check the activity, then return a new subcomponent
  // with no fields.
  private final class SurveyActivitySubcomponentFactory implements ActivityModule_SurveyActivity.SurveyActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SurveyActivity.SurveyActivitySubcomponent create(SurveyActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SurveyActivitySubcomponentImpl(arg0);
    }
  }

  // The constructor discards the activity; inject receives it again as its argument.
  private final class SurveyActivitySubcomponentImpl implements ActivityModule_SurveyActivity.SurveyActivitySubcomponent {
    private SurveyActivitySubcomponentImpl(SurveyActivity arg0) {

    }

    @Override
    public void inject(SurveyActivity arg0) {
      injectSurveyActivity(arg0);
    }

    /**
     * Eight members for every BaseActivity screen: the androidx and platform fragment injectors,
     * each built with a fresh copy of the class table, then ViewModelFactory, tracking, logging,
     * locale helper, network reachability and geofence helper, all memoized.
     */
    private SurveyActivity injectSurveyActivity(SurveyActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // If one of these get() calls throws, the members already set stay assigned and the later
      // ones stay unset.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      // The geofence helper is outside the DriverApp chain, so the first activity injected builds
      // it.
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  // Trip items factory.
  private final class TripItemsActivitySubcomponentFactory implements ActivityModule_TripItemsActivity.TripItemsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_TripItemsActivity.TripItemsActivitySubcomponent create(TripItemsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TripItemsActivitySubcomponentImpl(arg0);
    }
  }

  // Same eight members as every BaseActivity subcomponent.
  private final class TripItemsActivitySubcomponentImpl implements ActivityModule_TripItemsActivity.TripItemsActivitySubcomponent {
    private TripItemsActivitySubcomponentImpl(TripItemsActivity arg0) {

    }

    @Override
    public void inject(TripItemsActivity arg0) {
      injectTripItemsActivity(arg0);
    }

    private TripItemsActivity injectTripItemsActivity(TripItemsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  // Multi-items details factory.
  private final class MultiItemsDetailsActivitySubcomponentFactory implements ActivityModule_MultiItemsDetailsActivity.MultiItemsDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MultiItemsDetailsActivity.MultiItemsDetailsActivitySubcomponent create(MultiItemsDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MultiItemsDetailsActivitySubcomponentImpl(arg0);
    }
  }

  // Keyed by MultiItemsDetailsActivity.class; the activity dispatching injector reaches this class
  // through that key.
  private final class MultiItemsDetailsActivitySubcomponentImpl implements ActivityModule_MultiItemsDetailsActivity.MultiItemsDetailsActivitySubcomponent {
    private MultiItemsDetailsActivitySubcomponentImpl(MultiItemsDetailsActivity arg0) {

    }

    @Override
    public void inject(MultiItemsDetailsActivity arg0) {
      injectMultiItemsDetailsActivity(arg0);
    }

    private MultiItemsDetailsActivity injectMultiItemsDetailsActivity(MultiItemsDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  // Exception screen factory, with the same null check.
  private final class ExceptionActivitySubcomponentFactory implements ActivityModule_ExceptionActivity.ExceptionActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ExceptionActivity.ExceptionActivitySubcomponent create(ExceptionActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExceptionActivitySubcomponentImpl(arg0);
    }
  }

  // Sets the same eight members; nothing specific to ExceptionActivity is injected.
  private final class ExceptionActivitySubcomponentImpl implements ActivityModule_ExceptionActivity.ExceptionActivitySubcomponent {
    private ExceptionActivitySubcomponentImpl(ExceptionActivity arg0) {

    }

    @Override
    public void inject(ExceptionActivity arg0) {
      injectExceptionActivity(arg0);
    }

    private ExceptionActivity injectExceptionActivity(ExceptionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  // The implementation comes before its factory and the helper before inject; the order of members
  // in a class has no effect.
  private final class CollectCashActivitySubcomponentImpl implements ActivityModule_CollectCashActivity.CollectCashActivitySubcomponent {
    private CollectCashActivitySubcomponentImpl(CollectCashActivity activity) {

    }

    private CollectCashActivity injectCollectCashActivity(CollectCashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // DaggerAppComponent.this names the outer instance explicitly. The unqualified reads in
      // other subcomponents reach the same fields, since no inner field shadows them.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, DaggerAppComponent.this.provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, DaggerAppComponent.this.provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, DaggerAppComponent.this.provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, DaggerAppComponent.this.provideGeofenceHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(CollectCashActivity activity) {
      injectCollectCashActivity(activity);
    }
  }

  // Collect cash factory; the parameter is named activity here rather than arg0.
  private final class CollectCashActivitySubcomponentFactory implements ActivityModule_CollectCashActivity.CollectCashActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CollectCashActivity.CollectCashActivitySubcomponent create(
        CollectCashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CollectCashActivitySubcomponentImpl(activity);
    }
  }

  // History activity subcomponent, written with qualified reads of the outer fields.
  private final class HistoryActivitySubcomponentImpl implements ActivityModule_HistoryActivity.HistoryActivitySubcomponent {
    private HistoryActivitySubcomponentImpl(HistoryActivity activity) {

    }

    private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, DaggerAppComponent.this.provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, DaggerAppComponent.this.provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, DaggerAppComponent.this.provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, DaggerAppComponent.this.provideGeofenceHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(HistoryActivity activity) {
      injectHistoryActivity(activity);
    }
  }

  // History factory.
  private final class HistoryActivitySubcomponentFactory implements ActivityModule_HistoryActivity.HistoryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_HistoryActivity.HistoryActivitySubcomponent create(
        HistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HistoryActivitySubcomponentImpl(activity);
    }
  }

  // Signature activity subcomponent; the same eight members.
  private final class SignatureActivitySubcomponentImpl implements ActivityModule_SignatureActivity.SignatureActivitySubcomponent {
    private SignatureActivitySubcomponentImpl(SignatureActivity activity) {

    }

    private SignatureActivity injectSignatureActivity(SignatureActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, DaggerAppComponent.this.provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, DaggerAppComponent.this.provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, DaggerAppComponent.this.provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, DaggerAppComponent.this.provideGeofenceHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(SignatureActivity activity) {
      injectSignatureActivity(activity);
    }
  }

  // Signature factory.
  private final class SignatureActivitySubcomponentFactory implements ActivityModule_SignatureActivity.SignatureActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SignatureActivity.SignatureActivitySubcomponent create(
        SignatureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignatureActivitySubcomponentImpl(activity);
    }
  }

  // Trip details activity subcomponent; the screen gets ViewModelFactory, not TripDetailsViewModel
  // itself.
  private final class TripDetailsActivitySubcomponentImpl implements ActivityModule_TripDetailsActivity.TripDetailsActivitySubcomponent {
    private TripDetailsActivitySubcomponentImpl(TripDetailsActivity activity) {

    }

    private TripDetailsActivity injectTripDetailsActivity(TripDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, DaggerAppComponent.this.provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, DaggerAppComponent.this.provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, DaggerAppComponent.this.provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, DaggerAppComponent.this.provideGeofenceHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(TripDetailsActivity activity) {
      injectTripDetailsActivity(activity);
    }
  }

  private final class TripDetailsActivitySubcomponentFactory implements ActivityModule_TripDetailsActivity.TripDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_TripDetailsActivity.TripDetailsActivitySubcomponent create(
        TripDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TripDetailsActivitySubcomponentImpl(activity);
    }
  }

  // Trip info subcomponent; the same eight members through qualified reads.
  private final class TripInfoActivitySubcomponentImpl implements ActivityModule_TripInfoActivity.TripInfoActivitySubcomponent {
    private TripInfoActivitySubcomponentImpl(TripInfoActivity activity) {

    }

    private TripInfoActivity injectTripInfoActivity(TripInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, DaggerAppComponent.this.provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, DaggerAppComponent.this.provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, DaggerAppComponent.this.provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, DaggerAppComponent.this.provideGeofenceHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(TripInfoActivity activity) {
      injectTripInfoActivity(activity);
    }
  }

  private final class TripInfoActivitySubcomponentFactory implements ActivityModule_TripInfoActivity.TripInfoActivitySubcomponent.Factory {
    @Override
    public ActivityModule_TripInfoActivity.TripInfoActivitySubcomponent create(
        TripInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TripInfoActivitySubcomponentImpl(activity);
    }
  }

  // Trip scanner subcomponent.
  private final class TripScannerActivitySubcomponentImpl implements ActivityModule_TripScannerActivity.TripScannerActivitySubcomponent {
    private TripScannerActivitySubcomponentImpl(TripScannerActivity activity) {

    }

    private TripScannerActivity injectTripScannerActivity(TripScannerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, DaggerAppComponent.this.provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, DaggerAppComponent.this.provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, DaggerAppComponent.this.provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, DaggerAppComponent.this.provideGeofenceHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(TripScannerActivity activity) {
      injectTripScannerActivity(activity);
    }
  }

  private final class TripScannerActivitySubcomponentFactory implements ActivityModule_TripScannerActivity.TripScannerActivitySubcomponent.Factory {
    @Override
    public ActivityModule_TripScannerActivity.TripScannerActivitySubcomponent create(
        TripScannerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TripScannerActivitySubcomponentImpl(activity);
    }
  }

  // Business certificate subcomponent.
  private final class BusinessCertificateActivitySubcomponentImpl implements ActivityModule_BusinessCertificateActivity.BusinessCertificateActivitySubcomponent {
    private BusinessCertificateActivitySubcomponentImpl(BusinessCertificateActivity activity) {

    }

    private BusinessCertificateActivity injectBusinessCertificateActivity(
        BusinessCertificateActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, DaggerAppComponent.this.provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, DaggerAppComponent.this.provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, DaggerAppComponent.this.provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, DaggerAppComponent.this.provideGeofenceHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(BusinessCertificateActivity activity) {
      injectBusinessCertificateActivity(activity);
    }
  }

  private final class BusinessCertificateActivitySubcomponentFactory implements ActivityModule_BusinessCertificateActivity.BusinessCertificateActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BusinessCertificateActivity.BusinessCertificateActivitySubcomponent create(
        BusinessCertificateActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BusinessCertificateActivitySubcomponentImpl(activity);
    }
  }

  // Business VAT subcomponent.
  private final class BusinessVatActivitySubcomponentImpl implements ActivityModule_BusinessVatActivity.BusinessVatActivitySubcomponent {
    private BusinessVatActivitySubcomponentImpl(BusinessVatActivity activity) {

    }

    private BusinessVatActivity injectBusinessVatActivity(BusinessVatActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, DaggerAppComponent.this.provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, DaggerAppComponent.this.provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, DaggerAppComponent.this.provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, DaggerAppComponent.this.provideGeofenceHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(BusinessVatActivity activity) {
      injectBusinessVatActivity(activity);
    }
  }

  private final class BusinessVatActivitySubcomponentFactory implements ActivityModule_BusinessVatActivity.BusinessVatActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BusinessVatActivity.BusinessVatActivitySubcomponent create(
        BusinessVatActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BusinessVatActivitySubcomponentImpl(activity);
    }
  }

  // Truck details subcomponent; the qualified reads end here.
  private final class TruckDetailsActivitySubcomponentImpl implements ActivityModule_TruckDetailsActivity.TruckDetailsActivitySubcomponent {
    private TruckDetailsActivitySubcomponentImpl(TruckDetailsActivity activity) {

    }

    private TruckDetailsActivity injectTruckDetailsActivity(TruckDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, DaggerAppComponent.this.provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, DaggerAppComponent.this.provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, DaggerAppComponent.this.provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, DaggerAppComponent.this.provideGeofenceHelperProvider.get());
      return instance;
    }

    @Override
    public void inject(TruckDetailsActivity activity) {
      injectTruckDetailsActivity(activity);
    }
  }

  // Truck details factory; the parameter is named arg0 again from here on.
  private final class TruckDetailsActivitySubcomponentFactory
      implements ActivityModule_TruckDetailsActivity.TruckDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_TruckDetailsActivity.TruckDetailsActivitySubcomponent create(TruckDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TruckDetailsActivitySubcomponentImpl(arg0);
    }
  }

  // Language setting factory.
  private final class LanguageSettingActivitySubcomponentFactory
      implements ActivityModule_LanguageSettingActivity.LanguageSettingActivitySubcomponent.Factory {
    @Override
    public ActivityModule_LanguageSettingActivity.LanguageSettingActivitySubcomponent create(LanguageSettingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LanguageSettingActivitySubcomponentImpl(arg0);
    }
  }

  // Language setting subcomponent, reading the outer fields without qualification.
  private final class LanguageSettingActivitySubcomponentImpl
      implements ActivityModule_LanguageSettingActivity.LanguageSettingActivitySubcomponent {
    private LanguageSettingActivitySubcomponentImpl(LanguageSettingActivity arg0) {

    }

    @Override
    public void inject(LanguageSettingActivity arg0) {
      injectLanguageSettingActivity(arg0);
    }

    private LanguageSettingActivity injectLanguageSettingActivity(
        LanguageSettingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  // Bank info factory.
  private final class BankInfoActivitySubcomponentFactory
      implements ActivityModule_BankInfoActivity.BankInfoActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BankInfoActivity.BankInfoActivitySubcomponent create(BankInfoActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BankInfoActivitySubcomponentImpl(arg0);
    }
  }

  // Bank info subcomponent with the eight shared members.
  private final class BankInfoActivitySubcomponentImpl implements ActivityModule_BankInfoActivity.BankInfoActivitySubcomponent {
    private BankInfoActivitySubcomponentImpl(BankInfoActivity arg0) {

    }

    @Override
    public void inject(BankInfoActivity arg0) {
      injectBankInfoActivity(arg0);
    }

    private BankInfoActivity injectBankInfoActivity(BankInfoActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      
      return instance;
    }
  }

  // Drivers factory.
  private final class DriversActivitySubcomponentFactory
      implements ActivityModule_DriversActivity.DriversActivitySubcomponent.Factory {
    @Override
    public ActivityModule_DriversActivity.DriversActivitySubcomponent create(DriversActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DriversActivitySubcomponentImpl(arg0);
    }
  }

  // Drivers subcomponent.
  private final class DriversActivitySubcomponentImpl implements ActivityModule_DriversActivity.DriversActivitySubcomponent {
    private DriversActivitySubcomponentImpl(DriversActivity arg0) {

    }

    @Override
    public void inject(DriversActivity arg0) {
      injectDriversActivity(arg0);
    }

    private DriversActivity injectDriversActivity(
        DriversActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());

      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());

      return instance;
    }
  }

  // Company code factory.
  private final class CompanyCodeActivitySubcomponentFactory
      implements ActivityModule_CompanyCodeActivity.CompanyCodeActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CompanyCodeActivity.CompanyCodeActivitySubcomponent create(CompanyCodeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CompanyCodeActivitySubcomponentImpl(arg0);
    }
  }

  // Company code subcomponent.
  private final class CompanyCodeActivitySubcomponentImpl
      implements ActivityModule_CompanyCodeActivity.CompanyCodeActivitySubcomponent {
    private CompanyCodeActivitySubcomponentImpl(CompanyCodeActivity arg0) {

    }

    @Override
    public void inject(CompanyCodeActivity arg0) {
      injectCompanyCodeActivity(arg0);
    }

    private CompanyCodeActivity injectCompanyCodeActivity(CompanyCodeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      
      return instance;
    }
  }

  // Factory for AutocompleteActivity, an activity class from the Places widget library rather than
  // this app.
  private final class AutocompleteActivitySubcomponentFactory
      implements ActivityModule_AutocompleteActivity.AutocompleteActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AutocompleteActivity.AutocompleteActivitySubcomponent create(AutocompleteActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AutocompleteActivitySubcomponentImpl(arg0);
    }
  }

  // The constructor ignores the activity like the others.
  private final class AutocompleteActivitySubcomponentImpl
      implements ActivityModule_AutocompleteActivity.AutocompleteActivitySubcomponent {
    private AutocompleteActivitySubcomponentImpl(AutocompleteActivity arg0) {

    }

    /**
     * The body is empty, so no member is set on AutocompleteActivity.
     */
    @Override
    public void inject(AutocompleteActivity arg0) {

    }
  }

  // Upcomming factory.
  private final class UpcommingActivitySubcomponentFactory
      implements ActivityModule_UpcommingActivity.UpcommingActivitySubcomponent.Factory {
    @Override
    public ActivityModule_UpcommingActivity.UpcommingActivitySubcomponent create(UpcommingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UpcommingActivitySubcomponentImpl(arg0);
    }
  }

  private final class UpcommingActivitySubcomponentImpl
      implements ActivityModule_UpcommingActivity.UpcommingActivitySubcomponent {
    private UpcommingActivitySubcomponentImpl(UpcommingActivity arg0) {

    }

    @Override
    public void inject(UpcommingActivity arg0) {
      injectUpcommingActivity(arg0);
    }

    private UpcommingActivity injectUpcommingActivity(UpcommingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      
      return instance;
    }
  }

  // Wallet factory.
  private final class WalletActivitySubcomponentFactory implements ActivityModule_WalletActivity.WalletActivitySubcomponent.Factory {
    @Override
    public ActivityModule_WalletActivity.WalletActivitySubcomponent create(WalletActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new WalletActivitySubcomponentImpl(arg0);
    }
  }

  private final class WalletActivitySubcomponentImpl
      implements ActivityModule_WalletActivity.WalletActivitySubcomponent {
    private WalletActivitySubcomponentImpl(WalletActivity arg0) {

    }

    @Override
    public void inject(WalletActivity arg0) {
      injectWalletActivity(arg0);
    }

    private WalletActivity injectWalletActivity(WalletActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      
      return instance;
    }
  }

  // Itinerary details factory.
  private final class ItineraryDetailsActivitySubcomponentFactory
      implements ActivityModule_ItineraryDetailsActivity.ItineraryDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ItineraryDetailsActivity.ItineraryDetailsActivitySubcomponent create(ItineraryDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ItineraryDetailsActivitySubcomponentImpl(arg0);
    }
  }

  private final class ItineraryDetailsActivitySubcomponentImpl
      implements ActivityModule_ItineraryDetailsActivity.ItineraryDetailsActivitySubcomponent {
    private ItineraryDetailsActivitySubcomponentImpl(ItineraryDetailsActivity arg0) {

    }

    @Override
    public void inject(ItineraryDetailsActivity arg0) {
      injectItineraryDetailsActivity(arg0);
    }

    private ItineraryDetailsActivity injectItineraryDetailsActivity(
        ItineraryDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      
      return instance;
    }
  }

  // Main truck factory.
  private final class MainTruckActivitySubcomponentFactory
      implements ActivityModule_MainTruckActivity.MainTruckActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MainTruckActivity.MainTruckActivitySubcomponent create(MainTruckActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainTruckActivitySubcomponentImpl(arg0);
    }
  }

  private final class MainTruckActivitySubcomponentImpl
      implements ActivityModule_MainTruckActivity.MainTruckActivitySubcomponent {
    private MainTruckActivitySubcomponentImpl(MainTruckActivity arg0) {

    }

    @Override
    public void inject(MainTruckActivity arg0) {
      injectMainTruckActivity(arg0);
    }

    private MainTruckActivity injectMainTruckActivity(
        MainTruckActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      
      return instance;
    }
  }

  // Pending approval subcomponent.
  private final class PendingApprovalActivitySubcomponentImpl implements ActivityModule_PendingApprovalActivity.PendingApprovalActivitySubcomponent {
    private PendingApprovalActivitySubcomponentImpl(PendingApprovalActivity arg0) {
    }

    @Override
    public void inject(PendingApprovalActivity arg0) {
      injectPendingApprovalActivity(arg0);
    }

    private PendingApprovalActivity injectPendingApprovalActivity(PendingApprovalActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  private final class PendingApprovalActivitySubcomponentFactory implements ActivityModule_PendingApprovalActivity.PendingApprovalActivitySubcomponent.Factory {
    @Override
    public ActivityModule_PendingApprovalActivity.PendingApprovalActivitySubcomponent create(PendingApprovalActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PendingApprovalActivitySubcomponentImpl(arg0);
    }
  }

  // Vehicle registration subcomponent.
  private final class VehicleRegistrationActivitySubcomponentImpl implements ActivityModule_VehicleRegistrationActivity.VehicleRegistrationActivitySubcomponent {
    private VehicleRegistrationActivitySubcomponentImpl(VehicleRegistrationActivity arg0) {
    }

    @Override
    public void inject(VehicleRegistrationActivity arg0) {
      injectVehicleRegistrationActivity(arg0);
    }

    private VehicleRegistrationActivity injectVehicleRegistrationActivity(
        VehicleRegistrationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  private final class VehicleRegistrationActivitySubcomponentFactory implements ActivityModule_VehicleRegistrationActivity.VehicleRegistrationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_VehicleRegistrationActivity.VehicleRegistrationActivitySubcomponent create(VehicleRegistrationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new VehicleRegistrationActivitySubcomponentImpl(arg0);
    }
  }

  // Vehicle insurance subcomponent.
  private final class VehicleInsuranceActivitySubcomponentImpl implements ActivityModule_VehicleInsuranceActivity.VehicleInsuranceActivitySubcomponent {
    private VehicleInsuranceActivitySubcomponentImpl(VehicleInsuranceActivity arg0) {
    }

    @Override
    public void inject(VehicleInsuranceActivity arg0) {
      injectVehicleInsuranceActivity(arg0);
    }

    private VehicleInsuranceActivity injectVehicleInsuranceActivity(
        VehicleInsuranceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  private final class VehicleInsuranceActivitySubcomponentFactory implements ActivityModule_VehicleInsuranceActivity.VehicleInsuranceActivitySubcomponent.Factory {
    @Override
    public ActivityModule_VehicleInsuranceActivity.VehicleInsuranceActivitySubcomponent create(VehicleInsuranceActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new VehicleInsuranceActivitySubcomponentImpl(arg0);
    }
  }

  // Driver license subcomponent.
  private final class DriverLicenseActivitySubcomponentImpl implements ActivityModule_DriverLicenseActivity.DriverLicenseActivitySubcomponent {
    private DriverLicenseActivitySubcomponentImpl(DriverLicenseActivity arg0) {
    }

    @Override
    public void inject(DriverLicenseActivity arg0) {
      injectDriverLicenseActivity(arg0);
    }

    private DriverLicenseActivity injectDriverLicenseActivity(DriverLicenseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  private final class DriverLicenseActivitySubcomponentFactory implements ActivityModule_DriverLicenseActivity.DriverLicenseActivitySubcomponent.Factory {
    @Override
    public ActivityModule_DriverLicenseActivity.DriverLicenseActivitySubcomponent create(DriverLicenseActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DriverLicenseActivitySubcomponentImpl(arg0);
    }
  }

  // Implements the VehicleProfileActivity module's subcomponent type for
  // DigitalFileCabinetActivity.
  private final class DigitalFileCabinetActivitySubcomponentImpl implements ActivityModule_VehicleProfileActivity.DigitalFileCabinetActivitySubcomponent {
    private DigitalFileCabinetActivitySubcomponentImpl(DigitalFileCabinetActivity arg0) {
    }

    @Override
    public void inject(DigitalFileCabinetActivity arg0) {
      injectDigitalFileCabinetActivity(arg0);
    }

    private DigitalFileCabinetActivity injectDigitalFileCabinetActivity(
        DigitalFileCabinetActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  private final class DigitalFileCabinetActivitySubcomponentFactory implements ActivityModule_VehicleProfileActivity.DigitalFileCabinetActivitySubcomponent.Factory {
    @Override
    public ActivityModule_VehicleProfileActivity.DigitalFileCabinetActivitySubcomponent create(DigitalFileCabinetActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DigitalFileCabinetActivitySubcomponentImpl(arg0);
    }
  }

  // Accessorials subcomponent.
  private final class AccessorialsActivitySubcomponentImpl implements ActivityModule_AccessorialsActivity.AccessorialsActivitySubcomponent {
    private AccessorialsActivitySubcomponentImpl(AccessorialsActivity arg0) {
    }

    @Override
    public void inject(AccessorialsActivity arg0) {
      injectAccessorialsActivity(arg0);
    }

    private AccessorialsActivity injectAccessorialsActivity(AccessorialsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  private final class AccessorialsActivitySubcomponentFactory implements ActivityModule_AccessorialsActivity.AccessorialsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AccessorialsActivity.AccessorialsActivitySubcomponent create(AccessorialsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AccessorialsActivitySubcomponentImpl(arg0);
    }
  }

  // Identification subcomponent.
  private final class IdentificationActivitySubcomponentImpl implements ActivityModule_IdentificationActivity.IdentificationActivitySubcomponent {
    private IdentificationActivitySubcomponentImpl(IdentificationActivity arg0) {
    }

    @Override
    public void inject(IdentificationActivity arg0) {
      injectIdentificationActivity(arg0);
    }

    private IdentificationActivity injectIdentificationActivity(IdentificationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  private final class IdentificationActivitySubcomponentFactory implements ActivityModule_IdentificationActivity.IdentificationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_IdentificationActivity.IdentificationActivitySubcomponent create(IdentificationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new IdentificationActivitySubcomponentImpl(arg0);
    }
  }

  // User profile subcomponent.
  private final class UserProfileActivitySubcomponentImpl implements ActivityModule_UserProfileActivity.UserProfileActivitySubcomponent {
    private UserProfileActivitySubcomponentImpl(UserProfileActivity arg0) {
    }

    @Override
    public void inject(UserProfileActivity arg0) {
      injectUserProfileActivity(arg0);
    }

    private UserProfileActivity injectUserProfileActivity(UserProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  private final class UserProfileActivitySubcomponentFactory implements ActivityModule_UserProfileActivity.UserProfileActivitySubcomponent.Factory {
    @Override
    public ActivityModule_UserProfileActivity.UserProfileActivitySubcomponent create(UserProfileActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new UserProfileActivitySubcomponentImpl(arg0);
    }
  }

  // Splash factory; its parameter is named instance.
  private final class SplashActivitySubcomponentFactory implements ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SplashActivity.SplashActivitySubcomponent create(SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(instance);
    }
  }

  private final class SignInActivitySubcomponentFactory implements ActivityModule_SignInActivity.SignInActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SignInActivity.SignInActivitySubcomponent create(SignInActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SignInActivitySubcomponentImpl(instance);
    }
  }

  private final class SignUpActivitySubcomponentFactory implements ActivityModule_SignUpActivity.SignUpActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SignUpActivity.SignUpActivitySubcomponent create(SignUpActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SignUpActivitySubcomponentImpl(instance);
    }
  }

  // Splash subcomponent. The splash activity is the first table entry, so it is typically where
  // the geofence helper and ViewModelFactory are first built.
  private final class SplashActivitySubcomponentImpl implements ActivityModule_SplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity instance) {}

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  // Sign-in subcomponent.
  private final class SignInActivitySubcomponentImpl implements ActivityModule_SignInActivity.SignInActivitySubcomponent {
    private SignInActivitySubcomponentImpl(SignInActivity instance) {}

    @Override
    public void inject(SignInActivity activity) {
      injectSignInActivity(activity);
    }

    private SignInActivity injectSignInActivity(SignInActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  // Sign-up subcomponent.
  private final class SignUpActivitySubcomponentImpl implements ActivityModule_SignUpActivity.SignUpActivitySubcomponent {
    private SignUpActivitySubcomponentImpl(SignUpActivity instance) {}

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  // Main activity factory.
  private final class MainActivitySubcomponentFactory implements ActivityModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MainActivity.MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  private final class CreateProfileActivitySubcomponentFactory implements ActivityModule_CreateProfileActivity.CreateProfileActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CreateProfileActivity.CreateProfileActivitySubcomponent create(CreateProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CreateProfileActivitySubcomponentImpl(instance);
    }
  }

  private final class ForgetPasswordActivitySubcomponentFactory implements ActivityModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent create(
        ForgetPasswordActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ForgetPasswordActivitySubcomponentImpl(instance);
    }
  }

  private final class MoreActivitySubcomponentFactory implements ActivityModule_MoreActivity.MoreActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MoreActivity.MoreActivitySubcomponent create(MoreActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MoreActivitySubcomponentImpl(instance);
    }
  }

  private final class PersonalInformationActivitySubcomponentFactory implements ActivityModule_PersonalInformationActivity.PersonalInformationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_PersonalInformationActivity.PersonalInformationActivitySubcomponent create(
        PersonalInformationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PersonalInformationActivitySubcomponentImpl(instance);
    }
  }

  // Main activity subcomponent with the eight shared members.
  private final class MainActivitySubcomponentImpl implements ActivityModule_MainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivity instance) {}

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  // Create profile subcomponent.
  private final class CreateProfileActivitySubcomponentImpl implements ActivityModule_CreateProfileActivity.CreateProfileActivitySubcomponent {
    private CreateProfileActivitySubcomponentImpl(CreateProfileActivity instance) {}

    @Override
    public void inject(CreateProfileActivity activity) {
      injectCreateProfileActivity(activity);
    }

    private CreateProfileActivity injectCreateProfileActivity(CreateProfileActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  // Forget password subcomponent.
  private final class ForgetPasswordActivitySubcomponentImpl implements ActivityModule_ForgetPasswordActivity.ForgetPasswordActivitySubcomponent {
    private ForgetPasswordActivitySubcomponentImpl(ForgetPasswordActivity instance) {}

    @Override
    public void inject(ForgetPasswordActivity activity) {
      injectForgetPasswordActivity(activity);
    }

    private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  // More subcomponent.
  private final class MoreActivitySubcomponentImpl implements ActivityModule_MoreActivity.MoreActivitySubcomponent {
    private MoreActivitySubcomponentImpl(MoreActivity instance) {}

    @Override
    public void inject(MoreActivity activity) {
      injectMoreActivity(activity);
    }

    private MoreActivity injectMoreActivity(MoreActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  // Personal information subcomponent, the last activity subcomponent in the class.
  private final class PersonalInformationActivitySubcomponentImpl implements ActivityModule_PersonalInformationActivity.PersonalInformationActivitySubcomponent {
    private PersonalInformationActivitySubcomponentImpl(PersonalInformationActivity instance) {}

    @Override
    public void inject(PersonalInformationActivity activity) {
      injectPersonalInformationActivity(activity);
    }

    private PersonalInformationActivity injectPersonalInformationActivity(
        PersonalInformationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  // Static, so it holds no component reference; build creates the component.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application() is called.
     */
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Rejects null at the call, so the error surfaces at the caller rather than at build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application if application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build creates fresh module objects and a separate component, so two builds share no
      // memoized instance.
      return new DaggerAppComponent(new AppModule(), new NetworkModule(), new RepoModule(), new CommonModule(), new UseCaseModule(), application);
    }
  }
}
