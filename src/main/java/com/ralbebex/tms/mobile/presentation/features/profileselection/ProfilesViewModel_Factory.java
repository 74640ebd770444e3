/*
 * Produces ProfilesViewModel instances wired with five use cases: fetching eligible cached
 * profiles, authorizing a profile, reading the currently authorized profile, registering a push
 * notification channel and updating the selected profile. The factory keeps one provider per use
 * case. get() resolves all five and forwards them to newInstance, which calls the view model
 * constructor, so every request builds a fresh view model. Argument order matters throughout,
 * because create, the constructor, get and newInstance all pass the same five values positionally.
 */
package com.ralbebex.tms.mobile.presentation.features.profileselection;

import com.ralbebex.tms.mobile.domain.usecases.locale.UpdateSelectedProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.AuthorizeProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchEligibleCachedProfilesUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.GetCurrentAuthorizedProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.pushnotification.RegisterPushNotificationChannelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilesViewModel_Factory implements Factory<ProfilesViewModel> {
  /**
   * The field name drops the "Fetch…Eligible" part of its type name but still holds the
   * FetchEligibleCachedProfilesUseCase provider.
   */
  private final Provider<FetchEligibleCachedProfilesUseCase> cachedProfilesUseCaseProvider;

  private final Provider<AuthorizeProfileUseCase> authorizeProfileUseCaseProvider;

  private final Provider<GetCurrentAuthorizedProfileUseCase> getCurrentAuthorizedProfileUseCaseProvider;

  private final Provider<RegisterPushNotificationChannelUseCase> registerPushNotificationChannelUseCaseProvider;

  private final Provider<UpdateSelectedProfileUseCase> updateSelectedProfileUseCaseProvider;

  /**
   * Stores the providers unresolved; no use case is created until get() runs.
   */
  public ProfilesViewModel_Factory(
      Provider<FetchEligibleCachedProfilesUseCase> cachedProfilesUseCaseProvider,
      Provider<AuthorizeProfileUseCase> authorizeProfileUseCaseProvider,
      Provider<GetCurrentAuthorizedProfileUseCase> getCurrentAuthorizedProfileUseCaseProvider,
      Provider<RegisterPushNotificationChannelUseCase> registerPushNotificationChannelUseCaseProvider,
      Provider<UpdateSelectedProfileUseCase> updateSelectedProfileUseCaseProvider) {
    this.cachedProfilesUseCaseProvider = cachedProfilesUseCaseProvider;
    this.authorizeProfileUseCaseProvider = authorizeProfileUseCaseProvider;
    this.getCurrentAuthorizedProfileUseCaseProvider = getCurrentAuthorizedProfileUseCaseProvider;
    this.registerPushNotificationChannelUseCaseProvider = registerPushNotificationChannelUseCaseProvider;
    this.updateSelectedProfileUseCaseProvider = updateSelectedProfileUseCaseProvider;
  }

  @Override
  public ProfilesViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order:
    // cached profiles, authorize, current profile, push channel, then selected profile. If any
    // get() throws, no view model is created.
    return newInstance(cachedProfilesUseCaseProvider.get(), authorizeProfileUseCaseProvider.get(), getCurrentAuthorizedProfileUseCaseProvider.get(), registerPushNotificationChannelUseCaseProvider.get(), updateSelectedProfileUseCaseProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor, so swapping two same-shaped
   * arguments here would silently miswire them only if their types matched, and all five types
   * differ.
   */
  public static ProfilesViewModel_Factory create(
      Provider<FetchEligibleCachedProfilesUseCase> cachedProfilesUseCaseProvider,
      Provider<AuthorizeProfileUseCase> authorizeProfileUseCaseProvider,
      Provider<GetCurrentAuthorizedProfileUseCase> getCurrentAuthorizedProfileUseCaseProvider,
      Provider<RegisterPushNotificationChannelUseCase> registerPushNotificationChannelUseCaseProvider,
      Provider<UpdateSelectedProfileUseCase> updateSelectedProfileUseCaseProvider) {
    return new ProfilesViewModel_Factory(cachedProfilesUseCaseProvider, authorizeProfileUseCaseProvider, getCurrentAuthorizedProfileUseCaseProvider, registerPushNotificationChannelUseCaseProvider, updateSelectedProfileUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold the five use cases and want to bypass
   * providers. The parameters must stay in the constructor's order.
   */
  public static ProfilesViewModel newInstance(
      FetchEligibleCachedProfilesUseCase cachedProfilesUseCase,
      AuthorizeProfileUseCase authorizeProfileUseCase,
      GetCurrentAuthorizedProfileUseCase getCurrentAuthorizedProfileUseCase,
      RegisterPushNotificationChannelUseCase registerPushNotificationChannelUseCase,
      UpdateSelectedProfileUseCase updateSelectedProfileUseCase) {
    // Builds a new instance on every call and never reuses a previous one.
    return new ProfilesViewModel(cachedProfilesUseCase, authorizeProfileUseCase, getCurrentAuthorizedProfileUseCase, registerPushNotificationChannelUseCase, updateSelectedProfileUseCase);
  }
}
