package com.ralbebex.tms.mobile.presentation.base.di;

import com.ralbebex.tms.mobile.common.analytics.ITrackingManager;
import com.ralbebex.tms.mobile.common.config.network.INetworkReachability;
import com.ralbebex.tms.mobile.common.logging.ILoggingManager;
import com.ralbebex.tms.mobile.domain.device.IGeofenceHelper;
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_BusinessCertificateActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_BusinessVatActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_CollectCashActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_HistoryActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_SignatureActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_TripDetailsActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_TripInfoActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_TripScannerActivity;
import com.ralbebex.tms.mobile.presentation.base.di.modules.ActivityModule_TruckDetailsActivity;
import com.ralbebex.tms.mobile.presentation.base.di.viewmodel.ViewModelFactory;
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseActivity_MembersInjector;
import com.ralbebex.tms.mobile.presentation.features.collectcash.CollectCashActivity;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businesscertificate.BusinessCertificateActivity;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businessvat.BusinessVatActivity;
import com.ralbebex.tms.mobile.presentation.features.history.HistoryActivity;
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails.TruckDetailsActivity;
import com.ralbebex.tms.mobile.presentation.features.scanner.TripScannerActivity;
import com.ralbebex.tms.mobile.presentation.features.signature.SignatureActivity;
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity;
import com.ralbebex.tms.mobile.presentation.features.tripinfo.TripInfoActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the activities listed below. Each activity gets a subcomponent that fills in the
 * same eight fields: two fragment injectors and six BaseActivity dependencies. Raw-type and
 * unchecked warnings are silenced for the whole class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // The six provider fields are not final and have no initializer. They must be assigned before
  // any subcomponent injects, because a null provider throws NullPointerException at the get()
  // call inside inject.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<ITrackingManager> provideTrackingManagerProvider;

  private Provider<ILoggingManager> provideLoggingManagerProvider;

  private Provider<ILocaleHelper> provideLocaleHelperProvider;

  private Provider<INetworkReachability> provideNetworkReachabilityManagerProvider;

  private Provider<IGeofenceHelper> provideGeofenceHelperProvider;

  // Subcomponent for CollectCashActivity. It is a non-static inner class, so it reads the
  // enclosing component's provider fields at the moment inject runs, not when it is created.
  private final class CollectCashActivitySubcomponentImpl implements ActivityModule_CollectCashActivity.CollectCashActivitySubcomponent {
    /**
     * The activity is checked for null by the factory but never stored. Injection works only on
     * the instance later handed to inject, which may be a different object.
     */
    private CollectCashActivitySubcomponentImpl(CollectCashActivity activity) {

    }

    /**
     * Sets every injectable field on the given instance and returns that same instance. Each call
     * runs get() again on every provider. Whether two activities end up sharing an object depends
     * on how each provider was built.
     */
    private CollectCashActivity injectCollectCashActivity(CollectCashActivity instance) {
      // The dagger-android fragment injectors are set first, then the BaseActivity fields. Each
      // value comes from its own provider and none of these calls reads another field, so a
      // failure in one provider leaves the later fields unset.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Accessed through DaggerAppComponent.this, so replacing a provider field on the component
      // changes what every later injection receives.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTrackingManager(instance, DaggerAppComponent.this.provideTrackingManagerProvider.get());
      BaseActivity_MembersInjector.injectLoggingManager(instance, DaggerAppComponent.this.provideLoggingManagerProvider.get());
      BaseActivity_MembersInjector.injectLocaleHelper(instance, DaggerAppComponent.this.provideLocaleHelperProvider.get());
      BaseActivity_MembersInjector.injectNetworkReachability(instance, DaggerAppComponent.this.provideNetworkReachabilityManagerProvider.get());
      BaseActivity_MembersInjector.injectGeofenceHelper(instance, DaggerAppComponent.this.provideGeofenceHelperProvider.get());
      return instance;
    }

    /**
     * Entry point used by the Android injector; the returned instance from the helper is
     * discarded.
     */
    @Override
    public void inject(CollectCashActivity activity) {
      injectCollectCashActivity(activity);
    }
  }

  // Builds a new CollectCashActivity subcomponent on every create call; nothing is cached between
  // activities.
  private final class CollectCashActivitySubcomponentFactory implements ActivityModule_CollectCashActivity.CollectCashActivitySubcomponent.Factory {
    @Override
    public ActivityModule_CollectCashActivity.CollectCashActivitySubcomponent create(
        CollectCashActivity activity) {
      // Throws NullPointerException for a null activity before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new CollectCashActivitySubcomponentImpl(activity);
    }
  }

  // Subcomponent for HistoryActivity, following the same field order and provider lookup as the
  // CollectCashActivity one.
  private final class HistoryActivitySubcomponentImpl implements ActivityModule_HistoryActivity.HistoryActivitySubcomponent {
    /**
     * The activity argument is not kept.
     */
    private HistoryActivitySubcomponentImpl(HistoryActivity activity) {

    }

    /**
     * A new get() is made on each provider per injection.
     */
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

  // Builds a fresh HistoryActivity subcomponent per call.
  private final class HistoryActivitySubcomponentFactory implements ActivityModule_HistoryActivity.HistoryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_HistoryActivity.HistoryActivitySubcomponent create(
        HistoryActivity activity) {
      // Throws NullPointerException on a null activity.
      Preconditions.checkNotNull(activity);
      return new HistoryActivitySubcomponentImpl(activity);
    }
  }

  // Subcomponent for SignatureActivity, with the same eight fields in the same order.
  private final class SignatureActivitySubcomponentImpl implements ActivityModule_SignatureActivity.SignatureActivitySubcomponent {
    /**
     * The activity argument is not kept.
     */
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

  // Builds a fresh SignatureActivity subcomponent per call.
  private final class SignatureActivitySubcomponentFactory implements ActivityModule_SignatureActivity.SignatureActivitySubcomponent.Factory {
    @Override
    public ActivityModule_SignatureActivity.SignatureActivitySubcomponent create(
        SignatureActivity activity) {
      // Throws NullPointerException on a null activity.
      Preconditions.checkNotNull(activity);
      return new SignatureActivitySubcomponentImpl(activity);
    }
  }

  // Subcomponent for TripDetailsActivity, with the same eight fields in the same order.
  private final class TripDetailsActivitySubcomponentImpl implements ActivityModule_TripDetailsActivity.TripDetailsActivitySubcomponent {
    /**
     * The activity argument is not kept.
     */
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

  // Builds a fresh TripDetailsActivity subcomponent per call.
  private final class TripDetailsActivitySubcomponentFactory implements ActivityModule_TripDetailsActivity.TripDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_TripDetailsActivity.TripDetailsActivitySubcomponent create(
        TripDetailsActivity activity) {
      // Throws NullPointerException on a null activity.
      Preconditions.checkNotNull(activity);
      return new TripDetailsActivitySubcomponentImpl(activity);
    }
  }

  // Subcomponent for TripInfoActivity, with the same eight fields in the same order.
  private final class TripInfoActivitySubcomponentImpl implements ActivityModule_TripInfoActivity.TripInfoActivitySubcomponent {
    /**
     * The activity argument is not kept.
     */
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

  // Builds a fresh TripInfoActivity subcomponent per call.
  private final class TripInfoActivitySubcomponentFactory implements ActivityModule_TripInfoActivity.TripInfoActivitySubcomponent.Factory {
    @Override
    public ActivityModule_TripInfoActivity.TripInfoActivitySubcomponent create(
        TripInfoActivity activity) {
      // Throws NullPointerException on a null activity.
      Preconditions.checkNotNull(activity);
      return new TripInfoActivitySubcomponentImpl(activity);
    }
  }

  // Subcomponent for TripScannerActivity, with the same eight fields in the same order.
  private final class TripScannerActivitySubcomponentImpl implements ActivityModule_TripScannerActivity.TripScannerActivitySubcomponent {
    /**
     * The activity argument is not kept.
     */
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

  // Builds a fresh TripScannerActivity subcomponent per call.
  private final class TripScannerActivitySubcomponentFactory implements ActivityModule_TripScannerActivity.TripScannerActivitySubcomponent.Factory {
    @Override
    public ActivityModule_TripScannerActivity.TripScannerActivitySubcomponent create(
        TripScannerActivity activity) {
      // Throws NullPointerException on a null activity.
      Preconditions.checkNotNull(activity);
      return new TripScannerActivitySubcomponentImpl(activity);
    }
  }

  // Subcomponent for BusinessCertificateActivity, with the same eight fields in the same order.
  private final class BusinessCertificateActivitySubcomponentImpl implements ActivityModule_BusinessCertificateActivity.BusinessCertificateActivitySubcomponent {
    /**
     * The activity argument is not kept.
     */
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

  // Builds a fresh BusinessCertificateActivity subcomponent per call.
  private final class BusinessCertificateActivitySubcomponentFactory implements ActivityModule_BusinessCertificateActivity.BusinessCertificateActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BusinessCertificateActivity.BusinessCertificateActivitySubcomponent create(
        BusinessCertificateActivity activity) {
      // Throws NullPointerException on a null activity.
      Preconditions.checkNotNull(activity);
      return new BusinessCertificateActivitySubcomponentImpl(activity);
    }
  }

  // Subcomponent for BusinessVatActivity, with the same eight fields in the same order.
  private final class BusinessVatActivitySubcomponentImpl implements ActivityModule_BusinessVatActivity.BusinessVatActivitySubcomponent {
    /**
     * The activity argument is not kept.
     */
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

  // Builds a fresh BusinessVatActivity subcomponent per call.
  private final class BusinessVatActivitySubcomponentFactory implements ActivityModule_BusinessVatActivity.BusinessVatActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BusinessVatActivity.BusinessVatActivitySubcomponent create(
        BusinessVatActivity activity) {
      // Throws NullPointerException on a null activity.
      Preconditions.checkNotNull(activity);
      return new BusinessVatActivitySubcomponentImpl(activity);
    }
  }

  // Subcomponent for TruckDetailsActivity, with the same eight fields in the same order. Its
  // private constructor can be called from anywhere in DaggerAppComponent, since it is a nested
  // class.
  private final class TruckDetailsActivitySubcomponentImpl implements ActivityModule_TruckDetailsActivity.TruckDetailsActivitySubcomponent {
    /**
     * The activity argument is not kept.
     */
    private TruckDetailsActivitySubcomponentImpl(TruckDetailsActivity activity) {

    }

    /**
     * A new get() is made on each provider per injection, as in the other subcomponents.
     */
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
}
