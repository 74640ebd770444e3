/*
 * Fills the injected fields of a BaseActivity after the activity object already exists, since
 * Android creates activities itself and they cannot take constructor arguments. The injector holds
 * eight providers. injectMembers() first hands the two fragment dispatchers to the
 * DaggerAppCompatActivity parent through that class's own injector. It then assigns the view-model
 * factory, tracking, logging, locale, reachability and geofence helpers directly to the activity's
 * fields. The public static inject methods each set one field, so other code can assign a single
 * dependency without running the whole injector.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralbebex.tms.mobile.common.analytics.ITrackingManager;
import com.ralbebex.tms.mobile.common.config.network.INetworkReachability;
import com.ralbebex.tms.mobile.common.logging.ILoggingManager;
import com.ralbebex.tms.mobile.domain.device.IGeofenceHelper;
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<ITrackingManager> trackingManagerProvider;

    private final Provider<ILoggingManager> loggingManagerProvider;

    private final Provider<ILocaleHelper> localeHelperProvider;

    private final Provider<INetworkReachability> networkReachabilityProvider;

    private final Provider<IGeofenceHelper> geofenceHelperProvider;

    /**
     * Stores the providers in the same parameter order that create() uses. No provider is read
     * until injectMembers() runs.
     */
    public BaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
                                        Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
                                        Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                        Provider<ITrackingManager> trackingManagerProvider,
                                        Provider<ILoggingManager> loggingManagerProvider,
                                        Provider<ILocaleHelper> localeHelperProvider,
                                        Provider<INetworkReachability> networkReachabilityProvider,
                                        Provider<IGeofenceHelper> geofenceHelperProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.loggingManagerProvider = loggingManagerProvider;
        this.localeHelperProvider = localeHelperProvider;
        this.networkReachabilityProvider = networkReachabilityProvider;
        this.geofenceHelperProvider = geofenceHelperProvider;
    }

    /**
     * Returns the MembersInjector interface rather than the concrete class, so callers depend only
     * on that contract.
     */
    public static MembersInjector<BaseActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
                                                       Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
                                                       Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                       Provider<ITrackingManager> trackingManagerProvider,
                                                       Provider<ILoggingManager> loggingManagerProvider,
                                                       Provider<ILocaleHelper> localeHelperProvider,
                                                       Provider<INetworkReachability> networkReachabilityProvider,
                                                       Provider<IGeofenceHelper> geofenceHelperProvider) {
        return new BaseActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, trackingManagerProvider, loggingManagerProvider, localeHelperProvider, networkReachabilityProvider, geofenceHelperProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // Parent-class fields are filled first, then this class's own fields. Each provider's
        // get() is called once per injectMembers() call, so injecting the same activity twice
        // replaces every field with whatever the providers return the second time.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        // These helpers write straight into the activity's fields. Those fields must therefore be
        // visible from this package, not private.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectTrackingManager(instance, trackingManagerProvider.get());
        injectLoggingManager(instance, loggingManagerProvider.get());
        injectLocaleHelper(instance, localeHelperProvider.get());
        injectNetworkReachability(instance, networkReachabilityProvider.get());
        injectGeofenceHelper(instance, geofenceHelperProvider.get());
    }

    /**
     * No null check is made: whatever value is passed, including null, overwrites the field as
     * given.
     */
    public static void injectViewModelFactory(BaseActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectTrackingManager(BaseActivity instance, ITrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }

    public static void injectLoggingManager(BaseActivity instance, ILoggingManager loggingManager) {
        instance.loggingManager = loggingManager;
    }

    public static void injectLocaleHelper(BaseActivity instance, ILocaleHelper localeHelper) {
        instance.localeHelper = localeHelper;
    }

    /**
     * The reachability instance stored here comes from its own provider. Whether it is the same
     * object that other classes receive depends on that provider's binding.
     */
    public static void injectNetworkReachability(BaseActivity instance, INetworkReachability networkReachability) {
        instance.networkReachability = networkReachability;
    }

    /**
     * Last field set; once this returns, all eight dependencies are in place on the activity.
     */
    public static void injectGeofenceHelper(BaseActivity instance, IGeofenceHelper geofenceHelper) {
        instance.geofenceHelper = geofenceHelper;
    }
}
