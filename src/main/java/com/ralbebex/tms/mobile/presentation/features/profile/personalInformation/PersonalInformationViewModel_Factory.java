/*
 * Builds PersonalInformationViewModel instances from a FetchUserDetailsUseCase provider. get()
 * resolves the provider and passes the result to newInstance, so every call constructs a new view
 * model.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.personalInformation;

import com.ralbebex.tms.mobile.domain.usecases.membership.FetchUserDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationViewModel_Factory implements Factory<PersonalInformationViewModel> {
  private final Provider<FetchUserDetailsUseCase> fetchUserDetailsUseCaseProvider;

  public PersonalInformationViewModel_Factory(
      Provider<FetchUserDetailsUseCase> fetchUserDetailsUseCaseProvider) {
    this.fetchUserDetailsUseCaseProvider = fetchUserDetailsUseCaseProvider;
  }

  @Override
  public PersonalInformationViewModel get() {
    // Resolves the use case on every call rather than caching it, so a scoped provider decides
    // whether view models share it.
    return newInstance(fetchUserDetailsUseCaseProvider.get());
  }

  public static PersonalInformationViewModel_Factory create(
      Provider<FetchUserDetailsUseCase> fetchUserDetailsUseCaseProvider) {
    return new PersonalInformationViewModel_Factory(fetchUserDetailsUseCaseProvider);
  }

  /**
   * Lets callers that already hold a use case skip the provider entirely.
   */
  public static PersonalInformationViewModel newInstance(
      FetchUserDetailsUseCase fetchUserDetailsUseCase) {
    return new PersonalInformationViewModel(fetchUserDetailsUseCase);
  }
}
