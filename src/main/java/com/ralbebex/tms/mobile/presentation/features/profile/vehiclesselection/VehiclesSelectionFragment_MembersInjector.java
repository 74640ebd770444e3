/*
 * Sets the view model factory on a VehiclesSelectionFragment. injectMembers resolves the single
 * provider and routes the value through the static setter, which writes the fragment field
 * directly.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.vehiclesselection;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehiclesSelectionFragment_MembersInjector implements MembersInjector<VehiclesSelectionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VehiclesSelectionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VehiclesSelectionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VehiclesSelectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VehiclesSelectionFragment instance) {
    // The provider is queried on each injection, so repeated injection may assign a different
    // factory instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field without a null check, so a null factory is stored as is.
   */
  public static void injectViewModelFactory(VehiclesSelectionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
