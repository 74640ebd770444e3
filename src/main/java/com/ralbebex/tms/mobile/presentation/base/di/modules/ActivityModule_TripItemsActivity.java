/*
 * Registers the injector factory for TripItemsActivity in the map keyed by activity class; the
 * nested subcomponent it creates is scoped to ActivityScope and injects that activity.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.tripitems.TripItemsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_TripItemsActivity.TripItemsActivitySubcomponent.class)
public abstract class ActivityModule_TripItemsActivity {
  private ActivityModule_TripItemsActivity() {}

  /**
   * Keys must be unique in the map, so a second TripItemsActivity binding anywhere in the graph
   * fails.
   */
  @Binds
  @IntoMap
  @ClassKey(TripItemsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TripItemsActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface TripItemsActivitySubcomponent extends AndroidInjector<TripItemsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TripItemsActivity> {}
  }
}
