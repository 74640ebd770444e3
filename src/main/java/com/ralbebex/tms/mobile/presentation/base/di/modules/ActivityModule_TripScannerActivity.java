/*
 * Lets TripScannerActivity instances receive their dependencies by class. It declares a
 * subcomponent scoped with ActivityScope and adds that subcomponent's factory to a class-keyed map
 * of injector factories, so an injection request for this activity class is served by it.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.scanner.TripScannerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_TripScannerActivity.TripScannerActivitySubcomponent.class)
public abstract class ActivityModule_TripScannerActivity {
  /**
   * The private constructor stops anyone creating the module, which holds only an abstract
   * binding.
   */
  private ActivityModule_TripScannerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TripScannerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TripScannerActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface TripScannerActivitySubcomponent extends AndroidInjector<TripScannerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TripScannerActivity> {}
  }
}
