/*
 * Creates HomeDriverViewModel instances from six use case providers. They cover cached eligible
 * profiles, user details, the trips header, reading and writing the driver state, and triggering
 * events. Create or the constructor captures the providers, and get resolves all six and hands
 * them to newInstance. NewInstance calls the view model constructor positionally, so it also
 * serves code that already holds the use cases.
 */
package com.ralbebex.tms.mobile.presentation.features.homedriver;

import com.ralbebex.tms.mobile.domain.usecases.membership.FetchEligibleCachedProfilesUseCase;
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchUserDetailsUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchTripsHeaderUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetDriverStateUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.SetDriverStateUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.TriggerEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDriverViewModel_Factory implements Factory<HomeDriverViewModel> {
  private final Provider<FetchEligibleCachedProfilesUseCase> cachedProfilesUseCaseProvider;

  /**
   * Despite its name, this provider supplies FetchUserDetailsUseCase, which fills the second
   * constructor argument of the view model.
   */
  private final Provider<FetchUserDetailsUseCase> userAndProfileInfoUseCaseProvider;

  private final Provider<FetchTripsHeaderUseCase> fetchTripsHeaderUseCaseProvider;

  private final Provider<GetDriverStateUseCase> getDriverStateUseCaseProvider;

  private final Provider<SetDriverStateUseCase> setDriverStateUseCaseProvider;

  private final Provider<TriggerEventUseCase> triggerEventUseCaseProvider;

  /**
   * The six providers are stored as passed, without null checks, so a null one only surfaces when
   * get calls it.
   */
  public HomeDriverViewModel_Factory(
      Provider<FetchEligibleCachedProfilesUseCase> cachedProfilesUseCaseProvider,
      Provider<FetchUserDetailsUseCase> userAndProfileInfoUseCaseProvider,
      Provider<FetchTripsHeaderUseCase> fetchTripsHeaderUseCaseProvider,
      Provider<GetDriverStateUseCase> getDriverStateUseCaseProvider,
      Provider<SetDriverStateUseCase> setDriverStateUseCaseProvider,
      Provider<TriggerEventUseCase> triggerEventUseCaseProvider) {
    this.cachedProfilesUseCaseProvider = cachedProfilesUseCaseProvider;
    this.userAndProfileInfoUseCaseProvider = userAndProfileInfoUseCaseProvider;
    this.fetchTripsHeaderUseCaseProvider = fetchTripsHeaderUseCaseProvider;
    this.getDriverStateUseCaseProvider = getDriverStateUseCaseProvider;
    this.setDriverStateUseCaseProvider = setDriverStateUseCaseProvider;
    this.triggerEventUseCaseProvider = triggerEventUseCaseProvider;
  }

  @Override
  public HomeDriverViewModel get() {
    // Each provider is resolved once per call, in the view model's parameter order. Every get
    // therefore yields a fresh view model, whose use cases may still be shared through their
    // providers' scoping.
    return newInstance(cachedProfilesUseCaseProvider.get(), userAndProfileInfoUseCaseProvider.get(), fetchTripsHeaderUseCaseProvider.get(), getDriverStateUseCaseProvider.get(), setDriverStateUseCaseProvider.get(), triggerEventUseCaseProvider.get());
  }

  public static HomeDriverViewModel_Factory create(
      Provider<FetchEligibleCachedProfilesUseCase> cachedProfilesUseCaseProvider,
      Provider<FetchUserDetailsUseCase> userAndProfileInfoUseCaseProvider,
      Provider<FetchTripsHeaderUseCase> fetchTripsHeaderUseCaseProvider,
      Provider<GetDriverStateUseCase> getDriverStateUseCaseProvider,
      Provider<SetDriverStateUseCase> setDriverStateUseCaseProvider,
      Provider<TriggerEventUseCase> triggerEventUseCaseProvider) {
    // Equivalent to the constructor and takes its arguments in the same order.
    return new HomeDriverViewModel_Factory(cachedProfilesUseCaseProvider, userAndProfileInfoUseCaseProvider, fetchTripsHeaderUseCaseProvider, getDriverStateUseCaseProvider, setDriverStateUseCaseProvider, triggerEventUseCaseProvider);
  }

  public static HomeDriverViewModel newInstance(
      FetchEligibleCachedProfilesUseCase cachedProfilesUseCase,
      FetchUserDetailsUseCase userAndProfileInfoUseCase,
      FetchTripsHeaderUseCase fetchTripsHeaderUseCase, GetDriverStateUseCase getDriverStateUseCase,
      SetDriverStateUseCase setDriverStateUseCase, TriggerEventUseCase triggerEventUseCase) {
    // This argument order must match HomeDriverViewModel's constructor. If that constructor's
    // parameters change, this call, the fields, get and create all have to change together.
    return new HomeDriverViewModel(cachedProfilesUseCase, userAndProfileInfoUseCase, fetchTripsHeaderUseCase, getDriverStateUseCase, setDriverStateUseCase, triggerEventUseCase);
  }
}
