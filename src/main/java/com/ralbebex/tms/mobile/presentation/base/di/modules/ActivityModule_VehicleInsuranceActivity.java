/*
 * Provides injection for VehicleInsuranceActivity. A subcomponent with ActivityScope is declared,
 * and its factory is bound into the class-keyed map of injector factories under the
 * VehicleInsuranceActivity class.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.presentation.base.di.scopes.ActivityScope;
import com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehicleinsurance.VehicleInsuranceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_VehicleInsuranceActivity.VehicleInsuranceActivitySubcomponent.class)
public abstract class ActivityModule_VehicleInsuranceActivity {
  private ActivityModule_VehicleInsuranceActivity() {}

  /**
   * Binds is used rather than Provides because the factory is only exposed under the wider
   * AndroidInjector.Factory type. No instance is built here.
   */
  @Binds
  @IntoMap
  @ClassKey(VehicleInsuranceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VehicleInsuranceActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface VehicleInsuranceActivitySubcomponent extends AndroidInjector<VehicleInsuranceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VehicleInsuranceActivity> {}
  }
}
