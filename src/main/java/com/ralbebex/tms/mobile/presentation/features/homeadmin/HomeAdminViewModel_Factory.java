/*
 * Builds HomeAdminViewModel instances from providers of the vehicle-fetching and driver-fetching
 * use cases. Create or the constructor captures the two providers. Get resolves both and passes
 * them to newInstance, which calls the view model constructor directly. Code that already holds
 * the two use cases can call newInstance itself and skip the providers.
 */
package com.ralbebex.tms.mobile.presentation.features.homeadmin;

import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchAccountVehiclesUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchDriversUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeAdminViewModel_Factory implements Factory<HomeAdminViewModel> {
  private final Provider<FetchAccountVehiclesUseCase> fetchAccountVehiclesUseCaseProvider;

  private final Provider<FetchDriversUseCase> fetchDriversUseCaseProvider;

  public HomeAdminViewModel_Factory(
      Provider<FetchAccountVehiclesUseCase> fetchAccountVehiclesUseCaseProvider,
      Provider<FetchDriversUseCase> fetchDriversUseCaseProvider) {
    // Providers are kept as given with no null check, so a missing one only shows up as an
    // exception inside get.
    this.fetchAccountVehiclesUseCaseProvider = fetchAccountVehiclesUseCaseProvider;
    this.fetchDriversUseCaseProvider = fetchDriversUseCaseProvider;
  }

  @Override
  public HomeAdminViewModel get() {
    // Each call returns a new view model, while the use cases inside may be new or shared
    // depending on their providers' scope.
    return newInstance(fetchAccountVehiclesUseCaseProvider.get(), fetchDriversUseCaseProvider.get());
  }

  public static HomeAdminViewModel_Factory create(
      Provider<FetchAccountVehiclesUseCase> fetchAccountVehiclesUseCaseProvider,
      Provider<FetchDriversUseCase> fetchDriversUseCaseProvider) {
    return new HomeAdminViewModel_Factory(fetchAccountVehiclesUseCaseProvider, fetchDriversUseCaseProvider);
  }

  public static HomeAdminViewModel newInstance(
      FetchAccountVehiclesUseCase fetchAccountVehiclesUseCase, FetchDriversUseCase fetchDriversUseCase) {
    return new HomeAdminViewModel(fetchAccountVehiclesUseCase, fetchDriversUseCase);
  }
}
