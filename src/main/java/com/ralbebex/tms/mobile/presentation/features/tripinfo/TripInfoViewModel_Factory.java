/*
 * Builds TripInfoViewModel instances for a Dagger graph. Each get call pulls an
 * UpdateItineraryUseCase and a TrackingInteractionUseCase from their providers and passes them to
 * the view model constructor. The static create method wraps the providers into a factory, and
 * newInstance builds a view model from dependencies that are already resolved.
 */
package com.ralbebex.tms.mobile.presentation.features.tripinfo;

import com.ralbebex.tms.mobile.domain.usecases.transportation.TrackingInteractionUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UpdateItineraryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripInfoViewModel_Factory implements Factory<TripInfoViewModel> {
  /**
   * Providers are stored instead of instances, so every get call asks them again; whether the same
   * use case comes back depends on how each provider is scoped.
   */
  private final Provider<UpdateItineraryUseCase> updateItineraryUseCaseProvider;

  private final Provider<TrackingInteractionUseCase> trackingInteractionUseCaseProvider;

  public TripInfoViewModel_Factory(
      Provider<UpdateItineraryUseCase> updateItineraryUseCaseProvider,
      Provider<TrackingInteractionUseCase> trackingInteractionUseCaseProvider) {
    this.updateItineraryUseCaseProvider = updateItineraryUseCaseProvider;
    this.trackingInteractionUseCaseProvider = trackingInteractionUseCaseProvider;
  }

  @Override
  public TripInfoViewModel get() {
    // Java evaluates arguments left to right, so the itinerary provider is queried before the
    // tracking provider.
    return newInstance(updateItineraryUseCaseProvider.get(), trackingInteractionUseCaseProvider.get());
  }

  public static TripInfoViewModel_Factory create(
      Provider<UpdateItineraryUseCase> updateItineraryUseCaseProvider,
      Provider<TrackingInteractionUseCase> trackingInteractionUseCaseProvider) {
    return new TripInfoViewModel_Factory(updateItineraryUseCaseProvider, trackingInteractionUseCaseProvider);
  }

  public static TripInfoViewModel newInstance(UpdateItineraryUseCase updateItineraryUseCase,
      TrackingInteractionUseCase trackingInteractionUseCase) {
    return new TripInfoViewModel(updateItineraryUseCase, trackingInteractionUseCase);
  }
}
