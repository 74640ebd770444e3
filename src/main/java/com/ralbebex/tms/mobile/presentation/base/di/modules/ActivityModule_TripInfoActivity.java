/*
 * Adds TripInfoActivity to the class-keyed injector-factory map, with the nested ActivityScope
 * subcomponent's Factory as value, so injecting a TripInfoActivity creates that subcomponent.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.tripinfo.TripInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_TripInfoActivity.TripInfoActivitySubcomponent.class)
public abstract class ActivityModule_TripInfoActivity {
  /**
   * Only abstract bindings live here, and the private constructor prevents instances.
   */
  private ActivityModule_TripInfoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TripInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TripInfoActivitySubcomponent.Factory builder);

  /**
   * Each injection builds a fresh subcomponent, so ActivityScope bindings are not shared between
   * activity instances.
   */
  @Subcomponent
  @ActivityScope
  public interface TripInfoActivitySubcomponent extends AndroidInjector<TripInfoActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TripInfoActivity> {}
  }
}
