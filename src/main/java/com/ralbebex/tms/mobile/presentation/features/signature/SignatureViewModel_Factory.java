/*
 * Builds SignatureViewModel objects for Dagger's Factory contract. The two providers for the
 * AWS-client refresh use case and the remote file service are held from construction onward. Each
 * get() call resolves both providers and hands the results to newInstance, which always calls the
 * ViewModel constructor with new.
 */
package com.ralbebex.tms.mobile.presentation.features.signature;

import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService;
import com.ralbebex.tms.mobile.domain.usecases.membership.RefreshAWSClientUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignatureViewModel_Factory implements Factory<SignatureViewModel> {
  private final Provider<RefreshAWSClientUseCase> refreshAWSClientUseCaseProvider;

  private final Provider<IRemoteFileService> remoteFileServiceProvider;

  public SignatureViewModel_Factory(
      Provider<RefreshAWSClientUseCase> refreshAWSClientUseCaseProvider,
      Provider<IRemoteFileService> remoteFileServiceProvider) {
    this.refreshAWSClientUseCaseProvider = refreshAWSClientUseCaseProvider;
    this.remoteFileServiceProvider = remoteFileServiceProvider;
  }

  @Override
  public SignatureViewModel get() {
    // Java evaluates arguments left to right, so the refresh use case provider is asked first and
    // the file service provider second. Each call yields a separate ViewModel.
    return newInstance(refreshAWSClientUseCaseProvider.get(), remoteFileServiceProvider.get());
  }

  public static SignatureViewModel_Factory create(
      Provider<RefreshAWSClientUseCase> refreshAWSClientUseCaseProvider,
      Provider<IRemoteFileService> remoteFileServiceProvider) {
    return new SignatureViewModel_Factory(refreshAWSClientUseCaseProvider, remoteFileServiceProvider);
  }

  /**
   * Callers that already hold both dependencies can use this to skip the providers entirely. The
   * argument order must match the SignatureViewModel constructor.
   */
  public static SignatureViewModel newInstance(RefreshAWSClientUseCase refreshAWSClientUseCase,
      IRemoteFileService remoteFileService) {
    return new SignatureViewModel(refreshAWSClientUseCase, remoteFileService);
  }
}
