/*
 * Registers ShipmentDetailsFragment for dagger.android. The subcomponent factory goes into the
 * class-keyed map under ShipmentDetailsFragment.class. On injection, that factory builds a
 * FragmentScope subcomponent which injects the fragment's members.
 */
package com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.FragmentScope;
import com.ralbebex.tms.mobile.presentation.features.shipmentdetails.ShipmentDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentModule_ShipmentDetailsFragment.ShipmentDetailsFragmentSubcomponent.class
)
public abstract class FragmentModule_ShipmentDetailsFragment {
  /**
   * The constructor is private because the module is never instantiated; Dagger uses only its
   * declarations.
   */
  private FragmentModule_ShipmentDetailsFragment() {
  }

  /**
   * This entry joins the same map as the other fragment modules, one key per fragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(ShipmentDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShipmentDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ShipmentDetailsFragmentSubcomponent extends AndroidInjector<ShipmentDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShipmentDetailsFragment> {
    }
  }
}
