/*
 * Fills the injected fields of a HomeAdminFragment from four providers captured when the injector
 * is built. A caller builds the injector once, through create or the constructor, and then calls
 * injectMembers on each fragment instance. Each call asks every provider for a value at that
 * moment. The child fragment injector is set through the DaggerFragment helper, and the view model
 * factory, tracking manager and logging manager through the BaseFragment helper.
 */
package com.ralbebex.tms.mobile.presentation.features.homeadmin;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralbebex.tms.mobile.common.analytics.ITrackingManager;
import com.ralbebex.tms.mobile.common.logging.ILoggingManager;
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeAdminFragment_MembersInjector implements MembersInjector<HomeAdminFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ITrackingManager> trackingManagerProvider;

  private final Provider<ILoggingManager> loggingManagerProvider;

  /**
   * The providers are stored without checks, so a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public HomeAdminFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ITrackingManager> trackingManagerProvider,
      Provider<ILoggingManager> loggingManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.loggingManagerProvider = loggingManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector typed as its
   * MembersInjector interface.
   */
  public static MembersInjector<HomeAdminFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ITrackingManager> trackingManagerProvider,
      Provider<ILoggingManager> loggingManagerProvider) {
    return new HomeAdminFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, trackingManagerProvider, loggingManagerProvider);
  }

  @Override
  public void injectMembers(HomeAdminFragment instance) {
    // Every injection queries each provider afresh. Two fragments may therefore receive the same
    // or different objects, depending on how each binding is scoped.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseFragment_MembersInjector.injectLoggingManager(instance, loggingManagerProvider.get());
  }
}
