package com.ralbebex.tms.mobile.presentation.base.di;

import com.ralbebex.tms.mobile.common.analytics.ITrackingManager;
import com.ralbebex.tms.mobile.common.config.network.INetworkReachability;
import com.ralbebex.tms.mobile.common.logging.ILoggingManager;
import com.ralbebex.tms.mobile.domain.device.IGeofenceHelper;
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_AccessorialsActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_DriverLicenseActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_IdentificationActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_PendingApprovalActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_PersonalInformationActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_UserProfileActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_VehicleInsuranceActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_VehicleProfileActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_VehicleRegistrationActivity;
import com.ralbebex.tms.mobile.presentation.base.di.viewmodel.ViewModelFactory;
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity_MembersInjector;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.digitalfilecabinet.DigitalFileCabinetActivity;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.driverlicense.DriverLicenseActivity;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehicleinsurance.VehicleInsuranceActivity;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehiclelregistration.VehicleRegistrationActivity;
import com.ralbebex.tms.mobile.presentation.features.pendingapproval.PendingApprovalActivity;
import com.ralbebex.tms.mobile.presentation.features.profile.accessorials.AccessorialsActivity;
import com.ralbebex.tms.mobile.presentation.features.profile.identification.IdentificationActivity;
import com.ralbebex.tms.mobile.presentation.features.profile.personalInformation.PersonalInformationActivity;
import com.ralbebex.tms.mobile.presentation.features.profile.userprofile.UserProfileActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent and holds one inner subcomponent class and one factory class per
 * activity. The inner classes are non-static, so each one reads the provider fields of the
 * DaggerAppComponent instance that created it. Every subcomponent injects the same eight members
 * in the same order.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are non-final and hold null until assigned. They must all be set before any
   * activity is injected, or the matching get() call below throws NullPointerException.
   */
  private Provider<IGeofenceHelper> provideGeofenceHelperProvider;
  private Provider<ILocaleHelper> provideLocaleHelperProvider;
  private Provider<ILoggingManager> provideLoggingManagerProvider;
  private Provider<INetworkReachability> provideNetworkReachabilityManagerProvider;
  private Provider<ITrackingManager> provideTrackingManagerProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private final class PendingApprovalActivitySubcomponentImpl implements ActivityModule_PendingApprovalActivity.PendingApprovalActivitySubcomponent {
    /**
     * The activity passed in is not stored. The subcomponent keeps no per-activity state, and
     * inject() works only on the instance it is handed.
     */
    private PendingApprovalActivitySubcomponentImpl(PendingApprovalActivity arg0) {
    }

    @Override
    public void inject(PendingApprovalActivity arg0) {
      // Delegates to the private injector. Nothing captured by the constructor is used, so
      // injecting a different instance than the one given to create() behaves the same way.
      injectPendingApprovalActivity(arg0);
    }

    /**
     * The setters run in a fixed order: first the two DaggerAppCompatActivity fragment injectors,
     * then the six BaseActivity members. An activity that needs an extra dependency has to get its
     * own call here; injecting it elsewhere would leave that member unset.
     */
    private PendingApprovalActivity injectPendingApprovalActivity(PendingApprovalActivity instance) {
      // The fragment-2 injector goes into the support-fragment slot and the other into the
      // framework-fragment slot. Every subcomponent here keeps this pairing.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Each get() runs on every injection. Whether two activities receive the same object depends
      // on how each provider is bound, not on this method.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      // The instance is returned, but inject() discards it, so the only effect is on the fields
      // that were set.
      return instance;
    }
  }

  /**
   * Builds a new subcomponent on each create() call. Nothing is cached between calls.
   */
  private final class PendingApprovalActivitySubcomponentFactory implements ActivityModule_PendingApprovalActivity.PendingApprovalActivitySubcomponent.Factory {
    @Override
    public ActivityModule_PendingApprovalActivity.PendingApprovalActivitySubcomponent create(PendingApprovalActivity arg0) {
      // A null activity fails here with NullPointerException, before any subcomponent is built.
      // Because of this check, the inject methods never see a subcomponent created for null.
      Preconditions.checkNotNull(arg0);
      return new PendingApprovalActivitySubcomponentImpl(arg0);
    }
  }

  private final class VehicleRegistrationActivitySubcomponentImpl implements ActivityModule_VehicleRegistrationActivity.VehicleRegistrationActivitySubcomponent {
    private VehicleRegistrationActivitySubcomponentImpl(VehicleRegistrationActivity arg0) {
    }

    @Override
    public void inject(VehicleRegistrationActivity arg0) {
      injectVehicleRegistrationActivity(arg0);
    }

    /**
     * The same eight setters run in the same order as for PendingApprovalActivity. The only
     * difference is the concrete activity type.
     */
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
      // Rejects a null activity with NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new VehicleRegistrationActivitySubcomponentImpl(arg0);
    }
  }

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
      // Rejects a null activity with NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new VehicleInsuranceActivitySubcomponentImpl(arg0);
    }
  }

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
      // Rejects a null activity with NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new DriverLicenseActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * This subcomponent type is declared inside ActivityModule_VehicleProfileActivity rather than in
   * a module named after DigitalFileCabinetActivity. Moving or renaming either one means updating
   * both this class and its factory.
   */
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

  /**
   * The return type and the implemented interface both come from
   * ActivityModule_VehicleProfileActivity. This must match the Impl above, or create() will not
   * compile.
   */
  private final class DigitalFileCabinetActivitySubcomponentFactory implements ActivityModule_VehicleProfileActivity.DigitalFileCabinetActivitySubcomponent.Factory {
    @Override
    public ActivityModule_VehicleProfileActivity.DigitalFileCabinetActivitySubcomponent create(DigitalFileCabinetActivity arg0) {
      // Rejects a null activity with NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new DigitalFileCabinetActivitySubcomponentImpl(arg0);
    }
  }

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
      // Rejects a null activity with NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new AccessorialsActivitySubcomponentImpl(arg0);
    }
  }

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
      // Rejects a null activity with NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new IdentificationActivitySubcomponentImpl(arg0);
    }
  }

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
      // Rejects a null activity with NullPointerException before a subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new UserProfileActivitySubcomponentImpl(arg0);
    }
  }

  private final class PersonalInformationActivitySubcomponentImpl implements ActivityModule_PersonalInformationActivity.PersonalInformationActivitySubcomponent {
    /**
     * Like the other subcomponents, this one ignores its constructor argument and acts only on the
     * activity passed to inject().
     */
    private PersonalInformationActivitySubcomponentImpl(PersonalInformationActivity arg0) {
    }

    @Override
    public void inject(PersonalInformationActivity arg0) {
      // Delegates all member injection for PersonalInformationActivity to this single call.
      injectPersonalInformationActivity(arg0);
    }
  }

}
