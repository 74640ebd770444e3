/*
 * Injects one field, the view-model factory, into a PackageNumberSelectorFragment once the
 * fragment exists. injectMembers() reads the single provider and hands the result to the static
 * setter, which writes the fragment's field directly.
 */
package com.ralbebex.tms.mobile.presentation.features.PackageNumberSelector;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackageNumberSelectorFragment_MembersInjector implements MembersInjector<PackageNumberSelectorFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public PackageNumberSelectorFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<PackageNumberSelectorFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new PackageNumberSelectorFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PackageNumberSelectorFragment instance) {
        // The provider is read on every call, so repeated injections may receive different
        // factories depending on how the provider is bound.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(PackageNumberSelectorFragment instance, ViewModelProvider.Factory viewModelFactory) {
        // Plain assignment with no null check. The field must be reachable from this package.
        instance.viewModelFactory = viewModelFactory;
    }
}
