/*
 * Builds TripDetailsViewModel objects for Dagger from fifteen dependencies. These cover trip and
 * user lookups, batch shipment updates, the AWS client refresh, geofencing setup, start and stop,
 * the remote file service, photo and signature proofs, closing a proof transaction, geofence
 * notification history removal, event triggering and the survey check. The constructor and create
 * both store one provider per dependency. Each get() call resolves all fifteen providers and
 * passes the results to newInstance, which calls the ViewModel constructor. The order of the
 * fields, the constructor parameters, the create parameters and the newInstance parameters is the
 * same throughout and has to stay aligned with the TripDetailsViewModel constructor.
 */
package com.ralbebex.tms.mobile.presentation.features.trip;

import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService;
import com.ralbebex.tms.mobile.domain.usecases.geofence.InitGeofencingClientUseCase;
import com.ralbebex.tms.mobile.domain.usecases.geofence.StartGeofencingUseCase;
import com.ralbebex.tms.mobile.domain.usecases.geofence.StopGeofencingUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchUserDetailsUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.RefreshAWSClientUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddPhotoProofUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddSignatureProofUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.CloseProofTransactionUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchTripsInfoUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.RemoveGeofenceNotificationHistoryUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.TrackingInteractionUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.TriggerEventUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.TripHasSurveyUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UpdateBatchShipmentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripDetailsViewModel_Factory implements Factory<TripDetailsViewModel> {
  private final Provider<FetchTripsInfoUseCase> fetchTripsInfoUseCaseProvider;

  private final Provider<UpdateBatchShipmentUseCase> updateBatchShipmentUseCaseProvider;

  private final Provider<RefreshAWSClientUseCase> refreshAWSClientUseCaseProvider;

  private final Provider<TrackingInteractionUseCase> trackingInteractionUseCaseProvider;

  private final Provider<InitGeofencingClientUseCase> initGeofencingClientUseCaseProvider;

  private final Provider<StartGeofencingUseCase> startGeofencingUseCaseProvider;

  private final Provider<StopGeofencingUseCase> stopGeofencingUseCaseProvider;

  private final Provider<IRemoteFileService> remoteFileServiceProvider;

  private final Provider<AddPhotoProofUseCase> addPhotoProofUseCaseProvider;

  private final Provider<CloseProofTransactionUseCase> closeProofTransactionUseCaseProvider;

  /**
   * This field's name lacks the UseCase suffix, yet it holds a provider of
   * AddSignatureProofUseCase.
   */
  private final Provider<AddSignatureProofUseCase> addSignatureProofProvider;

  /**
   * Despite its name, this field provides a FetchUserDetailsUseCase. Use the name as it stands
   * when matching positions across the constructor, create and newInstance.
   */
  private final Provider<FetchUserDetailsUseCase> userAndProfileInfoUseCaseProvider;

  private final Provider<RemoveGeofenceNotificationHistoryUseCase> removeGeofenceNotificationHistoryUseCaseProvider;

  private final Provider<TriggerEventUseCase> triggerEventUseCaseProvider;

  private final Provider<TripHasSurveyUseCase> tripHasSurveyUseCaseProvider;

  /**
   * Each provider is kept as given, with no null check. A null provider only surfaces as an
   * exception when get() first dereferences it, not at construction.
   */
  public TripDetailsViewModel_Factory(
      Provider<FetchTripsInfoUseCase> fetchTripsInfoUseCaseProvider,
      Provider<UpdateBatchShipmentUseCase> updateBatchShipmentUseCaseProvider,
      Provider<RefreshAWSClientUseCase> refreshAWSClientUseCaseProvider,
      Provider<TrackingInteractionUseCase> trackingInteractionUseCaseProvider,
      Provider<InitGeofencingClientUseCase> initGeofencingClientUseCaseProvider,
      Provider<StartGeofencingUseCase> startGeofencingUseCaseProvider,
      Provider<StopGeofencingUseCase> stopGeofencingUseCaseProvider,
      Provider<IRemoteFileService> remoteFileServiceProvider,
      Provider<AddPhotoProofUseCase> addPhotoProofUseCaseProvider,
      Provider<CloseProofTransactionUseCase> closeProofTransactionUseCaseProvider,
      Provider<AddSignatureProofUseCase> addSignatureProofProvider,
      Provider<FetchUserDetailsUseCase> userAndProfileInfoUseCaseProvider,
      Provider<RemoveGeofenceNotificationHistoryUseCase> removeGeofenceNotificationHistoryUseCaseProvider,
      Provider<TriggerEventUseCase> triggerEventUseCaseProvider,
      Provider<TripHasSurveyUseCase> tripHasSurveyUseCaseProvider) {
    // Each assignment copies the parameter of the same name, so adding a dependency means adding a
    // field, a parameter here and in create, an assignment, and an argument in both get() and
    // newInstance.
    this.fetchTripsInfoUseCaseProvider = fetchTripsInfoUseCaseProvider;
    this.updateBatchShipmentUseCaseProvider = updateBatchShipmentUseCaseProvider;
    this.refreshAWSClientUseCaseProvider = refreshAWSClientUseCaseProvider;
    this.trackingInteractionUseCaseProvider = trackingInteractionUseCaseProvider;
    this.initGeofencingClientUseCaseProvider = initGeofencingClientUseCaseProvider;
    this.startGeofencingUseCaseProvider = startGeofencingUseCaseProvider;
    this.stopGeofencingUseCaseProvider = stopGeofencingUseCaseProvider;
    this.remoteFileServiceProvider = remoteFileServiceProvider;
    this.addPhotoProofUseCaseProvider = addPhotoProofUseCaseProvider;
    this.closeProofTransactionUseCaseProvider = closeProofTransactionUseCaseProvider;
    this.addSignatureProofProvider = addSignatureProofProvider;
    this.userAndProfileInfoUseCaseProvider = userAndProfileInfoUseCaseProvider;
    this.removeGeofenceNotificationHistoryUseCaseProvider = removeGeofenceNotificationHistoryUseCaseProvider;
    this.triggerEventUseCaseProvider = triggerEventUseCaseProvider;
    this.tripHasSurveyUseCaseProvider = tripHasSurveyUseCaseProvider;
  }

  @Override
  public TripDetailsViewModel get() {
    // Arguments are evaluated left to right, so the trip-info provider is called first and the
    // survey provider fifteenth. One get() call performs fifteen provider lookups and returns one
    // new ViewModel. If any provider throws, the later providers are not queried and no ViewModel
    // is created.
    return newInstance(fetchTripsInfoUseCaseProvider.get(), updateBatchShipmentUseCaseProvider.get(), refreshAWSClientUseCaseProvider.get(), trackingInteractionUseCaseProvider.get(), initGeofencingClientUseCaseProvider.get(), startGeofencingUseCaseProvider.get(), stopGeofencingUseCaseProvider.get(), remoteFileServiceProvider.get(), addPhotoProofUseCaseProvider.get(), closeProofTransactionUseCaseProvider.get(), addSignatureProofProvider.get(), userAndProfileInfoUseCaseProvider.get(), removeGeofenceNotificationHistoryUseCaseProvider.get(), triggerEventUseCaseProvider.get(), tripHasSurveyUseCaseProvider.get());
  }

  /**
   * This is a static alternative to the constructor that takes the same fifteen providers in the
   * same order and simply wraps them in a new factory.
   */
  public static TripDetailsViewModel_Factory create(
      Provider<FetchTripsInfoUseCase> fetchTripsInfoUseCaseProvider,
      Provider<UpdateBatchShipmentUseCase> updateBatchShipmentUseCaseProvider,
      Provider<RefreshAWSClientUseCase> refreshAWSClientUseCaseProvider,
      Provider<TrackingInteractionUseCase> trackingInteractionUseCaseProvider,
      Provider<InitGeofencingClientUseCase> initGeofencingClientUseCaseProvider,
      Provider<StartGeofencingUseCase> startGeofencingUseCaseProvider,
      Provider<StopGeofencingUseCase> stopGeofencingUseCaseProvider,
      Provider<IRemoteFileService> remoteFileServiceProvider,
      Provider<AddPhotoProofUseCase> addPhotoProofUseCaseProvider,
      Provider<CloseProofTransactionUseCase> closeProofTransactionUseCaseProvider,
      Provider<AddSignatureProofUseCase> addSignatureProofProvider,
      Provider<FetchUserDetailsUseCase> userAndProfileInfoUseCaseProvider,
      Provider<RemoveGeofenceNotificationHistoryUseCase> removeGeofenceNotificationHistoryUseCaseProvider,
      Provider<TriggerEventUseCase> triggerEventUseCaseProvider,
      Provider<TripHasSurveyUseCase> tripHasSurveyUseCaseProvider) {
    return new TripDetailsViewModel_Factory(fetchTripsInfoUseCaseProvider, updateBatchShipmentUseCaseProvider, refreshAWSClientUseCaseProvider, trackingInteractionUseCaseProvider, initGeofencingClientUseCaseProvider, startGeofencingUseCaseProvider, stopGeofencingUseCaseProvider, remoteFileServiceProvider, addPhotoProofUseCaseProvider, closeProofTransactionUseCaseProvider, addSignatureProofProvider, userAndProfileInfoUseCaseProvider, removeGeofenceNotificationHistoryUseCaseProvider, triggerEventUseCaseProvider, tripHasSurveyUseCaseProvider);
  }

  /**
   * This takes the resolved dependencies themselves rather than providers, so tests or other
   * wiring can build the ViewModel directly. The parameter names addSignatureProof and
   * userAndProfileInfoUseCase carry the AddSignatureProofUseCase and FetchUserDetailsUseCase
   * respectively.
   */
  public static TripDetailsViewModel newInstance(FetchTripsInfoUseCase fetchTripsInfoUseCase,
      UpdateBatchShipmentUseCase updateBatchShipmentUseCase,
      RefreshAWSClientUseCase refreshAWSClientUseCase,
      TrackingInteractionUseCase trackingInteractionUseCase,
      InitGeofencingClientUseCase initGeofencingClientUseCase,
      StartGeofencingUseCase startGeofencingUseCase, StopGeofencingUseCase stopGeofencingUseCase,
      IRemoteFileService remoteFileService, AddPhotoProofUseCase addPhotoProofUseCase,
      CloseProofTransactionUseCase closeProofTransactionUseCase,
      AddSignatureProofUseCase addSignatureProof, FetchUserDetailsUseCase userAndProfileInfoUseCase,
      RemoveGeofenceNotificationHistoryUseCase removeGeofenceNotificationHistoryUseCase,
      TriggerEventUseCase triggerEventUseCase, TripHasSurveyUseCase tripHasSurveyUseCase) {
    // The positional argument list must match the TripDetailsViewModel constructor exactly.
    // Because every object is passed straight through, the ViewModel receives the very instances
    // the providers returned.
    return new TripDetailsViewModel(fetchTripsInfoUseCase, updateBatchShipmentUseCase, refreshAWSClientUseCase, trackingInteractionUseCase, initGeofencingClientUseCase, startGeofencingUseCase, stopGeofencingUseCase, remoteFileService, addPhotoProofUseCase, closeProofTransactionUseCase, addSignatureProof, userAndProfileInfoUseCase, removeGeofenceNotificationHistoryUseCase, triggerEventUseCase, tripHasSurveyUseCase);
  }
}
