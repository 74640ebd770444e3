/*
 * Produces AccessorialsViewModel instances from an add-accessorials and a fetch-accessorials use
 * case. The providers are stored at construction and read only inside get, which fetches both and
 * forwards them to newInstance. Because newInstance is where the view model constructor is called,
 * any change to that constructor's parameters needs matching edits to newInstance, get, create and
 * the constructor here.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.accessorials;

import com.ralbebex.tms.mobile.domain.usecases.onboarding.AddAccessorialsUsecase;
import com.ralbebex.tms.mobile.domain.usecases.onboarding.FetchAccessorialsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked, raw-type and Kotlin internal-access warnings for this class only and changes
 * no behaviour.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AccessorialsViewModel_Factory implements Factory<AccessorialsViewModel> {
    private final Provider<AddAccessorialsUsecase> addAccessorialsUsecaseProvider;

    private final Provider<FetchAccessorialsUsecase> fetchAccessorialsUsecaseProvider;

    public AccessorialsViewModel_Factory(
            Provider<AddAccessorialsUsecase> addAccessorialsUsecaseProvider,
            Provider<FetchAccessorialsUsecase> fetchAccessorialsUsecaseProvider) {
        this.addAccessorialsUsecaseProvider = addAccessorialsUsecaseProvider;
        this.fetchAccessorialsUsecaseProvider = fetchAccessorialsUsecaseProvider;
    }

    @Override
    public AccessorialsViewModel get() {
        // The add provider is read before the fetch provider, which matches the order of the view
        // model constructor's parameters.
        return newInstance(addAccessorialsUsecaseProvider.get(), fetchAccessorialsUsecaseProvider.get());
    }

    public static AccessorialsViewModel_Factory create(
            Provider<AddAccessorialsUsecase> addAccessorialsUsecaseProvider,
            Provider<FetchAccessorialsUsecase> fetchAccessorialsUsecaseProvider) {
        return new AccessorialsViewModel_Factory(addAccessorialsUsecaseProvider, fetchAccessorialsUsecaseProvider);
    }

    public static AccessorialsViewModel newInstance(
            AddAccessorialsUsecase addAccessorialsUsecase,
            FetchAccessorialsUsecase fetchAccessorialsUsecase) {
        return new AccessorialsViewModel(addAccessorialsUsecase, fetchAccessorialsUsecase);
    }
}
