/*
 * Registers UpcommingActivity for class-keyed injection. An ActivityScope subcomponent performs
 * the injection, and its factory is stored in the injector map under the UpcommingActivity class.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.upcomming.UpcommingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_UpcommingActivity.UpcommingActivitySubcomponent.class)
public abstract class ActivityModule_UpcommingActivity {
  private ActivityModule_UpcommingActivity() {}

  /**
   * The factory is the map value. A second binding with the same UpcommingActivity key in the same
   * component would be rejected as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(UpcommingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpcommingActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface UpcommingActivitySubcomponent extends AndroidInjector<UpcommingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpcommingActivity> {}
  }
}
