/*
 * Adds VehiclesSelectionFragment to dagger.android's injector map. The module declares a
 * FragmentScope subcomponent and binds its factory under VehiclesSelectionFragment.class. When
 * that fragment is injected, the factory's create builds the subcomponent that injects it.
 */
package com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.FragmentScope;
import com.ralbebex.tms.mobile.presentation.features.profile.vehiclesselection.VehiclesSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentModule_VehiclesSelectionFragment.VehiclesSelectionFragmentSubcomponent.class
)
public abstract class FragmentModule_VehiclesSelectionFragment {
  private FragmentModule_VehiclesSelectionFragment() {
  }

  /**
   * Binds delegates to the factory type, so the map value is the subcomponent factory itself.
   */
  @Binds
  @IntoMap
  @ClassKey(VehiclesSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VehiclesSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface VehiclesSelectionFragmentSubcomponent extends AndroidInjector<VehiclesSelectionFragment> {
    /**
     * No members of its own; create is inherited and takes the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehiclesSelectionFragment> {
    }
  }
}
