/*
 * Builds HistoryViewModel objects for Dagger from two providers, one for FetchTripsHeaderUseCase
 * and one for FetchItinerariesUseCase. get() resolves both on each call and passes them through
 * newInstance to the constructor. The factory keeps no state beyond the two providers.
 */
package com.ralbebex.tms.mobile.presentation.features.history;

import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchTripsHeaderUseCase;
import com.ralbebex.tms.mobile.domain.usecases.vehicle.FetchItinerariesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<FetchTripsHeaderUseCase> fetchTripsHeaderUseCaseProvider;

  private final Provider<FetchItinerariesUseCase> fetchItinerariesUseCaseProvider;

  public HistoryViewModel_Factory(Provider<FetchTripsHeaderUseCase> fetchTripsHeaderUseCaseProvider,
      Provider<FetchItinerariesUseCase> fetchItinerariesUseCaseProvider) {
    this.fetchTripsHeaderUseCaseProvider = fetchTripsHeaderUseCaseProvider;
    this.fetchItinerariesUseCaseProvider = fetchItinerariesUseCaseProvider;
  }

  @Override
  public HistoryViewModel get() {
    // The trips header use case is resolved first and the itineraries use case second, matching
    // the constructor's parameter order. Each call asks both providers again.
    return newInstance(fetchTripsHeaderUseCaseProvider.get(), fetchItinerariesUseCaseProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<FetchTripsHeaderUseCase> fetchTripsHeaderUseCaseProvider,
      Provider<FetchItinerariesUseCase> fetchItinerariesUseCaseProvider) {
    return new HistoryViewModel_Factory(fetchTripsHeaderUseCaseProvider, fetchItinerariesUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both use cases, with no Provider
   * involved.
   */
  public static HistoryViewModel newInstance(FetchTripsHeaderUseCase fetchTripsHeaderUseCase,
      FetchItinerariesUseCase fetchItinerariesUseCase) {
    return new HistoryViewModel(fetchTripsHeaderUseCase, fetchItinerariesUseCase);
  }
}
