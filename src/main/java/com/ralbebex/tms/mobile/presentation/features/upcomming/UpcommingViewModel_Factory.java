/*
 * Produces UpcommingViewModel objects for a Dagger graph. get resolves a FetchTripsHeaderUseCase
 * and a TriggerEventUseCase from the providers passed to the constructor or to create. It then
 * forwards both to newInstance, whose argument order must match the view model constructor.
 */
package com.ralbebex.tms.mobile.presentation.features.upcomming;

import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchTripsHeaderUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.TriggerEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpcommingViewModel_Factory implements Factory<UpcommingViewModel> {
  private final Provider<FetchTripsHeaderUseCase> fetchTripsHeaderUseCaseProvider;

  private final Provider<TriggerEventUseCase> triggerEventUseCaseProvider;

  /**
   * The constructor only stores the providers and does not call them, so a failing provider
   * surfaces on get, not here.
   */
  public UpcommingViewModel_Factory(Provider<FetchTripsHeaderUseCase> fetchTripsHeaderUseCaseProvider,
      Provider<TriggerEventUseCase> triggerEventUseCaseProvider) {
    this.fetchTripsHeaderUseCaseProvider = fetchTripsHeaderUseCaseProvider;
    this.triggerEventUseCaseProvider = triggerEventUseCaseProvider;
  }

  @Override
  public UpcommingViewModel get() {
    // Each get call builds a separate view model; the trips-header provider is asked first, then
    // the trigger-event provider.
    return newInstance(fetchTripsHeaderUseCaseProvider.get(), triggerEventUseCaseProvider.get());
  }

  public static UpcommingViewModel_Factory create(
      Provider<FetchTripsHeaderUseCase> fetchTripsHeaderUseCaseProvider,
      Provider<TriggerEventUseCase> triggerEventUseCaseProvider) {
    return new UpcommingViewModel_Factory(fetchTripsHeaderUseCaseProvider, triggerEventUseCaseProvider);
  }

  public static UpcommingViewModel newInstance(FetchTripsHeaderUseCase fetchTripsHeaderUseCase,
      TriggerEventUseCase triggerEventUseCase) {
    return new UpcommingViewModel(fetchTripsHeaderUseCase, triggerEventUseCase);
  }
}
