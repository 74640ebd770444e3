/*
 * Injects six collaborators into an already-created DocumentService: the photo and signature proof
 * use cases, the RefreshAWSClientUseCase, the remote file service, the locale store and the
 * logging manager. Each has its own Provider, captured by the constructor or by the equivalent
 * static create. injectMembers calls get on each provider in turn and passes the result to a
 * matching static setter that assigns the service's field. Because the setters are public and
 * static, a caller can inject one dependency without building the whole injector.
 */
package com.ralbebex.tms.mobile.device.locale;

import com.ralbebex.tms.mobile.common.logging.ILoggingManager;
import com.ralbebex.tms.mobile.data.locale.stores.ILocaleStore;
import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService;
import com.ralbebex.tms.mobile.domain.usecases.membership.RefreshAWSClientUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddPhotoProofUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddSignatureProofUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentService_MembersInjector implements MembersInjector<DocumentService> {
  private final Provider<AddPhotoProofUseCase> addPhotoProofProvider;

  private final Provider<AddSignatureProofUseCase> addSignatureProofProvider;

  private final Provider<RefreshAWSClientUseCase> refreshAWSClientUseCaseProvider;

  private final Provider<IRemoteFileService> remoteFileServiceProvider;

  private final Provider<ILocaleStore> localeStoreProvider;

  private final Provider<ILoggingManager> loggingManagerProvider;

  /**
   * All six providers are only stored here; none is resolved until injectMembers, so building the
   * injector creates no dependency.
   */
  public DocumentService_MembersInjector(Provider<AddPhotoProofUseCase> addPhotoProofProvider,
      Provider<AddSignatureProofUseCase> addSignatureProofProvider,
      Provider<RefreshAWSClientUseCase> refreshAWSClientUseCaseProvider,
      Provider<IRemoteFileService> remoteFileServiceProvider,
      Provider<ILocaleStore> localeStoreProvider,
      Provider<ILoggingManager> loggingManagerProvider) {
    this.addPhotoProofProvider = addPhotoProofProvider;
    this.addSignatureProofProvider = addSignatureProofProvider;
    this.refreshAWSClientUseCaseProvider = refreshAWSClientUseCaseProvider;
    this.remoteFileServiceProvider = remoteFileServiceProvider;
    this.localeStoreProvider = localeStoreProvider;
    this.loggingManagerProvider = loggingManagerProvider;
  }

  public static MembersInjector<DocumentService> create(
      Provider<AddPhotoProofUseCase> addPhotoProofProvider,
      Provider<AddSignatureProofUseCase> addSignatureProofProvider,
      Provider<RefreshAWSClientUseCase> refreshAWSClientUseCaseProvider,
      Provider<IRemoteFileService> remoteFileServiceProvider,
      Provider<ILocaleStore> localeStoreProvider,
      Provider<ILoggingManager> loggingManagerProvider) {
    return new DocumentService_MembersInjector(addPhotoProofProvider, addSignatureProofProvider, refreshAWSClientUseCaseProvider, remoteFileServiceProvider, localeStoreProvider, loggingManagerProvider);
  }

  /**
   * Fields are written in a fixed order: photo proof, signature proof, client refresh, remote file
   * service, locale store, then logger. If any get throws, the sequence stops and the later fields
   * stay unassigned.
   */
  @Override
  public void injectMembers(DocumentService instance) {
    injectAddPhotoProof(instance, addPhotoProofProvider.get());
    injectAddSignatureProof(instance, addSignatureProofProvider.get());
    injectRefreshAWSClientUseCase(instance, refreshAWSClientUseCaseProvider.get());
    injectRemoteFileService(instance, remoteFileServiceProvider.get());
    injectLocaleStore(instance, localeStoreProvider.get());
    injectLoggingManager(instance, loggingManagerProvider.get());
  }

  public static void injectAddPhotoProof(DocumentService instance,
      AddPhotoProofUseCase addPhotoProof) {
    instance.addPhotoProof = addPhotoProof;
  }

  public static void injectAddSignatureProof(DocumentService instance,
      AddSignatureProofUseCase addSignatureProof) {
    instance.addSignatureProof = addSignatureProof;
  }

  /**
   * The value is assigned with no null check, so passing null leaves the service's
   * refreshAWSClientUseCase field null.
   */
  public static void injectRefreshAWSClientUseCase(DocumentService instance,
      RefreshAWSClientUseCase refreshAWSClientUseCase) {
    instance.refreshAWSClientUseCase = refreshAWSClientUseCase;
  }

  public static void injectRemoteFileService(DocumentService instance,
      IRemoteFileService remoteFileService) {
    instance.remoteFileService = remoteFileService;
  }

  public static void injectLocaleStore(DocumentService instance, ILocaleStore localeStore) {
    instance.localeStore = localeStore;
  }

  public static void injectLoggingManager(DocumentService instance,
      ILoggingManager loggingManager) {
    instance.loggingManager = loggingManager;
  }
}
