/*
 * Creates WalletAdapterViewModel objects for a Dagger graph from three dependencies: driver
 * preferences, driver earnings and the selected app language use cases. The providers are captured
 * once, either through the constructor or through create. Each get call then resolves all three
 * and passes them to newInstance, which calls the view model constructor in that fixed order.
 */
package com.ralbebex.tms.mobile.presentation.features.wallet;

import com.ralbebex.tms.mobile.domain.usecases.locale.GetSelectedAppLanguageUseCase;
import com.ralbebex.tms.mobile.domain.usecases.tmsreporting.FetchDriverEarningsUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchDriverPreferencesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletAdapterViewModel_Factory implements Factory<WalletAdapterViewModel> {
  /**
   * The three provider fields are final and set only in the constructor, so a factory always
   * resolves from the same providers for its whole lifetime.
   */
  private final Provider<FetchDriverPreferencesUseCase> fetchDriverPreferencesUseCaseProvider;

  private final Provider<FetchDriverEarningsUseCase> fetchDriverEarningsUseCaseProvider;

  private final Provider<GetSelectedAppLanguageUseCase> getSelectedAppLanguageUseCaseProvider;

  public WalletAdapterViewModel_Factory(
      Provider<FetchDriverPreferencesUseCase> fetchDriverPreferencesUseCaseProvider,
      Provider<FetchDriverEarningsUseCase> fetchDriverEarningsUseCaseProvider,
      Provider<GetSelectedAppLanguageUseCase> getSelectedAppLanguageUseCaseProvider) {
    this.fetchDriverPreferencesUseCaseProvider = fetchDriverPreferencesUseCaseProvider;
    this.fetchDriverEarningsUseCaseProvider = fetchDriverEarningsUseCaseProvider;
    this.getSelectedAppLanguageUseCaseProvider = getSelectedAppLanguageUseCaseProvider;
  }

  @Override
  public WalletAdapterViewModel get() {
    // The providers are resolved left to right, preferences then earnings then language. Any
    // exception from one of them stops the remaining calls and no view model is built.
    return newInstance(fetchDriverPreferencesUseCaseProvider.get(), fetchDriverEarningsUseCaseProvider.get(), getSelectedAppLanguageUseCaseProvider.get());
  }

  public static WalletAdapterViewModel_Factory create(
      Provider<FetchDriverPreferencesUseCase> fetchDriverPreferencesUseCaseProvider,
      Provider<FetchDriverEarningsUseCase> fetchDriverEarningsUseCaseProvider,
      Provider<GetSelectedAppLanguageUseCase> getSelectedAppLanguageUseCaseProvider) {
    return new WalletAdapterViewModel_Factory(fetchDriverPreferencesUseCaseProvider, fetchDriverEarningsUseCaseProvider, getSelectedAppLanguageUseCaseProvider);
  }

  /**
   * Skips the providers entirely, which is useful where the three use cases are already in hand;
   * the parameter order must stay aligned with the WalletAdapterViewModel constructor.
   */
  public static WalletAdapterViewModel newInstance(
      FetchDriverPreferencesUseCase fetchDriverPreferencesUseCase,
      FetchDriverEarningsUseCase fetchDriverEarningsUseCase,
      GetSelectedAppLanguageUseCase getSelectedAppLanguageUseCase) {
    return new WalletAdapterViewModel(fetchDriverPreferencesUseCase, fetchDriverEarningsUseCase, getSelectedAppLanguageUseCase);
  }
}
