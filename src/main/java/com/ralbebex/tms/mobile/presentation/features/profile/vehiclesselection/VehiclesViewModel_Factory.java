/*
 * Creates VehiclesViewModel instances whose only dependency is a FetchVehiclesUseCase. get() pulls
 * the use case from the stored provider and delegates to newInstance, which calls the constructor,
 * so each request yields a separate view model.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.vehiclesselection;

import com.ralbebex.tms.mobile.domain.usecases.vehicle.FetchVehiclesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

  public final class VehiclesViewModel_Factory implements Factory<VehiclesViewModel> {
    private final Provider<FetchVehiclesUseCase> fetchVehiclesUseCaseProvider;

    public VehiclesViewModel_Factory(Provider<FetchVehiclesUseCase> fetchVehiclesUseCaseProvider) {
      this.fetchVehiclesUseCaseProvider = fetchVehiclesUseCaseProvider;
    }

    @Override
    public VehiclesViewModel get() {
      // Provider resolution happens here, not at factory construction.
      return newInstance(fetchVehiclesUseCaseProvider.get());
    }

    public static VehiclesViewModel_Factory create(
        Provider<FetchVehiclesUseCase> fetchVehiclesUseCaseProvider) {
      return new VehiclesViewModel_Factory(fetchVehiclesUseCaseProvider);
    }

    /**
     * Usable without a factory when the use case is already available.
     */
    public static VehiclesViewModel newInstance(FetchVehiclesUseCase fetchVehiclesUseCase) {
      return new VehiclesViewModel(fetchVehiclesUseCase);
    }
  }
