/*
 * Hooks OTPFragment into dagger.android. Its subcomponent factory is bound into the class-keyed
 * map under OTPFragment.class, and the subcomponent it produces injects one OTPFragment under
 * FragmentScope.
 */
package com.ralbebex.wms.warehouse.microfc.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.FragmentScope;
import com.ralbebex.tms.mobile.presentation.features.otp.OTPFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentModule_OtpFragment.OTPFragmentSubcomponent.class
)
public abstract class FragmentModule_OtpFragment {
  private FragmentModule_OtpFragment() {
  }

  /**
   * The parameter is the subcomponent factory, exposed here only as a wildcard
   * AndroidInjector.Factory map value.
   */
  @Binds
  @IntoMap
  @ClassKey(OTPFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OTPFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings in this subcomponent live only as long as the subcomponent created for one
   * fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface OTPFragmentSubcomponent extends AndroidInjector<OTPFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OTPFragment> {
    }
  }
}
