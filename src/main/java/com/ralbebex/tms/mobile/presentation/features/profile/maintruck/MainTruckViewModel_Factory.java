/*
 * Builds MainTruckViewModel instances from a use case that fetches the account's vehicles and a
 * GetMyVehicleUseCase. The constructor and create store the two providers. get reads them, account
 * vehicles first, and passes both to newInstance, which invokes the view model constructor.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.maintruck;

import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchAccountVehiclesUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetMyVehicleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MainTruckViewModel_Factory implements Factory<MainTruckViewModel> {
    // This provider is read first in get, so it fills the constructor's first parameter.
    private final Provider<FetchAccountVehiclesUseCase> fetchAccountVehiclesUseCaseProvider;

    private final Provider<GetMyVehicleUseCase> getMyVehicleUseCaseProvider;

    public MainTruckViewModel_Factory(
            Provider<FetchAccountVehiclesUseCase> fetchAccountVehiclesUseCaseProvider,
            Provider<GetMyVehicleUseCase> getMyVehicleUseCaseProvider) {
        this.fetchAccountVehiclesUseCaseProvider = fetchAccountVehiclesUseCaseProvider;
        this.getMyVehicleUseCaseProvider = getMyVehicleUseCaseProvider;
    }

    @Override
    public MainTruckViewModel get() {
        // Each call yields a separate view model, and whether the two use cases are shared across
        // calls depends on how their providers are bound.
        return newInstance(fetchAccountVehiclesUseCaseProvider.get(), getMyVehicleUseCaseProvider.get());
    }

    public static MainTruckViewModel_Factory create(
            Provider<FetchAccountVehiclesUseCase> fetchAccountVehiclesUseCaseProvider,
            Provider<GetMyVehicleUseCase> getMyVehicleUseCaseProvider) {
        return new MainTruckViewModel_Factory(fetchAccountVehiclesUseCaseProvider, getMyVehicleUseCaseProvider);
    }

    public static MainTruckViewModel newInstance(
            FetchAccountVehiclesUseCase fetchAccountVehiclesUseCase,
            GetMyVehicleUseCase getMyVehicleUseCase) {
        // The two types differ, so passing them in the wrong order fails at compile time rather
        // than at runtime.
        return new MainTruckViewModel(fetchAccountVehiclesUseCase, getMyVehicleUseCase);
    }
}
