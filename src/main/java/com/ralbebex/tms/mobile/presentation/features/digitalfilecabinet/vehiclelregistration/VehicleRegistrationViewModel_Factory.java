/*
 * Produces VehicleRegistrationViewModel objects for Dagger. Three providers, for the remote file
 * service, CreateFilesForProfileUseCase and FetchDriverDocumentsUseCase, are captured at
 * construction and left untouched until get() is called. get() then resolves each one and forwards
 * the values to newInstance. Because the factory keeps only the providers, it can be reused for
 * any number of view models.
 */
package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehiclelregistration;

import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.CreateFilesForProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.operations.FetchDriverDocumentsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleRegistrationViewModel_Factory implements Factory<VehicleRegistrationViewModel> {
  private final Provider<IRemoteFileService> remoteFileServiceProvider;

  private final Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider;

  private final Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider;

  public VehicleRegistrationViewModel_Factory(
      Provider<IRemoteFileService> remoteFileServiceProvider,
      Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider,
      Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider) {
    this.remoteFileServiceProvider = remoteFileServiceProvider;
    this.createFilesForProfileProvider = createFilesForProfileProvider;
    this.fetchDriverDocumentsUseCaseProvider = fetchDriverDocumentsUseCaseProvider;
  }

  @Override
  public VehicleRegistrationViewModel get() {
    // All three values are resolved as arguments first, so an exception from any provider leaves
    // get() before a view model is constructed.
    return newInstance(remoteFileServiceProvider.get(), createFilesForProfileProvider.get(), fetchDriverDocumentsUseCaseProvider.get());
  }

  public static VehicleRegistrationViewModel_Factory create(
      Provider<IRemoteFileService> remoteFileServiceProvider,
      Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider,
      Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider) {
    return new VehicleRegistrationViewModel_Factory(remoteFileServiceProvider, createFilesForProfileProvider, fetchDriverDocumentsUseCaseProvider);
  }

  /**
   * The constructor call lives here so that get() and direct callers build the view model the same
   * way.
   */
  public static VehicleRegistrationViewModel newInstance(IRemoteFileService remoteFileService,
      CreateFilesForProfileUseCase createFilesForProfile,
      FetchDriverDocumentsUseCase fetchDriverDocumentsUseCase) {
    return new VehicleRegistrationViewModel(remoteFileService, createFilesForProfile, fetchDriverDocumentsUseCase);
  }
}
