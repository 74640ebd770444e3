/*
 * Builds BankInfoViewModel instances for Dagger's dependency graph from eight providers, one for
 * each constructor dependency of the view model. The constructor and the static create method only
 * store the providers. Each call to get() then asks every provider for an instance and hands the
 * results to newInstance, which calls the view model constructor. Because the providers are
 * resolved inside get() and not when the factory is built, no use case or file service is created
 * until a view model is actually requested. The factory keeps no state apart from the provider
 * references, which never change after construction.
 */
package com.ralbebex.tms.mobile.presentation.features.bank;

import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService;
import com.ralbebex.tms.mobile.domain.usecases.locale.UpdateSelectedProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.AuthorizeProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchAccountInfoUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchUserDetailsUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.UpdateAccountInfoUseCase;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.CreateFilesForProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.operations.FetchDriverDocumentsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankInfoViewModel_Factory implements Factory<BankInfoViewModel> {
  /**
   * The eight provider fields are final and assigned once in the constructor. Each maps one to one
   * onto a BankInfoViewModel constructor parameter, and the field order matches the parameter
   * order used in get().
   */
  private final Provider<FetchAccountInfoUseCase> fetchAccountInfoUseCaseProvider;

  private final Provider<UpdateAccountInfoUseCase> updateAccountInfoUseCaseProvider;

  private final Provider<FetchUserDetailsUseCase> fetchUserDetailsUseCaseProvider;

  private final Provider<IRemoteFileService> remoteFileServiceProvider;

  private final Provider<AuthorizeProfileUseCase> authorizeProfileUseCaseProvider;

  private final Provider<UpdateSelectedProfileUseCase> updateSelectedProfileUseCaseProvider;

  private final Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider;

  private final Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider is
   * accepted here and only fails, with a NullPointerException, when get() dereferences it.
   */
  public BankInfoViewModel_Factory(
      Provider<FetchAccountInfoUseCase> fetchAccountInfoUseCaseProvider,
      Provider<UpdateAccountInfoUseCase> updateAccountInfoUseCaseProvider,
      Provider<FetchUserDetailsUseCase> fetchUserDetailsUseCaseProvider,
      Provider<IRemoteFileService> remoteFileServiceProvider,
      Provider<AuthorizeProfileUseCase> authorizeProfileUseCaseProvider,
      Provider<UpdateSelectedProfileUseCase> updateSelectedProfileUseCaseProvider,
      Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider,
      Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider) {
    this.fetchAccountInfoUseCaseProvider = fetchAccountInfoUseCaseProvider;
    this.updateAccountInfoUseCaseProvider = updateAccountInfoUseCaseProvider;
    this.fetchUserDetailsUseCaseProvider = fetchUserDetailsUseCaseProvider;
    this.remoteFileServiceProvider = remoteFileServiceProvider;
    this.authorizeProfileUseCaseProvider = authorizeProfileUseCaseProvider;
    this.updateSelectedProfileUseCaseProvider = updateSelectedProfileUseCaseProvider;
    this.createFilesForProfileProvider = createFilesForProfileProvider;
    this.fetchDriverDocumentsUseCaseProvider = fetchDriverDocumentsUseCaseProvider;
  }

  @Override
  public BankInfoViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // from the account-info fetcher to the driver-documents fetcher. If one of them throws, the
    // later ones are not called and no view model is built. Each call constructs a new
    // BankInfoViewModel; whether the dependencies are shared between calls depends on how the
    // supplied providers behave.
    return newInstance(fetchAccountInfoUseCaseProvider.get(), updateAccountInfoUseCaseProvider.get(), fetchUserDetailsUseCaseProvider.get(), remoteFileServiceProvider.get(), authorizeProfileUseCaseProvider.get(), updateSelectedProfileUseCaseProvider.get(), createFilesForProfileProvider.get(), fetchDriverDocumentsUseCaseProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does. Callers that wire the graph
   * can obtain a factory without naming the constructor; the arguments are passed through in the
   * same order.
   */
  public static BankInfoViewModel_Factory create(
      Provider<FetchAccountInfoUseCase> fetchAccountInfoUseCaseProvider,
      Provider<UpdateAccountInfoUseCase> updateAccountInfoUseCaseProvider,
      Provider<FetchUserDetailsUseCase> fetchUserDetailsUseCaseProvider,
      Provider<IRemoteFileService> remoteFileServiceProvider,
      Provider<AuthorizeProfileUseCase> authorizeProfileUseCaseProvider,
      Provider<UpdateSelectedProfileUseCase> updateSelectedProfileUseCaseProvider,
      Provider<CreateFilesForProfileUseCase> createFilesForProfileProvider,
      Provider<FetchDriverDocumentsUseCase> fetchDriverDocumentsUseCaseProvider) {
    return new BankInfoViewModel_Factory(fetchAccountInfoUseCaseProvider, updateAccountInfoUseCaseProvider, fetchUserDetailsUseCaseProvider, remoteFileServiceProvider, authorizeProfileUseCaseProvider, updateSelectedProfileUseCaseProvider, createFilesForProfileProvider, fetchDriverDocumentsUseCaseProvider);
  }

  /**
   * Takes ready-made dependencies instead of providers, so get() uses it and a caller that already
   * holds the instances, such as a test passing stubs, can build the view model directly. All
   * eight parameter types differ, so swapping two arguments fails to compile rather than miswiring
   * the view model.
   */
  public static BankInfoViewModel newInstance(FetchAccountInfoUseCase fetchAccountInfoUseCase,
      UpdateAccountInfoUseCase updateAccountInfoUseCase,
      FetchUserDetailsUseCase fetchUserDetailsUseCase, IRemoteFileService remoteFileService,
      AuthorizeProfileUseCase authorizeProfileUseCase,
      UpdateSelectedProfileUseCase updateSelectedProfileUseCase,
      CreateFilesForProfileUseCase createFilesForProfile,
      FetchDriverDocumentsUseCase fetchDriverDocumentsUseCase) {
    return new BankInfoViewModel(fetchAccountInfoUseCase, updateAccountInfoUseCase, fetchUserDetailsUseCase, remoteFileService, authorizeProfileUseCase, updateSelectedProfileUseCase, createFilesForProfile, fetchDriverDocumentsUseCase);
  }
}
