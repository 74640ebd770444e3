/*
 * Supplies a HomeDriverFragment with its child fragment injector, view model factory, tracking
 * manager and logging manager, taken from providers held since construction. The injector is built
 * once, through create or the constructor, and injectMembers is then called for each fragment
 * instance. Each call reads every provider again. The first field goes through the DaggerFragment
 * helper and the remaining three through the BaseFragment helper, so the fragment must be
 * assignable to both types.
 */
package com.ralbebex.tms.mobile.presentation.features.homedriver;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralbebex.tms.mobile.common.analytics.ITrackingManager;
import com.ralbebex.tms.mobile.common.logging.ILoggingManager;
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeDriverFragment_MembersInjector implements MembersInjector<HomeDriverFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ITrackingManager> trackingManagerProvider;

  private final Provider<ILoggingManager> loggingManagerProvider;

  /**
   * No argument is checked here, so a null provider only causes a failure when injectMembers asks
   * it for a value.
   */
  public HomeDriverFragment_MembersInjector(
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
   * Equivalent to calling the constructor, with the result exposed as the MembersInjector
   * interface.
   */
  public static MembersInjector<HomeDriverFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ITrackingManager> trackingManagerProvider,
      Provider<ILoggingManager> loggingManagerProvider) {
    return new HomeDriverFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, trackingManagerProvider, loggingManagerProvider);
  }

  @Override
  public void injectMembers(HomeDriverFragment instance) {
    // Fresh provider lookups on every call mean that separate fragments get shared or distinct
    // dependencies according to how each binding is scoped.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseFragment_MembersInjector.injectLoggingManager(instance, loggingManagerProvider.get());
  }
}
