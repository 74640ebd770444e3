/*
 * Supplies BusinessVatViewModel instances, using the same three dependencies as the business
 * certificate factory: the remote file service, the file-creation use case and the
 * driver-documents fetcher. create and the constructor only record the providers. get() resolves
 * all three on each call and builds a new view model through newInstance.
 */
package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businessvat;

import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.CreateFilesForProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.operations.FetchDriverDocumentsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessVatViewModel_Factory implements Factory<BusinessVatViewModel> {
  private final Provider<IRemoteFileService> remoteFileServiceProvider;

  private final Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider;

  private final Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider;

  public BusinessVatViewModel_Factory(Provider<IRemoteFileService> remoteFileServiceProvider,
      Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider,
      Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider) {
    this.remoteFileServiceProvider = remoteFileServiceProvider;
    this.createFilesForProfileProvider = createFilesForProfileProvider;
    this.fetchDriverDocumentsUseCaseProvider = fetchDriverDocumentsUseCaseProvider;
  }

  @Override
  public BusinessVatViewModel get() {
    // Each call asks all three providers again, in argument order, and creates a fresh view model.
    // Sharing of the underlying services across calls is decided by the providers passed in.
    return newInstance(remoteFileServiceProvider.get(), createFilesForProfileProvider.get(), fetchDriverDocumentsUseCaseProvider.get());
  }

  public static BusinessVatViewModel_Factory create(
      Provider<IRemoteFileService> remoteFileServiceProvider,
      Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider,
      Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider) {
    return new BusinessVatViewModel_Factory(remoteFileServiceProvider, createFilesForProfileProvider, fetchDriverDocumentsUseCaseProvider);
  }

  /**
   * Accepts concrete dependencies, for example stubs in a test, and forwards them unchanged and in
   * order to the BusinessVatViewModel constructor.
   */
  public static BusinessVatViewModel newInstance(IRemoteFileService remoteFileService,
      CreateFilesForProfileUseCase createFilesForProfile,
      FetchDriverDocumentsUseCase fetchDriverDocumentsUseCase) {
    return new BusinessVatViewModel(remoteFileService, createFilesForProfile, fetchDriverDocumentsUseCase);
  }
}
