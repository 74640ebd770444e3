/*
 * Lets LocationTrackingService be injected by class. It declares a subcomponent for the service
 * and binds the subcomponent's factory into the class-keyed map of injector factories under the
 * LocationTrackingService key.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.device.location.LocationTrackingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ServicesModule_LocationTrackingService.LocationTrackingServiceSubcomponent.class)
public abstract class ServicesModule_LocationTrackingService {
  private ServicesModule_LocationTrackingService() {}

  /**
   * The map entry's value is this subcomponent's factory, and the key is the
   * LocationTrackingService class. The key must be unique within the component.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationTrackingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationTrackingServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface LocationTrackingServiceSubcomponent extends AndroidInjector<LocationTrackingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationTrackingService> {}
  }
}
