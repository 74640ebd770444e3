/*
 * Wires HomeDriverFragment into dagger.android injection. A map entry keyed by
 * HomeDriverFragment.class points at this module's subcomponent factory, and each injection yields
 * a subcomponent that fills the fragment's fields.
 */
package com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.FragmentScope;
import com.ralbebex.tms.mobile.presentation.features.homedriver.HomeDriverFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentModule_HomeDriverFragment.HomeDriverFragmentSubcomponent.class
)
public abstract class FragmentModule_HomeDriverFragment {
  /**
   * The private constructor stops instantiation; Dagger reads only the annotations of this
   * abstract module.
   */
  private FragmentModule_HomeDriverFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(HomeDriverFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeDriverFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is made for each injection, so FragmentScope bindings are shared only
   * within it.
   */
  @Subcomponent
  @FragmentScope
  public interface HomeDriverFragmentSubcomponent extends AndroidInjector<HomeDriverFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeDriverFragment> {
    }
  }
}
