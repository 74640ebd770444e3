/*
 * Sets up injection for DigitalFileCabinetActivity, which is the class used both as the map key
 * and as the subcomponent's target type. An activity-scoped subcomponent performs the injection,
 * and its factory is added to the class-keyed injector map.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.digitalfilecabinet.DigitalFileCabinetActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_VehicleProfileActivity.DigitalFileCabinetActivitySubcomponent.class)
public abstract class ActivityModule_VehicleProfileActivity {
  private ActivityModule_VehicleProfileActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DigitalFileCabinetActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DigitalFileCabinetActivitySubcomponent.Factory builder);

  /**
   * Objects bound with ActivityScope here live as long as this subcomponent instance, which is
   * created for a single injection of the activity.
   */
  @Subcomponent
  @ActivityScope
  public interface DigitalFileCabinetActivitySubcomponent extends AndroidInjector<DigitalFileCabinetActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DigitalFileCabinetActivity> {}
  }
}
