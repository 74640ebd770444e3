/*
 * Builds LanguageSettingsViewModel objects from two use-case providers. The providers are stored
 * at construction but are only asked for their use cases inside get(), which passes both to
 * newInstance. create is a static form of the constructor, and newInstance accepts ready use cases
 * directly.
 */
package com.ralbebex.tms.mobile.presentation.features.language;

import com.ralbebex.tms.mobile.domain.usecases.locale.GetSelectedAppLanguageUseCase;
import com.ralbebex.tms.mobile.domain.usecases.locale.UpdateAppLanguageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageSettingsViewModel_Factory implements Factory<LanguageSettingsViewModel> {
  private final Provider<GetSelectedAppLanguageUseCase> getSelectedLanguageUseCaseProvider;

  private final Provider<UpdateAppLanguageUseCase> updateAppLanguageUseCaseProvider;

  public LanguageSettingsViewModel_Factory(
      Provider<GetSelectedAppLanguageUseCase> getSelectedLanguageUseCaseProvider,
      Provider<UpdateAppLanguageUseCase> updateAppLanguageUseCaseProvider) {
    // No null check is made here, so a null provider only fails, with a NullPointerException, when
    // get() dereferences it.
    this.getSelectedLanguageUseCaseProvider = getSelectedLanguageUseCaseProvider;
    this.updateAppLanguageUseCaseProvider = updateAppLanguageUseCaseProvider;
  }

  @Override
  public LanguageSettingsViewModel get() {
    // Both providers are queried on every call, so each new view model receives whatever the
    // providers return at that moment.
    return newInstance(getSelectedLanguageUseCaseProvider.get(), updateAppLanguageUseCaseProvider.get());
  }

  public static LanguageSettingsViewModel_Factory create(
      Provider<GetSelectedAppLanguageUseCase> getSelectedLanguageUseCaseProvider,
      Provider<UpdateAppLanguageUseCase> updateAppLanguageUseCaseProvider) {
    return new LanguageSettingsViewModel_Factory(getSelectedLanguageUseCaseProvider, updateAppLanguageUseCaseProvider);
  }

  public static LanguageSettingsViewModel newInstance(GetSelectedAppLanguageUseCase getSelectedLanguageUseCase,
      UpdateAppLanguageUseCase updateAppLanguageUseCase) {
    return new LanguageSettingsViewModel(getSelectedLanguageUseCase, updateAppLanguageUseCase);
  }
}
