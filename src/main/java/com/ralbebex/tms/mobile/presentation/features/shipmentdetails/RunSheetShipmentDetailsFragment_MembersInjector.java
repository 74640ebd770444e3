/*
 * Fills the viewModelFactory field of a RunSheetShipmentDetailsFragment through Dagger's
 * MembersInjector contract. The constructor keeps a provider. Each injectMembers call asks that
 * provider for a factory and passes it to the static setter, which assigns the field.
 */
package com.ralbebex.tms.mobile.presentation.features.shipmentdetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunSheetShipmentDetailsFragment_MembersInjector implements MembersInjector<RunSheetShipmentDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RunSheetShipmentDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RunSheetShipmentDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RunSheetShipmentDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RunSheetShipmentDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is static, so a factory already in hand can be set without building an injector. It
   * assigns the field directly, so the field must stay reachable from this package.
   */
  public static void injectViewModelFactory(RunSheetShipmentDetailsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
