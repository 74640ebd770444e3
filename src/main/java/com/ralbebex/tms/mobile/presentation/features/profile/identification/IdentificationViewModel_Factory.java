/*
 * Assembles IdentificationViewModel instances from five dependencies: use cases that fetch, add
 * and update an identity document, a remote file service, and a use case that fetches driver
 * documents. The five providers are kept as fields and are not read until get runs. get calls each
 * provider once, in declaration order, and passes the results to newInstance. newInstance mirrors
 * the view model constructor one argument per slot, so it can also build the view model by hand
 * from dependencies that are already available.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.identification;

import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.AddIdentityDocumentUseCase;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.FetchIdentityDocumentUseCase;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.UpdateIdentityDocumentUseCase;
import com.ralbebex.tms.mobile.domain.usecases.operations.FetchDriverDocumentsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Besides the unchecked, raw-type and Kotlin internal-access warnings, this also suppresses cast
 * warnings, and none of these affect runtime behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IdentificationViewModel_Factory implements Factory<IdentificationViewModel> {
  // Supplies the FetchIdentityDocumentUseCase that newInstance receives as
  // identityDocumentUseCase.
  private final Provider<FetchIdentityDocumentUseCase> identityDocumentUseCaseProvider;

  private final Provider<AddIdentityDocumentUseCase> addIdentityDocumentUseCaseProvider;

  private final Provider<UpdateIdentityDocumentUseCase> updateIdentityDocumentUseCaseProvider;

  private final Provider<IRemoteFileService> remoteFileServiceProvider;

  private final Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider;

  public IdentificationViewModel_Factory(
      Provider<FetchIdentityDocumentUseCase> identityDocumentUseCaseProvider,
      Provider<AddIdentityDocumentUseCase> addIdentityDocumentUseCaseProvider,
      Provider<UpdateIdentityDocumentUseCase> updateIdentityDocumentUseCaseProvider,
      Provider<IRemoteFileService> remoteFileServiceProvider,
      Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider) {
    this.identityDocumentUseCaseProvider = identityDocumentUseCaseProvider;
    this.addIdentityDocumentUseCaseProvider = addIdentityDocumentUseCaseProvider;
    this.updateIdentityDocumentUseCaseProvider = updateIdentityDocumentUseCaseProvider;
    this.remoteFileServiceProvider = remoteFileServiceProvider;
    this.fetchDriverDocumentsUseCaseProvider = fetchDriverDocumentsUseCaseProvider;
  }

  @Override
  public IdentificationViewModel get() {
    // Every call fetches all five dependencies and constructs a new view model, and if any
    // provider throws, no view model is returned.
    return newInstance(identityDocumentUseCaseProvider.get(), addIdentityDocumentUseCaseProvider.get(), updateIdentityDocumentUseCaseProvider.get(), remoteFileServiceProvider.get(), fetchDriverDocumentsUseCaseProvider.get());
  }

  public static IdentificationViewModel_Factory create(
      Provider<FetchIdentityDocumentUseCase> identityDocumentUseCaseProvider,
      Provider<AddIdentityDocumentUseCase> addIdentityDocumentUseCaseProvider,
      Provider<UpdateIdentityDocumentUseCase> updateIdentityDocumentUseCaseProvider,
      Provider<IRemoteFileService> remoteFileServiceProvider,
      Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider) {
    // Only wraps the providers, so nothing is fetched until get is called.
    return new IdentificationViewModel_Factory(identityDocumentUseCaseProvider, addIdentityDocumentUseCaseProvider, updateIdentityDocumentUseCaseProvider, remoteFileServiceProvider, fetchDriverDocumentsUseCaseProvider);
  }

  public static IdentificationViewModel newInstance(
      FetchIdentityDocumentUseCase identityDocumentUseCase,
      AddIdentityDocumentUseCase addIdentityDocumentUseCase,
      UpdateIdentityDocumentUseCase updateIdentityDocumentUseCase,
      IRemoteFileService remoteFileService, FetchDriverDocumentsUseCase fetchDriverDocumentsUseCase) {
    // The argument order must follow the constructor: fetch, add, update, file service, then
    // driver documents.
    return new IdentificationViewModel(identityDocumentUseCase, addIdentityDocumentUseCase, updateIdentityDocumentUseCase, remoteFileService, fetchDriverDocumentsUseCase);
  }
}
