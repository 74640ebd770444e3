/*
 * Registers GeofenceBroadcastReceiver for class-keyed injection. Its subcomponent factory is bound
 * into the injector map under the receiver's class, so an injection request for that class is
 * handled here.
 */
package com.ralbebex.tms.mobile.presentation.base.di.modules;

import com.ralbebex.tms.mobile.device.geofence.GeofenceBroadcastReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ServicesModule_GeofenceBroadcastReceiver.GeofenceBroadcastReceiverSubcomponent.class)
public abstract class ServicesModule_GeofenceBroadcastReceiver {
  private ServicesModule_GeofenceBroadcastReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(GeofenceBroadcastReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeofenceBroadcastReceiverSubcomponent.Factory builder);

  /**
   * No scope is declared, so every binding resolved inside this subcomponent is unscoped. Each
   * injection uses a freshly created subcomponent.
   */
  @Subcomponent
  public interface GeofenceBroadcastReceiverSubcomponent extends AndroidInjector<GeofenceBroadcastReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeofenceBroadcastReceiver> {}
  }
}
