/*
 * Connects DriversActivity to dagger.android injection. An ActivityScope subcomponent serves as
 * the AndroidInjector for the activity. Its factory is placed into the class-keyed
 * injector-factory map under the DriversActivity class, which lets a lookup for that class find
 * it.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.drivers.DriversActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_DriversActivity.DriversActivitySubcomponent.class)
public abstract class ActivityModule_DriversActivity {
  private ActivityModule_DriversActivity() {
  }

  @ActivityScope
  @Subcomponent
  public interface DriversActivitySubcomponent extends AndroidInjector<DriversActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DriversActivity> {}
  }
  
  /**
   * The key and the subcomponent's generic type must name the same activity class.
   */
  @Binds
  @IntoMap
  @ClassKey(DriversActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DriversActivitySubcomponent.Factory builder);
}
