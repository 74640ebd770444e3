/*
 * Registers HomeAdminFragment with dagger.android. The binding puts the subcomponent factory into
 * a map keyed by the fragment class, so injecting a HomeAdminFragment finds that factory and
 * builds a FragmentScope subcomponent for the fragment.
 */
package com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.FragmentScope;
import com.ralbebex.tms.mobile.presentation.features.homeadmin.HomeAdminFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentModule_HomeAdminFragment.HomeAdminFragmentSubcomponent.class
)
public abstract class FragmentModule_HomeAdminFragment {
  private FragmentModule_HomeAdminFragment() {
  }

  /**
   * Binds aliases the factory as the map value; another module using the same ClassKey would raise
   * a duplicate key error.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeAdminFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeAdminFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface HomeAdminFragmentSubcomponent extends AndroidInjector<HomeAdminFragment> {
    /**
     * Its inherited create method takes the fragment and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeAdminFragment> {
    }
  }
}
