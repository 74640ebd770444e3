/*
 * Creates TruckDetailsViewModel instances from six dependencies: a remote file service and use
 * cases that get my vehicle, register a driver, create files for a profile, fetch driver documents
 * and update driving preferences. The constructor and create only store the six providers. get
 * asks each provider once, in that fixed order, and passes the six results to newInstance, whose
 * parameter list matches the view model constructor position by position. Any change to the view
 * model constructor therefore needs the same change in the fields, the constructor here, create,
 * get and newInstance.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails;

import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.CreateFilesForProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.RegisterDriverUseCase;
import com.ralbebex.tms.mobile.domain.usecases.operations.FetchDriverDocumentsUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetMyVehicleUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UpdateDrivingPreferencesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Quiets unchecked, raw-type and Kotlin internal-access warnings and leaves behaviour unchanged.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class TruckDetailsViewModel_Factory implements Factory<TruckDetailsViewModel> {
    private final Provider<IRemoteFileService> remoteFileServiceProvider;

    private final Provider<GetMyVehicleUseCase> getMyVehicleUseCaseProvider;

    private final Provider<RegisterDriverUseCase> registerDriverUseCaseProvider;

    // Its name leaves out the word UseCase, but it supplies the CreateFilesForProfileUseCase that
    // newInstance receives as createFilesForProfile.
    private final Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider;

    private final Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider;

    private final Provider<UpdateDrivingPreferencesUseCase> updateDrivingPreferencesUseCaseProvider;

    // Stores the providers without calling them, so building this factory creates no use case and
    // no service.
    public TruckDetailsViewModel_Factory(Provider<IRemoteFileService> remoteFileServiceProvider,
                                         Provider<GetMyVehicleUseCase> getMyVehicleUseCaseProvider,
                                         Provider<RegisterDriverUseCase> registerDriverUseCaseProvider,
                                         Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider,
                                         Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider,
                                         Provider<UpdateDrivingPreferencesUseCase> updateDrivingPreferencesUseCaseProvider) {
        this.remoteFileServiceProvider = remoteFileServiceProvider;
        this.getMyVehicleUseCaseProvider = getMyVehicleUseCaseProvider;
        this.registerDriverUseCaseProvider = registerDriverUseCaseProvider;
        this.createFilesForProfileProvider = createFilesForProfileProvider;
        this.fetchDriverDocumentsUseCaseProvider = fetchDriverDocumentsUseCaseProvider;
        this.updateDrivingPreferencesUseCaseProvider = updateDrivingPreferencesUseCaseProvider;
    }

    @Override
    public TruckDetailsViewModel get() {
        // Java evaluates the arguments left to right, so the six providers are called in that
        // order on every call and a new view model is returned each time. An exception from any
        // provider stops construction before the view model exists.
        return newInstance(remoteFileServiceProvider.get(), getMyVehicleUseCaseProvider.get(), registerDriverUseCaseProvider.get(), createFilesForProfileProvider.get(), fetchDriverDocumentsUseCaseProvider.get(), updateDrivingPreferencesUseCaseProvider.get());
    }

    public static TruckDetailsViewModel_Factory create(
            Provider<IRemoteFileService> remoteFileServiceProvider,
            Provider<GetMyVehicleUseCase> getMyVehicleUseCaseProvider,
            Provider<RegisterDriverUseCase> registerDriverUseCaseProvider,
            Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider,
            Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider,
            Provider<UpdateDrivingPreferencesUseCase> updateDrivingPreferencesUseCaseProvider) {
        // Does the same as the public constructor and gives callers a static entry point that
        // doesn't name the constructor.
        return new TruckDetailsViewModel_Factory(remoteFileServiceProvider, getMyVehicleUseCaseProvider, registerDriverUseCaseProvider, createFilesForProfileProvider, fetchDriverDocumentsUseCaseProvider, updateDrivingPreferencesUseCaseProvider);
    }

    public static TruckDetailsViewModel newInstance(IRemoteFileService remoteFileService,
                                                    GetMyVehicleUseCase getMyVehicleUseCase, RegisterDriverUseCase registerDriverUseCase,
                                                    CreateFilesForProfileUseCase createFilesForProfile, FetchDriverDocumentsUseCase fetchDriverDocumentsUseCase,
                                                    UpdateDrivingPreferencesUseCase updateDrivingPreferencesUseCase) {
        // Argument positions must stay aligned with the view model constructor, and since all six
        // types differ, a mismatch is caught at compile time.
        return new TruckDetailsViewModel(remoteFileService, getMyVehicleUseCase, registerDriverUseCase, createFilesForProfile, fetchDriverDocumentsUseCase, updateDrivingPreferencesUseCase);
    }
}
