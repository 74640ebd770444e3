/*
 * Supplies an OTPFragment with its view model factory after the fragment exists, instead of
 * through its constructor. The provider is kept until injectMembers runs, which fetches one
 * factory and writes it through the static helper.
 */
package com.ralbebex.tms.mobile.presentation.features.otp;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class OTPFragment_MembersInjector implements MembersInjector<OTPFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public OTPFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<OTPFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new OTPFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(OTPFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(OTPFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        // Writes the field directly, so viewModelFactory must stay visible to this package, and
        // the fragment must be injected before it reads the field.
        instance.viewModelFactory = viewModelFactory;
    }
}
