/*
 * Lets dagger.android inject TruckListFragment. The binding maps TruckListFragment.class to this
 * module's subcomponent factory, and each injection creates a FragmentScope subcomponent for one
 * fragment instance.
 */
package com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.FragmentScope;
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.trucklist.TruckListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentModule_TruckListFragment.TruckListFragmentSubcomponent.class
)
public abstract class FragmentModule_TruckListFragment {
  private FragmentModule_TruckListFragment() {
  }

  /**
   * The wildcard return type lets factories for different fragment types share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(TruckListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TruckListFragmentSubcomponent.Factory builder);

  /**
   * Because each injection creates a fresh subcomponent, FragmentScope objects are not shared
   * between fragment instances.
   */
  @Subcomponent
  @FragmentScope
  public interface TruckListFragmentSubcomponent extends AndroidInjector<TruckListFragment> {
    /**
     * The Factory adds nothing beyond the inherited create that takes the fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TruckListFragment> {
    }
  }
}
