/*
 * Sets the injected fields of a BaseFragment for any view-model type VM, after the fragment
 * instance already exists. Four providers are held. injectMembers() passes the child-fragment
 * dispatcher to the DaggerFragment parent first, then writes the view-model factory, tracking
 * manager and logging manager straight into the fragment's fields. VM only carries the fragment's
 * type through, and none of the injected values depend on it.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralbebex.tms.mobile.common.analytics.ITrackingManager;
import com.ralbebex.tms.mobile.common.logging.ILoggingManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<VM extends
        BaseViewModel> implements MembersInjector<BaseFragment<VM>> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<ITrackingManager> trackingManagerProvider;

    private final Provider<ILoggingManager> loggingManagerProvider;

    public BaseFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
                                        Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                        Provider<ITrackingManager> trackingManagerProvider,
                                        Provider<ILoggingManager> loggingManagerProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.loggingManagerProvider = loggingManagerProvider;
    }

    /**
     * Each call returns a new injector. VM is fixed by the caller's target type and does not
     * change which providers are used.
     */
    public static <VM extends BaseViewModel> MembersInjector<BaseFragment<VM>> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<ITrackingManager> trackingManagerProvider, Provider<ILoggingManager> loggingManagerProvider) {
        return new BaseFragment_MembersInjector<VM>(childFragmentInjectorProvider, viewModelFactoryProvider, trackingManagerProvider, loggingManagerProvider);
    }

    @Override
    public void injectMembers(BaseFragment<VM> instance) {
        // The parent's field is filled before the fragment's own fields, and each provider is read
        // exactly once per injection.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectTrackingManager(instance, trackingManagerProvider.get());
        injectLoggingManager(instance, loggingManagerProvider.get());
    }

    /**
     * Direct field write, so viewModelFactory must not be private. A null argument is stored
     * unchanged.
     */
    public static <VM extends BaseViewModel> void injectViewModelFactory(BaseFragment<VM> instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static <VM extends BaseViewModel> void injectTrackingManager(BaseFragment<VM> instance, ITrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }

    public static <VM extends BaseViewModel> void injectLoggingManager(BaseFragment<VM> instance, ILoggingManager loggingManager) {
        // Same direct assignment as the other setters, so the logging manager is whatever the
        // caller or provider supplied.
        instance.loggingManager = loggingManager;
    }
}
