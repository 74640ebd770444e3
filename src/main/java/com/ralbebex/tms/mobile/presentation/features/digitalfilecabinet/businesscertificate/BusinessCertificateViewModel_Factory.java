/*
 * Builds BusinessCertificateViewModel instances from three providers: the remote file service, the
 * use case that creates files for a profile and the driver-documents fetcher. The providers are
 * stored at construction and are only queried inside get(). get() then passes the resolved objects
 * through newInstance to the view model constructor, so each request produces a new view model.
 */
package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businesscertificate;

import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.CreateFilesForProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.operations.FetchDriverDocumentsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessCertificateViewModel_Factory implements Factory<BusinessCertificateViewModel> {
  /**
   * The three provider fields are final and never reassigned, so a single factory can serve
   * repeated get() calls with the same wiring.
   */
  private final Provider<IRemoteFileService> remoteFileServiceProvider;

  private final Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider;

  private final Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider;

  public BusinessCertificateViewModel_Factory(
      Provider<IRemoteFileService> remoteFileServiceProvider,
      Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider,
      Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider) {
    this.remoteFileServiceProvider = remoteFileServiceProvider;
    this.createFilesForProfileProvider = createFilesForProfileProvider;
    this.fetchDriverDocumentsUseCaseProvider = fetchDriverDocumentsUseCaseProvider;
  }

  @Override
  public BusinessCertificateViewModel get() {
    // Queries the file service provider first, then the file-creation provider, then the documents
    // provider. A failure in any one of them means no view model is returned.
    return newInstance(remoteFileServiceProvider.get(), createFilesForProfileProvider.get(), fetchDriverDocumentsUseCaseProvider.get());
  }

  public static BusinessCertificateViewModel_Factory create(
      Provider<IRemoteFileService> remoteFileServiceProvider,
      Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider,
      Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider) {
    return new BusinessCertificateViewModel_Factory(remoteFileServiceProvider, createFilesForProfileProvider, fetchDriverDocumentsUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already have the dependencies; the parameters line
   * up one to one with the BusinessCertificateViewModel constructor arguments.
   */
  public static BusinessCertificateViewModel newInstance(IRemoteFileService remoteFileService,
      CreateFilesForProfileUseCase createFilesForProfile,
      FetchDriverDocumentsUseCase fetchDriverDocumentsUseCase) {
    return new BusinessCertificateViewModel(remoteFileService, createFilesForProfile, fetchDriverDocumentsUseCase);
  }
}
