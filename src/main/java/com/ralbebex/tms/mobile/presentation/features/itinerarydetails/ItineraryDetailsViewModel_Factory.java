/*
 * Produces ItineraryDetailsViewModel instances from providers of the trip-info, trip-confirmation
 * and event-triggering use cases. The providers are captured once, through create or the
 * constructor. Get resolves all three and passes them to newInstance, which calls the view model
 * constructor directly and can also be called with ready-made use cases.
 */
package com.ralbebex.tms.mobile.presentation.features.itinerarydetails;

import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmTripUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchTripsInfoUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.TriggerEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItineraryDetailsViewModel_Factory implements Factory<ItineraryDetailsViewModel> {
  private final Provider<FetchTripsInfoUseCase> fetchTripsInfoUseCaseProvider;

  private final Provider<ConfirmTripUseCase> confirmTripUseCaseProvider;

  private final Provider<TriggerEventUseCase> triggerEventUseCaseProvider;

  /**
   * Arguments are stored unchecked, so a null provider fails only when get is called.
   */
  public ItineraryDetailsViewModel_Factory(
      Provider<FetchTripsInfoUseCase> fetchTripsInfoUseCaseProvider,
      Provider<ConfirmTripUseCase> confirmTripUseCaseProvider,
      Provider<TriggerEventUseCase> triggerEventUseCaseProvider) {
    this.fetchTripsInfoUseCaseProvider = fetchTripsInfoUseCaseProvider;
    this.confirmTripUseCaseProvider = confirmTripUseCaseProvider;
    this.triggerEventUseCaseProvider = triggerEventUseCaseProvider;
  }

  @Override
  public ItineraryDetailsViewModel get() {
    // A new view model results from every call. The three use cases come from their providers each
    // time and may be fresh or shared depending on scope.
    return newInstance(fetchTripsInfoUseCaseProvider.get(), confirmTripUseCaseProvider.get(), triggerEventUseCaseProvider.get());
  }

  public static ItineraryDetailsViewModel_Factory create(
      Provider<FetchTripsInfoUseCase> fetchTripsInfoUseCaseProvider,
      Provider<ConfirmTripUseCase> confirmTripUseCaseProvider,
      Provider<TriggerEventUseCase> triggerEventUseCaseProvider) {
    return new ItineraryDetailsViewModel_Factory(fetchTripsInfoUseCaseProvider, confirmTripUseCaseProvider, triggerEventUseCaseProvider);
  }

  public static ItineraryDetailsViewModel newInstance(
      FetchTripsInfoUseCase fetchTripsInfoUseCase, ConfirmTripUseCase confirmTripUseCase,
      TriggerEventUseCase triggerEventUseCase) {
    // Arguments go to the constructor in this fixed order, which must track any change to
    // ItineraryDetailsViewModel's parameters.
    return new ItineraryDetailsViewModel(fetchTripsInfoUseCase, confirmTripUseCase, triggerEventUseCase);
  }
}
