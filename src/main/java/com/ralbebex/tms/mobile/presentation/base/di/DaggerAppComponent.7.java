package com.ralbebex.tms.mobile.presentation.base.di;
import com.ralbebex.tms.mobile.common.analytics.ITrackingManager;
import com.ralbebex.tms.mobile.common.config.network.INetworkReachability;
import com.ralbebex.tms.mobile.common.logging.ILoggingManager;
import com.ralbebex.tms.mobile.domain.device.IGeofenceHelper;
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_ExceptionActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_MultiItemsDetailsActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_SurveyActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_TripItemsActivity;
import com.ralbebex.tms.mobile.presentation.base.di.viewmodel.ViewModelFactory;
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity_MembersInjector;
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseFragment_MembersInjector;
import com.ralbebex.tms.mobile.presentation.features.PackageNumberSelector.PackageNumberSelectorFragment;
import com.ralbebex.tms.mobile.presentation.features.PackageNumberSelector.PackageNumberSelectorFragment_MembersInjector;
import com.ralbebex.tms.mobile.presentation.features.exception.ExceptionActivity;
import com.ralbebex.tms.mobile.presentation.features.homeadmin.HomeAdminFragment;
import com.ralbebex.tms.mobile.presentation.features.homedriver.HomeDriverFragment;
import com.ralbebex.tms.mobile.presentation.features.multiitemsdetails.MultiItemsDetailsActivity;
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.trucklist.TruckListFragment;
import com.ralbebex.tms.mobile.presentation.features.profile.vehiclesselection.VehiclesSelectionFragment;
import com.ralbebex.tms.mobile.presentation.features.profile.vehiclesselection.VehiclesSelectionFragment_MembersInjector;
import com.ralbebex.tms.mobile.presentation.features.profileselection.ProfileSelectionFragment;
import com.ralbebex.tms.mobile.presentation.features.profileselection.ProfileSelectionFragment_MembersInjector;
import com.ralbebex.tms.mobile.presentation.features.shipmentdetails.ShipmentDetailsFragment;
import com.ralbebex.tms.mobile.presentation.features.shipmentdetails.ShipmentDetailsFragment_MembersInjector;
import com.ralbebex.tms.mobile.presentation.features.survey.SurveyActivity;
import com.ralbebex.tms.mobile.presentation.features.tripitems.TripItemsActivity;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_HomeAdminFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_HomeDriverFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_PackageNumberSelectorFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_ProfileSelectionFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_ShipmentDetailsFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_TruckListFragment;
import com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules.FragmentModule_VehiclesSelectionFragment;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * AppComponent implementation holding the application-wide providers and, for each injected
 * fragment and activity, one factory plus subcomponent pair. The inner classes are non-static so
 * their inject methods can read these provider fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field must be assigned before any subcomponent injects; one left null makes the
   * first injection that needs it throw NullPointerException on get().
   */
  private Provider<ILoggingManager> provideLoggingManagerProvider;

  private Provider<ITrackingManager> provideTrackingManagerProvider;

  private Provider<ILocaleHelper> provideLocaleHelperProvider;

  private Provider<INetworkReachability> provideNetworkReachabilityManagerProvider;

  private Provider<IGeofenceHelper> provideGeofenceHelperProvider;

  /**
   * Every screen here, fragment or activity, gets its view model factory from this provider, so it
   * is the one binding all subcomponents share.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Builds the subcomponent for one HomeDriverFragment. Every other fragment and activity factory
   * in this class has the same shape.
   */
  private final class HomeDriverFragmentSubcomponentFactory implements FragmentModule_HomeDriverFragment.HomeDriverFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_HomeDriverFragment.HomeDriverFragmentSubcomponent create(HomeDriverFragment arg0) {
      // A null fragment throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new HomeDriverFragmentSubcomponentImpl(arg0);
    }
  }

  /**
   * Has no per-fragment bindings; everything it sets comes from the enclosing component's
   * providers.
   */
  private final class HomeDriverFragmentSubcomponentImpl implements FragmentModule_HomeDriverFragment.HomeDriverFragmentSubcomponent {
    /**
     * The fragment passed in is not stored. inject receives it again, so a subcomponent instance
     * keeps no state of its own and the one created for a fragment could inject any fragment of
     * that type.
     */
    private HomeDriverFragmentSubcomponentImpl(HomeDriverFragment arg0) {

    }

    @Override
    public void inject(HomeDriverFragment arg0) {
      injectHomeDriverFragment(arg0);
    }

    /**
     * Sets the members HomeDriverFragment inherits, in this order: child fragment injector, then
     * view model factory, tracking manager and logging manager. HomeAdminFragment and
     * TruckListFragment get the same four. The instance is returned unchanged, and inject ignores
     * the result.
     */
    private HomeDriverFragment injectHomeDriverFragment(HomeDriverFragment instance) {
      // Child fragments of this fragment are dispatched through the same injector the activities
      // use for their support fragments. A child fragment type therefore has to be known to that
      // injector to be injectable.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // get() is called on every injection rather than kept in this subcomponent, so whether two
      // screens share one instance depends on how the provider is bound, not on this class.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseFragment_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      return instance;
    }
  }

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

    private HomeAdminFragment injectHomeAdminFragment(HomeAdminFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseFragment_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      return instance;
    }
  }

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
     * This fragment gets only its view model factory, through its own members injector. It
     * receives no child fragment injector and no tracking or logging manager, unlike
     * HomeDriverFragment, HomeAdminFragment and TruckListFragment. VehiclesSelectionFragment,
     * ShipmentDetailsFragment and PackageNumberSelectorFragment follow this same short form.
     */
    private ProfileSelectionFragment injectProfileSelectionFragment(ProfileSelectionFragment instance) {
      ProfileSelectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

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

    private VehiclesSelectionFragment injectVehiclesSelectionFragment(VehiclesSelectionFragment instance) {
      VehiclesSelectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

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

    private TruckListFragment injectTruckListFragment(TruckListFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseFragment_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      return instance;
    }
  }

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

    private ShipmentDetailsFragment injectShipmentDetailsFragment(ShipmentDetailsFragment instance) {
      ShipmentDetailsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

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

    private PackageNumberSelectorFragment injectPackageNumberSelectorFragment(PackageNumberSelectorFragment instance) {
      PackageNumberSelectorFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SurveyActivitySubcomponentFactory implements ActivityModule_SurveyActivity.SurveyActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SurveyActivity.SurveyActivitySubcomponent create(SurveyActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SurveyActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Like the fragment subcomponents, this one stores nothing and only forwards inject to the
   * member-setting method.
   */
  private final class SurveyActivitySubcomponentImpl implements ActivityModule_SurveyActivity.SurveyActivitySubcomponent {
    private SurveyActivitySubcomponentImpl(SurveyActivity arg0) {

    }

    @Override
    public void inject(SurveyActivity arg0) {
      injectSurveyActivity(arg0);
    }

    /**
     * Activities get six base members besides the two fragment injectors: view model factory,
     * tracking, logging, locale, network reachability and geofence helper. The same list repeats
     * in TripItemsActivity, MultiItemsDetailsActivity and ExceptionActivity, so a member added to
     * the base activity has to be set in all four.
     */
    private SurveyActivity injectSurveyActivity(SurveyActivity instance) {
      // The support fragment injector is given getDispatchingAndroidInjectorOfFragment2 and the
      // framework fragment injector on the next line is given
      // getDispatchingAndroidInjectorOfFragment. Keep this pairing; each of the four activities
      // here uses it the same way.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Without this call the framework fragment injector is never set on the activity; the
      // support injector above is set separately.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The view model factory comes first among the base members here, matching the order used
      // for the fragments.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  private final class TripItemsActivitySubcomponentFactory implements ActivityModule_TripItemsActivity.TripItemsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_TripItemsActivity.TripItemsActivitySubcomponent create(TripItemsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TripItemsActivitySubcomponentImpl(arg0);
    }
  }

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

  private final class MultiItemsDetailsActivitySubcomponentFactory implements ActivityModule_MultiItemsDetailsActivity.MultiItemsDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_MultiItemsDetailsActivity.MultiItemsDetailsActivitySubcomponent create(MultiItemsDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new MultiItemsDetailsActivitySubcomponentImpl(arg0);
    }
  }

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

  private final class ExceptionActivitySubcomponentFactory implements ActivityModule_ExceptionActivity.ExceptionActivitySubcomponent.Factory {
    @Override
    public ActivityModule_ExceptionActivity.ExceptionActivitySubcomponent create(ExceptionActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExceptionActivitySubcomponentImpl(arg0);
    }
  }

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
}
