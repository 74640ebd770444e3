/*
 * Sets the three injected fields of a LocationTrackingService after it has been constructed: the
 * driver location update use case, the heartbeat use case and the logging manager. The
 * constructor, or the equivalent static create, stores one Provider for each field. injectMembers
 * resolves the providers one by one and passes each result to a static setter that writes the
 * service's field directly. The service has to exist before injection, and these fields hold no
 * injected values until injectMembers runs.
 */
package com.ralbebex.tms.mobile.device.location;

import com.ralbebex.tms.mobile.common.logging.ILoggingManager;
import com.ralbebex.tms.mobile.domain.usecases.transportation.HeartbeatUseCase;
import com.ralbebex.tms.mobile.domain.usecases.vehicle.UpdateDriverLocationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationTrackingService_MembersInjector implements MembersInjector<LocationTrackingService> {
  private final Provider<UpdateDriverLocationUseCase> updateDriverLocationUseCaseProvider;

  private final Provider<HeartbeatUseCase> heartbeatUseCaseProvider;

  private final Provider<ILoggingManager> loggingManagerProvider;

  public LocationTrackingService_MembersInjector(
      Provider<UpdateDriverLocationUseCase> updateDriverLocationUseCaseProvider,
      Provider<HeartbeatUseCase> heartbeatUseCaseProvider,
      Provider<ILoggingManager> loggingManagerProvider) {
    this.updateDriverLocationUseCaseProvider = updateDriverLocationUseCaseProvider;
    this.heartbeatUseCaseProvider = heartbeatUseCaseProvider;
    this.loggingManagerProvider = loggingManagerProvider;
  }

  public static MembersInjector<LocationTrackingService> create(
      Provider<UpdateDriverLocationUseCase> updateDriverLocationUseCaseProvider,
      Provider<HeartbeatUseCase> heartbeatUseCaseProvider,
      Provider<ILoggingManager> loggingManagerProvider) {
    return new LocationTrackingService_MembersInjector(updateDriverLocationUseCaseProvider, heartbeatUseCaseProvider, loggingManagerProvider);
  }

  /**
   * Resolution order is location update, then heartbeat, then logger; an exception from any get
   * leaves the fields after it unassigned.
   */
  @Override
  public void injectMembers(LocationTrackingService instance) {
    injectUpdateDriverLocationUseCase(instance, updateDriverLocationUseCaseProvider.get());
    injectHeartbeatUseCase(instance, heartbeatUseCaseProvider.get());
    injectLoggingManager(instance, loggingManagerProvider.get());
  }

  public static void injectUpdateDriverLocationUseCase(LocationTrackingService instance,
      UpdateDriverLocationUseCase updateDriverLocationUseCase) {
    instance.updateDriverLocationUseCase = updateDriverLocationUseCase;
  }

  public static void injectHeartbeatUseCase(LocationTrackingService instance,
      HeartbeatUseCase heartbeatUseCase) {
    instance.heartbeatUseCase = heartbeatUseCase;
  }

  public static void injectLoggingManager(LocationTrackingService instance,
      ILoggingManager loggingManager) {
    instance.loggingManager = loggingManager;
  }
}
