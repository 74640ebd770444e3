/*
 * Wires ExceptionActivity into dagger.android. The abstract binding files this subcomponent's
 * factory in the multibound injector-factory map under ExceptionActivity's class. That class is
 * the key looked up when such an activity is injected.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.exception.ExceptionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ExceptionActivity.ExceptionActivitySubcomponent.class)
public abstract class ActivityModule_ExceptionActivity {
  private ActivityModule_ExceptionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ExceptionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExceptionActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ExceptionActivitySubcomponent extends AndroidInjector<ExceptionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExceptionActivity> {}
  }
}
