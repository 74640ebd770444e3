/*
 * Makes MethodSelectionFragment injectable through dagger.android. The module declares a
 * FragmentScope subcomponent and publishes its factory in the class-keyed injector map, so a
 * lookup by MethodSelectionFragment.class returns that factory. The factory then creates the
 * injector for each fragment instance.
 */
package com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.FragmentScope;
import com.ralbebex.tms.mobile.presentation.features.collectcash.MethodSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentModule_MethodSelectionFragment.MethodSelectionFragmentSubcomponent.class
)
public abstract class FragmentModule_MethodSelectionFragment {
  private FragmentModule_MethodSelectionFragment() {
  }

  /**
   * The ClassKey must name the fragment class that is being injected, or the lookup will not find
   * this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MethodSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MethodSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface MethodSelectionFragmentSubcomponent extends AndroidInjector<MethodSelectionFragment> {
    /**
     * The body is empty because create comes from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MethodSelectionFragment> {
    }
  }
}
