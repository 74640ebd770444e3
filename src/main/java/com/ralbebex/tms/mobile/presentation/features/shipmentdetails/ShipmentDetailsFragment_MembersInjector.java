/*
 * Sets the viewModelFactory field on a ShipmentDetailsFragment through Dagger's MembersInjector
 * interface. A stored provider supplies the value, and injectMembers delegates the write to the
 * static setter.
 */
package com.ralbebex.tms.mobile.presentation.features.shipmentdetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShipmentDetailsFragment_MembersInjector implements MembersInjector<ShipmentDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ShipmentDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShipmentDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ShipmentDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShipmentDetailsFragment instance) {
    // The provider is queried again on every call. Injecting the same fragment twice therefore
    // stores whatever the provider returns at that second moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This writes the field with no null check, so a null factory is stored as is.
   */
  public static void injectViewModelFactory(ShipmentDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
