/*
 * Supplies DriverLicenseViewModel objects to Dagger through the Factory interface. It keeps one
 * Provider for each of the view model's three dependencies. On every get() it pulls a value from
 * each provider and hands them to newInstance, which is the only place that calls the constructor.
 * Nothing is cached between calls, so whether view models share dependencies depends only on the
 * providers passed in.
 */
package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.driverlicense;

import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.CreateFilesForProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.operations.FetchDriverDocumentsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverLicenseViewModel_Factory implements Factory<DriverLicenseViewModel> {
  private final Provider<IRemoteFileService> remoteFileServiceProvider;

  private final Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider;

  private final Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider;

  public DriverLicenseViewModel_Factory(
      Provider<IRemoteFileService> remoteFileServiceProvider,
      Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider,
      Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider) {
    this.remoteFileServiceProvider = remoteFileServiceProvider;
    this.createFilesForProfileProvider = createFilesForProfileProvider;
    this.fetchDriverDocumentsUseCaseProvider = fetchDriverDocumentsUseCaseProvider;
  }

  @Override
  public DriverLicenseViewModel get() {
    // Every call reads all three providers afresh, so two get() calls give view models that share
    // dependencies only if the providers return the same objects.
    return newInstance(remoteFileServiceProvider.get(), createFilesForProfileProvider.get(), fetchDriverDocumentsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor: it only stores the providers and resolves none of them
   * until get() runs.
   */
  public static DriverLicenseViewModel_Factory create(
      Provider<IRemoteFileService> remoteFileServiceProvider,
      Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider,
      Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider) {
    return new DriverLicenseViewModel_Factory(remoteFileServiceProvider, createFilesForProfileProvider, fetchDriverDocumentsUseCaseProvider);
  }

  public static DriverLicenseViewModel newInstance(IRemoteFileService remoteFileService,
      CreateFilesForProfileUseCase createFilesForProfile,
      FetchDriverDocumentsUseCase fetchDriverDocumentsUseCase) {
    return new DriverLicenseViewModel(remoteFileService, createFilesForProfile, fetchDriverDocumentsUseCase);
  }
}
