/*
 * Registers a per-activity subcomponent for MainTruckActivity. The binding contributes its factory
 * to the map keyed by activity class, so dagger.android can inject each MainTruckActivity through
 * it.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.MainTruckActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_MainTruckActivity.MainTruckActivitySubcomponent.class)
public abstract class ActivityModule_MainTruckActivity {
  private ActivityModule_MainTruckActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainTruckActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainTruckActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface MainTruckActivitySubcomponent extends AndroidInjector<MainTruckActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainTruckActivity> {}
  }
}
