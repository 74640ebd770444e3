/*
 * Builds DriversViewModel objects for Dagger from a single provider of FetchDriversUseCase. That
 * provider is resolved anew each time get() runs, and its value goes through newInstance to the
 * constructor.
 */
package com.ralbebex.tms.mobile.presentation.features.drivers;

import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchDriversUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriversViewModel_Factory implements Factory<DriversViewModel> {
  private final Provider<FetchDriversUseCase> fetchDriversUseCaseProvider;

  public DriversViewModel_Factory(Provider<FetchDriversUseCase> fetchDriversUseCaseProvider) {
    this.fetchDriversUseCaseProvider = fetchDriversUseCaseProvider;
  }

  @Override
  public DriversViewModel get() {
    // Nothing is cached, so each view model receives whatever the provider returns at that moment.
    return newInstance(fetchDriversUseCaseProvider.get());
  }

  public static DriversViewModel_Factory create(
      Provider<FetchDriversUseCase> fetchDriversUseCaseProvider) {
    return new DriversViewModel_Factory(fetchDriversUseCaseProvider);
  }

  public static DriversViewModel newInstance(FetchDriversUseCase fetchDriversUseCase) {
    return new DriversViewModel(fetchDriversUseCase);
  }
}
