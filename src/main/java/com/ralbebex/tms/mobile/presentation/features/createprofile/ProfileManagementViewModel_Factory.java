/*
 * Supplies ProfileManagementViewModel instances from three providers: one for fetching profiles,
 * one for creating a profile and one for combined user and profile info. The constructor and
 * create only keep the providers. Each get() resolves all three in that order and passes them to
 * newInstance, which forwards them positionally to the view model constructor.
 */
package com.ralbebex.tms.mobile.presentation.features.createprofile;

import com.ralbebex.tms.mobile.domain.usecases.membership.CreateProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchProfilesUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchUserAndProfileInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileManagementViewModel_Factory implements Factory<ProfileManagementViewModel> {
  private final Provider<FetchProfilesUseCase> fetchProfilesUseCaseProvider;

  private final Provider<CreateProfileUseCase> createProfileUseCaseProvider;

  private final Provider<FetchUserAndProfileInfoUseCase> userAndProfileInfoUseCaseProvider;

  public ProfileManagementViewModel_Factory(
      Provider<FetchProfilesUseCase> fetchProfilesUseCaseProvider,
      Provider<CreateProfileUseCase> createProfileUseCaseProvider,
      Provider<FetchUserAndProfileInfoUseCase> userAndProfileInfoUseCaseProvider) {
    this.fetchProfilesUseCaseProvider = fetchProfilesUseCaseProvider;
    this.createProfileUseCaseProvider = createProfileUseCaseProvider;
    this.userAndProfileInfoUseCaseProvider = userAndProfileInfoUseCaseProvider;
  }

  @Override
  public ProfileManagementViewModel get() {
    // Arguments are evaluated left to right, so the profile fetcher is resolved first and the
    // combined info use case last. An exception from any provider aborts the call before a view
    // model exists.
    return newInstance(fetchProfilesUseCaseProvider.get(), createProfileUseCaseProvider.get(), userAndProfileInfoUseCaseProvider.get());
  }

  public static ProfileManagementViewModel_Factory create(
      Provider<FetchProfilesUseCase> fetchProfilesUseCaseProvider,
      Provider<CreateProfileUseCase> createProfileUseCaseProvider,
      Provider<FetchUserAndProfileInfoUseCase> userAndProfileInfoUseCaseProvider) {
    return new ProfileManagementViewModel_Factory(fetchProfilesUseCaseProvider, createProfileUseCaseProvider, userAndProfileInfoUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the three use cases skip the providers; the argument order
   * must stay aligned with the ProfileManagementViewModel constructor.
   */
  public static ProfileManagementViewModel newInstance(
      FetchProfilesUseCase fetchProfilesUseCase, CreateProfileUseCase createProfileUseCase,
      FetchUserAndProfileInfoUseCase userAndProfileInfoUseCase) {
    return new ProfileManagementViewModel(fetchProfilesUseCase, createProfileUseCase, userAndProfileInfoUseCase);
  }
}
