/*
 * Fills the injectable fields of a TruckListFragment from four providers that are captured at
 * construction time. injectMembers does not write any fields itself; it hands each resolved value
 * to the static setters on the DaggerFragment and BaseFragment injectors, which own those fields.
 * Each call resolves every provider afresh, so whether two fragments share an instance depends on
 * how the provider is scoped.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.maintruck.trucklist;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralbebex.tms.mobile.common.analytics.ITrackingManager;
import com.ralbebex.tms.mobile.common.logging.ILoggingManager;
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Only the child fragment injector belongs to DaggerFragment; the other three values go to
 * BaseFragment.
 */
public final class TruckListFragment_MembersInjector implements MembersInjector<TruckListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ITrackingManager> trackingManagerProvider;

  private final Provider<ILoggingManager> loggingManagerProvider;

  public TruckListFragment_MembersInjector(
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
   * Static factory with the same argument order as the constructor, so callers can rely on the
   * MembersInjector interface.
   */
  public static MembersInjector<TruckListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ITrackingManager> trackingManagerProvider,
      Provider<ILoggingManager> loggingManagerProvider) {
    return new TruckListFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, trackingManagerProvider, loggingManagerProvider);
  }

  /**
   * Calls get() on each provider exactly once per injection, in field order, and runs the
   * DaggerFragment setter before the three BaseFragment setters.
   */
  @Override
  public void injectMembers(TruckListFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    BaseFragment_MembersInjector.injectLoggingManager(instance, loggingManagerProvider.get());
  }
}
