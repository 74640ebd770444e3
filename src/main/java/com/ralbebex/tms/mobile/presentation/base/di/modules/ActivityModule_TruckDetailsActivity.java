/*
 * Sets up injection for TruckDetailsActivity. The nested subcomponent, scoped per activity, builds
 * the injector. The binding below puts that subcomponent's factory into the injector map under the
 * TruckDetailsActivity class key.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails.TruckDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_TruckDetailsActivity.TruckDetailsActivitySubcomponent.class)
public abstract class ActivityModule_TruckDetailsActivity {
  private ActivityModule_TruckDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TruckDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TruckDetailsActivitySubcomponent.Factory builder);

  /**
   * Bindings marked ActivityScope inside this subcomponent are created once per subcomponent
   * instance, and each injected activity gets its own subcomponent instance.
   */
  @Subcomponent
  @ActivityScope
  public interface TruckDetailsActivitySubcomponent extends AndroidInjector<TruckDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TruckDetailsActivity> {}
  }
}
