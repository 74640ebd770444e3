/*
 * Assembles a MainViewModel from eleven use cases, each supplied through its own Provider field.
 * Construction only stores the providers. The use cases are requested in get(), one provider after
 * another in field order, and passed by position to newInstance, which calls the MainViewModel
 * constructor. The static create method mirrors the constructor so callers can build the factory
 * without new. newInstance lets callers that already hold the use cases skip the providers
 * entirely. The eleven parameters appear in the same order in the constructor, create, newInstance
 * and the MainViewModel constructor call, so a change to one list has to be repeated in all of
 * them.
 */
package com.ralbebex.tms.mobile.presentation.features.main;

import com.ralbebex.tms.mobile.domain.usecases.locale.UpdateSelectedProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.locale.UpdateUserVehicleUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.AuthorizeProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchEligibleCachedProfilesUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchProfilesUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.GetCurrentAuthorizedProfileUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.RefreshAWSClientUseCase;
import com.ralbebex.tms.mobile.domain.usecases.operations.GetDefaultCurrencyUseCase;
import com.ralbebex.tms.mobile.domain.usecases.pushnotification.RegisterPushNotificationChannelUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetMyVehicleUseCase;
import com.ralbebex.tms.mobile.domain.usecases.vehicle.UpdateDriverLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The provider fields below are final and set once in the constructor, so a factory instance
   * always hands out use cases from the same eleven sources.
   */
  private final Provider<FetchEligibleCachedProfilesUseCase> cachedProfilesUseCaseProvider;

  private final Provider<FetchProfilesUseCase> fetchProfilesUseCaseProvider;

  private final Provider<AuthorizeProfileUseCase> authorizeProfileUseCaseProvider;

  private final Provider<GetCurrentAuthorizedProfileUseCase> getCurrentAuthorizedProfileUseCaseProvider;

  private final Provider<RegisterPushNotificationChannelUseCase> registerPushNotificationChannelUseCaseProvider;

  private final Provider<UpdateSelectedProfileUseCase> updateSelectedProfileUseCaseProvider;

  private final Provider<RefreshAWSClientUseCase> refreshAWSClientUseCaseProvider;

  private final Provider<UpdateDriverLocationUseCase> updateDriverLocationUseCaseProvider;

  private final Provider<GetMyVehicleUseCase> getMyVehicleUseCaseProvider;

  private final Provider<UpdateUserVehicleUseCase> updateUserVehicleUseCaseProvider;

  private final Provider<GetDefaultCurrencyUseCase> getDefaultCurrencyUseCaseProvider;

  /**
   * Parameters arrive in the same order as the fields and are stored unchecked. A null provider is
   * only noticed as a NullPointerException when get() calls it.
   */
  public MainViewModel_Factory(
      Provider<FetchEligibleCachedProfilesUseCase> cachedProfilesUseCaseProvider,
      Provider<FetchProfilesUseCase> fetchProfilesUseCaseProvider,
      Provider<AuthorizeProfileUseCase> authorizeProfileUseCaseProvider,
      Provider<GetCurrentAuthorizedProfileUseCase> getCurrentAuthorizedProfileUseCaseProvider,
      Provider<RegisterPushNotificationChannelUseCase> registerPushNotificationChannelUseCaseProvider,
      Provider<UpdateSelectedProfileUseCase> updateSelectedProfileUseCaseProvider,
      Provider<RefreshAWSClientUseCase> refreshAWSClientUseCaseProvider,
      Provider<UpdateDriverLocationUseCase> updateDriverLocationUseCaseProvider,
      Provider<GetMyVehicleUseCase> getMyVehicleUseCaseProvider,
      Provider<UpdateUserVehicleUseCase> updateUserVehicleUseCaseProvider,
      Provider<GetDefaultCurrencyUseCase> getDefaultCurrencyUseCaseProvider) {
    // Assignments follow the parameter order and nothing else happens here, so building the
    // factory does not touch any use case.
    this.cachedProfilesUseCaseProvider = cachedProfilesUseCaseProvider;
    this.fetchProfilesUseCaseProvider = fetchProfilesUseCaseProvider;
    this.authorizeProfileUseCaseProvider = authorizeProfileUseCaseProvider;
    this.getCurrentAuthorizedProfileUseCaseProvider = getCurrentAuthorizedProfileUseCaseProvider;
    this.registerPushNotificationChannelUseCaseProvider = registerPushNotificationChannelUseCaseProvider;
    this.updateSelectedProfileUseCaseProvider = updateSelectedProfileUseCaseProvider;
    this.refreshAWSClientUseCaseProvider = refreshAWSClientUseCaseProvider;
    this.updateDriverLocationUseCaseProvider = updateDriverLocationUseCaseProvider;
    this.getMyVehicleUseCaseProvider = getMyVehicleUseCaseProvider;
    this.updateUserVehicleUseCaseProvider = updateUserVehicleUseCaseProvider;
    this.getDefaultCurrencyUseCaseProvider = getDefaultCurrencyUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are read left to right in the argument list. If one throws, the ones after it are
    // never asked and no view model is built. Each call creates a separate MainViewModel with
    // freshly requested use cases.
    return newInstance(cachedProfilesUseCaseProvider.get(), fetchProfilesUseCaseProvider.get(), authorizeProfileUseCaseProvider.get(), getCurrentAuthorizedProfileUseCaseProvider.get(), registerPushNotificationChannelUseCaseProvider.get(), updateSelectedProfileUseCaseProvider.get(), refreshAWSClientUseCaseProvider.get(), updateDriverLocationUseCaseProvider.get(), getMyVehicleUseCaseProvider.get(), updateUserVehicleUseCaseProvider.get(), getDefaultCurrencyUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor. It takes the providers in the identical order and
   * returns a new factory, adding no caching or validation.
   */
  public static MainViewModel_Factory create(
      Provider<FetchEligibleCachedProfilesUseCase> cachedProfilesUseCaseProvider,
      Provider<FetchProfilesUseCase> fetchProfilesUseCaseProvider,
      Provider<AuthorizeProfileUseCase> authorizeProfileUseCaseProvider,
      Provider<GetCurrentAuthorizedProfileUseCase> getCurrentAuthorizedProfileUseCaseProvider,
      Provider<RegisterPushNotificationChannelUseCase> registerPushNotificationChannelUseCaseProvider,
      Provider<UpdateSelectedProfileUseCase> updateSelectedProfileUseCaseProvider,
      Provider<RefreshAWSClientUseCase> refreshAWSClientUseCaseProvider,
      Provider<UpdateDriverLocationUseCase> updateDriverLocationUseCaseProvider,
      Provider<GetMyVehicleUseCase> getMyVehicleUseCaseProvider,
      Provider<UpdateUserVehicleUseCase> updateUserVehicleUseCaseProvider,
      Provider<GetDefaultCurrencyUseCase> getDefaultCurrencyUseCaseProvider) {
    return new MainViewModel_Factory(cachedProfilesUseCaseProvider, fetchProfilesUseCaseProvider, authorizeProfileUseCaseProvider, getCurrentAuthorizedProfileUseCaseProvider, registerPushNotificationChannelUseCaseProvider, updateSelectedProfileUseCaseProvider, refreshAWSClientUseCaseProvider, updateDriverLocationUseCaseProvider, getMyVehicleUseCaseProvider, updateUserVehicleUseCaseProvider, getDefaultCurrencyUseCaseProvider);
  }

  /**
   * Bypasses the providers: the caller supplies the use cases directly, and they are forwarded
   * unchanged, in declaration order, to the MainViewModel constructor.
   */
  public static MainViewModel newInstance(FetchEligibleCachedProfilesUseCase cachedProfilesUseCase,
      FetchProfilesUseCase fetchProfilesUseCase, AuthorizeProfileUseCase authorizeProfileUseCase,
      GetCurrentAuthorizedProfileUseCase getCurrentAuthorizedProfileUseCase,
      RegisterPushNotificationChannelUseCase registerPushNotificationChannelUseCase,
      UpdateSelectedProfileUseCase updateSelectedProfileUseCase,
      RefreshAWSClientUseCase refreshAWSClientUseCase,
      UpdateDriverLocationUseCase updateDriverLocationUseCase, GetMyVehicleUseCase getMyVehicleUseCase,
      UpdateUserVehicleUseCase updateUserVehicleUseCase,
      GetDefaultCurrencyUseCase getDefaultCurrencyUseCase) {
    // Passing the arguments in declaration order here is what ties each provider field to its slot
    // in the MainViewModel constructor. Reordering the view model's constructor therefore means
    // reordering this call as well.
    return new MainViewModel(cachedProfilesUseCase, fetchProfilesUseCase, authorizeProfileUseCase, getCurrentAuthorizedProfileUseCase, registerPushNotificationChannelUseCase, updateSelectedProfileUseCase, refreshAWSClientUseCase, updateDriverLocationUseCase, getMyVehicleUseCase, updateUserVehicleUseCase, getDefaultCurrencyUseCase);
  }
}
