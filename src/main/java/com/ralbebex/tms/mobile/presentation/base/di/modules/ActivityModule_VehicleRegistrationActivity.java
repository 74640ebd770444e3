/*
 * Registers VehicleRegistrationActivity for class-keyed injection. The nested subcomponent,
 * carrying ActivityScope, injects the activity, and its factory is placed into the injector map
 * under the VehicleRegistrationActivity class.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehiclelregistration.VehicleRegistrationActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_VehicleRegistrationActivity.VehicleRegistrationActivitySubcomponent.class)
public abstract class ActivityModule_VehicleRegistrationActivity {
  private ActivityModule_VehicleRegistrationActivity() {}

  /**
   * The wildcard return type lets factories for different activity classes share one map value
   * type. The ClassKey picks which entry this one fills.
   */
  @Binds
  @IntoMap
  @ClassKey(VehicleRegistrationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VehicleRegistrationActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface VehicleRegistrationActivitySubcomponent extends AndroidInjector<VehicleRegistrationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehicleRegistrationActivity> {}
  }
}
