/*
 * Connects PackageNumberSelectorFragment to dagger.android. A map entry keyed by
 * PackageNumberSelectorFragment.class leads to this module's subcomponent factory. Calling create
 * on that factory with a fragment instance returns a FragmentScope subcomponent whose inject fills
 * that fragment.
 */
package com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.FragmentScope;
import com.ralbebex.tms.mobile.presentation.features.PackageNumberSelector.PackageNumberSelectorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentModule_PackageNumberSelectorFragment.PackageNumberSelectorFragmentSubcomponent.class
)
public abstract class FragmentModule_PackageNumberSelectorFragment {
  private FragmentModule_PackageNumberSelectorFragment() {
  }

  /**
   * Binds adds no extra object; the factory itself becomes the map value, and a duplicate key for
   * the same class would be rejected.
   */
  @Binds
  @IntoMap
  @ClassKey(PackageNumberSelectorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PackageNumberSelectorFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface PackageNumberSelectorFragmentSubcomponent extends AndroidInjector<PackageNumberSelectorFragment> {
    /**
     * Inherits create from AndroidInjector.Factory, so no methods are declared here.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PackageNumberSelectorFragment> {
    }
  }
}
