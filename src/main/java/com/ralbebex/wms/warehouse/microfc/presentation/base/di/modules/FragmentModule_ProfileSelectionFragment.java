/*
 * Enables dagger.android injection for ProfileSelectionFragment. The module lists its
 * FragmentScope subcomponent and binds that subcomponent's factory into the injector map. The
 * entry is keyed by ProfileSelectionFragment.class, so fragments of that class find it.
 */
package com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.FragmentScope;
import com.ralbebex.tms.mobile.presentation.features.profileselection.ProfileSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentModule_ProfileSelectionFragment.ProfileSelectionFragmentSubcomponent.class
)
public abstract class FragmentModule_ProfileSelectionFragment {
  private FragmentModule_ProfileSelectionFragment() {
  }

  /**
   * The key and the subcomponent type must name the same fragment class, or injection reaches the
   * wrong injector or none at all.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ProfileSelectionFragmentSubcomponent extends AndroidInjector<ProfileSelectionFragment> {
    /**
     * create receives the fragment instance and returns its subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileSelectionFragment> {
    }
  }
}
