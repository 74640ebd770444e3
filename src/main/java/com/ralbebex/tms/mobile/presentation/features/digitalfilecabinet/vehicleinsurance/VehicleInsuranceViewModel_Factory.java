/*
 * Creates VehicleInsuranceViewModel objects for Dagger through the Factory contract. It needs
 * three dependencies: a remote file service, CreateFilesForProfileUseCase and
 * FetchDriverDocumentsUseCase. The constructor or create() stores the providers. get() resolves
 * each one and passes the results to newInstance, which is the only place the view model
 * constructor is invoked.
 */
package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehicleinsurance;

import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.CreateFilesForProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.operations.FetchDriverDocumentsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleInsuranceViewModel_Factory implements Factory<VehicleInsuranceViewModel> {
  private final Provider<IRemoteFileService> remoteFileServiceProvider;

  private final Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider;

  private final Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider;

  public VehicleInsuranceViewModel_Factory(
      Provider<IRemoteFileService> remoteFileServiceProvider,
      Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider,
      Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider) {
    this.remoteFileServiceProvider = remoteFileServiceProvider;
    this.createFilesForProfileProvider = createFilesForProfileProvider;
    this.fetchDriverDocumentsUseCaseProvider = fetchDriverDocumentsUseCaseProvider;
  }

  @Override
  public VehicleInsuranceViewModel get() {
    // No value is held between calls: each get() calls get() once on every provider, in the order
    // of the view model's constructor parameters.
    return newInstance(remoteFileServiceProvider.get(), createFilesForProfileProvider.get(), fetchDriverDocumentsUseCaseProvider.get());
  }

  public static VehicleInsuranceViewModel_Factory create(
      Provider<IRemoteFileService> remoteFileServiceProvider,
      Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider,
      Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider) {
    return new VehicleInsuranceViewModel_Factory(remoteFileServiceProvider, createFilesForProfileProvider, fetchDriverDocumentsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the view model without wrapping them
   * in Provider objects.
   */
  public static VehicleInsuranceViewModel newInstance(IRemoteFileService remoteFileService,
      CreateFilesForProfileUseCase createFilesForProfile,
      FetchDriverDocumentsUseCase fetchDriverDocumentsUseCase) {
    return new VehicleInsuranceViewModel(remoteFileService, createFilesForProfile, fetchDriverDocumentsUseCase);
  }
}
