/*
 * Declares the activity-scoped subcomponent for ItineraryDetailsActivity and files its factory in
 * the injector-factory map under that activity's class. dagger.android reads that map when the
 * activity requests injection.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.itinerarydetails.ItineraryDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ItineraryDetailsActivity.ItineraryDetailsActivitySubcomponent.class)
public abstract class ActivityModule_ItineraryDetailsActivity {
  private ActivityModule_ItineraryDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ItineraryDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ItineraryDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface ItineraryDetailsActivitySubcomponent extends AndroidInjector<ItineraryDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItineraryDetailsActivity> {}
  }
}
