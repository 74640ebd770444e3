/*
 * Sets the view model factory on a ProfileSelectionFragment. injectMembers resolves the one
 * provider and passes the value to the static setter, which assigns the fragment field directly.
 */
package com.ralbebex.tms.mobile.presentation.features.profileselection;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileSelectionFragment_MembersInjector implements MembersInjector<ProfileSelectionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ProfileSelectionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileSelectionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ProfileSelectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileSelectionFragment instance) {
    // The provider is resolved per injection, not once at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes straight to the field with no null check, so the field must be reachable from this
   * package.
   */
  public static void injectViewModelFactory(ProfileSelectionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
