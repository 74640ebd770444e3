package com.ralbebex.tms.mobile.presentation.base.di;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.ralbebex.tms.mobile.common.analytics.ITrackingManager;
import com.ralbebex.tms.mobile.common.config.network.INetworkReachability;
import com.ralbebex.tms.mobile.common.logging.ILoggingManager;
import com.ralbebex.tms.mobile.domain.device.IGeofenceHelper;
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_AutocompleteActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_BankInfoActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_CompanyCodeActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_DriversActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_ItineraryDetailsActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_LanguageSettingActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_MainTruckActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_PendingApprovalActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_TruckDetailsActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_UpcommingActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_WalletActivity;
import com.ralbebex.tms.mobile.presentation.base.di.viewmodel.ViewModelFactory;
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity_MembersInjector;
import com.ralbebex.tms.mobile.presentation.features.bank.BankInfoActivity;
import com.ralbebex.tms.mobile.presentation.features.companycode.CompanyCodeActivity;
import com.ralbebex.tms.mobile.presentation.features.drivers.DriversActivity;
import com.ralbebex.tms.mobile.presentation.features.itinerarydetails.ItineraryDetailsActivity;
import com.ralbebex.tms.mobile.presentation.features.language.LanguageSettingActivity;
import com.ralbebex.tms.mobile.presentation.features.pendingapproval.PendingApprovalActivity;
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.MainTruckActivity;
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails.TruckDetailsActivity;
import com.ralbebex.tms.mobile.presentation.features.upcomming.UpcommingActivity;
import com.ralbebex.tms.mobile.presentation.features.wallet.WalletActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component implementation that wires each listed activity to its own subcomponent. Every
 * subcomponent that injects draws the same six shared bindings from the providers below, so a
 * binding added to BaseActivity must be added to every inject method here too.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final and are read lazily, only inside inject calls. Each must
   * hold a provider before the first activity is injected, or get() throws a NullPointerException.
   */
  private Provider<ILoggingManager> provideLoggingManagerProvider;

  private Provider<ITrackingManager> provideTrackingManagerProvider;

  private Provider<ILocaleHelper> provideLocaleHelperProvider;

  private Provider<INetworkReachability> provideNetworkReachabilityManagerProvider;

  private Provider<IGeofenceHelper> provideGeofenceHelperProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Factory for the per-activity subcomponent. The activity instance passed to create() is the one
   * the subcomponent is built for.
   */
  private final class TruckDetailsActivitySubcomponentFactory
      implements ActivityModule_TruckDetailsActivity.TruckDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_TruckDetailsActivity.TruckDetailsActivitySubcomponent create(TruckDetailsActivity arg0) {
      // Rejects a null activity with a NullPointerException before any subcomponent object exists,
      // so no half-built subcomponent can be handed out.
      Preconditions.checkNotNull(arg0);
      // The subcomponent ignores the activity at construction. The activity is passed again to
      // inject(), and that is where its fields are filled.
      return new TruckDetailsActivitySubcomponentImpl(arg0);
    }
  }

  private final class LanguageSettingActivitySubcomponentFactory
      implements ActivityModule_LanguageSettingActivity.LanguageSettingActivitySubcomponent.Factory {
    @Override
    public ActivityModule_LanguageSettingActivity.LanguageSettingActivitySubcomponent create(LanguageSettingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LanguageSettingActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Carries no state of its own: everything it injects comes from the enclosing component's
   * providers and fragment injectors.
   */
  private final class LanguageSettingActivitySubcomponentImpl
      implements ActivityModule_LanguageSettingActivity.LanguageSettingActivitySubcomponent {
    private LanguageSettingActivitySubcomponentImpl(LanguageSettingActivity arg0) {

    }

    @Override
    public void inject(LanguageSettingActivity arg0) {
      // The returned instance is the same object that was passed in, so it is discarded here.
      // Injection mutates the activity in place.
      injectLanguageSettingActivity(arg0);
    }

    /**
     * Order matters. Members declared on the DaggerAppCompatActivity supertype are set first, then
     * those declared on BaseActivity, so supertype fields are in place before subtype fields.
     */
    private LanguageSettingActivity injectLanguageSettingActivity(
        LanguageSettingActivity instance) {
      // The support-fragment slot takes getDispatchingAndroidInjectorOfFragment2() and the
      // framework slot below takes getDispatchingAndroidInjectorOfFragment(). Swapping them would
      // hand each fragment family the other's injector.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      // Each get() runs once per injection. Whether two activities share an instance depends on
      // how the binding is scoped, not on this call.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, provideNetworkReachabilityManagerProvider.get());
      // All six BaseActivity members are set on every path that injects. Leaving one out would
      // leave that field null in the activity.
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, provideGeofenceHelperProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the other factories: a null activity fails fast, and a non-null one gets a
   * fresh subcomponent.
   */
  private final class BankInfoActivitySubcomponentFactory
      implements ActivityModule_BankInfoActivity.BankInfoActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BankInfoActivity.BankInfoActivitySubcomponent create(BankInfoActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BankInfoActivitySubcomponentImpl(arg0);
    }
  }

  private final class BankInfoActivitySubcomponentImpl implements ActivityModule_BankInfoActivity.BankInfoActivitySubcomponent {
    private BankInfoActivitySubcomponentImpl(BankInfoActivity arg0) {

    }

    @Override
    public void inject(BankInfoActivity arg0) {
      injectBankInfoActivity(arg0);
    }

    /**
     * Same two-phase order as the other activities: fragment injectors first, then the six
     * BaseActivity bindings.
     */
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

  /**
   * A new subcomponent is created per create() call. Nothing is cached between activities.
   */
  private final class DriversActivitySubcomponentFactory
      implements ActivityModule_DriversActivity.DriversActivitySubcomponent.Factory {
    @Override
    public ActivityModule_DriversActivity.DriversActivitySubcomponent create(DriversActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DriversActivitySubcomponentImpl(arg0);
    }
  }

  private final class DriversActivitySubcomponentImpl implements ActivityModule_DriversActivity.DriversActivitySubcomponent {
    private DriversActivitySubcomponentImpl(DriversActivity arg0) {

    }

    @Override
    public void inject(DriversActivity arg0) {
      injectDriversActivity(arg0);
    }

    /**
     * Injects the same shared bindings as every BaseActivity screen. Nothing here is specific to
     * this activity.
     */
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

  /**
   * The null check runs before construction, as in every factory here.
   */
  private final class CompanyCodeActivitySubcomponentFactory
      implements ActivityModule_CompanyCodeActivity.CompanyCodeActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CompanyCodeActivity.CompanyCodeActivitySubcomponent create(CompanyCodeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new CompanyCodeActivitySubcomponentImpl(arg0);
    }
  }

  private final class CompanyCodeActivitySubcomponentImpl
      implements ActivityModule_CompanyCodeActivity.CompanyCodeActivitySubcomponent {
    private CompanyCodeActivitySubcomponentImpl(CompanyCodeActivity arg0) {

    }

    @Override
    public void inject(CompanyCodeActivity arg0) {
      injectCompanyCodeActivity(arg0);
    }

    /**
     * The field set and order match the other inject methods. Keep them aligned when BaseActivity
     * gains or loses a member.
     */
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

  /**
   * A factory is also registered for the places library's AutocompleteActivity. Its null check
   * runs exactly like the app's own screens.
   */
  private final class AutocompleteActivitySubcomponentFactory
      implements ActivityModule_AutocompleteActivity.AutocompleteActivitySubcomponent.Factory {
    @Override
    public ActivityModule_AutocompleteActivity.AutocompleteActivitySubcomponent create(AutocompleteActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AutocompleteActivitySubcomponentImpl(arg0);
    }
  }

  private final class AutocompleteActivitySubcomponentImpl
      implements ActivityModule_AutocompleteActivity.AutocompleteActivitySubcomponent {
    private AutocompleteActivitySubcomponentImpl(AutocompleteActivity arg0) {

    }

    @Override
    public void inject(AutocompleteActivity arg0) {

    }
  }

  /**
   * Factory for the upcoming-trips screen. The class name is spelled as declared and must match
   * the module's nested type.
   */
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

    /**
     * Fragment injectors come first, so fragments attached to this activity can be injected once
     * its own BaseActivity fields are set.
     */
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

  private final class PendingApprovalActivitySubcomponentImpl
      implements ActivityModule_PendingApprovalActivity.PendingApprovalActivitySubcomponent {
    private PendingApprovalActivitySubcomponentImpl(PendingApprovalActivity arg0) {

    }
  }

  /**
   * A non-null activity is required, and each call yields a separate subcomponent.
   */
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

    /**
     * Shared bindings are fetched at injection time. A provider that was reassigned later would
     * affect only activities injected after the change.
     */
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

  /**
   * Null activities fail here, before any provider is touched.
   */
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

    /**
     * Identical wiring to the other screens. Each get() result goes straight into the activity,
     * and nothing is retained by the subcomponent.
     */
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

  /**
   * Factory for the main truck screen, following the same null-check-then-construct rule.
   */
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

    /**
     * The final step sets the geofence helper. Every BaseActivity member is assigned before the
     * instance is returned.
     */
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
}
