/*
 * Registers TripDetailsActivity under its class in the map of injector factories; the nested
 * subcomponent, at ActivityScope, injects a TripDetailsActivity's members, and its Factory is the
 * map value.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.trip.TripDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_TripDetailsActivity.TripDetailsActivitySubcomponent.class)
public abstract class ActivityModule_TripDetailsActivity {
  private ActivityModule_TripDetailsActivity() {}

  /**
   * The parameter is named builder but is the subcomponent's Factory; the method only declares the
   * binding and has no body.
   */
  @Binds
  @IntoMap
  @ClassKey(TripDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TripDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface TripDetailsActivitySubcomponent extends AndroidInjector<TripDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TripDetailsActivity> {}
  }
}
