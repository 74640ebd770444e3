/*
 * Fills the two injectable fields of a GeofenceBroadcastReceiver after the receiver has been
 * constructed, following Dagger's MembersInjector contract. The injector keeps one Provider per
 * field. injectMembers asks each provider for a value and hands it to a static setter that writes
 * the receiver's field directly, so those fields must be visible from this package. The static
 * setters can also be called alone to set a single field.
 */
package com.ralbebex.tms.mobile.device.geofence;

import com.ralbebex.tms.mobile.domain.repositories.transportation.ITransportationRepository;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GeofenceNotificationSentUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceBroadcastReceiver_MembersInjector implements MembersInjector<GeofenceBroadcastReceiver> {
  private final Provider<ITransportationRepository> transportationRepositoryProvider;

  /**
   * The provided type is GeofenceNotificationSentUseCase, but the value lands in the receiver
   * field named geofenceSentBeforeCheckingUseCase.
   */
  private final Provider<GeofenceNotificationSentUseCase> geofenceSentBeforeCheckingUseCaseProvider;

  public GeofenceBroadcastReceiver_MembersInjector(
      Provider<ITransportationRepository> transportationRepositoryProvider,
      Provider<GeofenceNotificationSentUseCase> geofenceSentBeforeCheckingUseCaseProvider) {
    this.transportationRepositoryProvider = transportationRepositoryProvider;
    this.geofenceSentBeforeCheckingUseCaseProvider = geofenceSentBeforeCheckingUseCaseProvider;
  }

  public static MembersInjector<GeofenceBroadcastReceiver> create(
      Provider<ITransportationRepository> transportationRepositoryProvider,
      Provider<GeofenceNotificationSentUseCase> geofenceSentBeforeCheckingUseCaseProvider) {
    return new GeofenceBroadcastReceiver_MembersInjector(transportationRepositoryProvider, geofenceSentBeforeCheckingUseCaseProvider);
  }

  /**
   * The repository is resolved and assigned before the use case; if a provider's get throws, the
   * use case field is left unassigned.
   */
  @Override
  public void injectMembers(GeofenceBroadcastReceiver instance) {
    injectTransportationRepository(instance, transportationRepositoryProvider.get());
    injectGeofenceSentBeforeCheckingUseCase(instance, geofenceSentBeforeCheckingUseCaseProvider.get());
  }

  public static void injectTransportationRepository(GeofenceBroadcastReceiver instance,
      ITransportationRepository transportationRepository) {
    instance.transportationRepository = transportationRepository;
  }

  public static void injectGeofenceSentBeforeCheckingUseCase(GeofenceBroadcastReceiver instance,
      GeofenceNotificationSentUseCase geofenceSentBeforeCheckingUseCase) {
    instance.geofenceSentBeforeCheckingUseCase = geofenceSentBeforeCheckingUseCase;
  }
}
