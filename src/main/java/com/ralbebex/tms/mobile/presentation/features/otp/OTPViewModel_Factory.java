/*
 * Builds OTPViewModel instances from a generate-OTP and a validate-OTP use case provider. create
 * and the public constructor only store the providers, so no use case is fetched until get runs.
 * get then pulls both use cases, generate first, and hands them to newInstance, which calls the
 * view model constructor directly.
 */
package com.ralbebex.tms.mobile.presentation.features.otp;

import com.ralbebex.tms.mobile.domain.usecases.transportation.GenerateOtpUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.ValidateOtpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class OTPViewModel_Factory implements Factory<OTPViewModel> {
    private final Provider<GenerateOtpUseCase> generateOtpUseCaseProvider;

    private final Provider<ValidateOtpUseCase> validateOtpUseCaseProvider;

    public OTPViewModel_Factory(Provider<GenerateOtpUseCase> generateOtpUseCaseProvider,
                                Provider<ValidateOtpUseCase> validateOtpUseCaseProvider) {
        this.generateOtpUseCaseProvider = generateOtpUseCaseProvider;
        this.validateOtpUseCaseProvider = validateOtpUseCaseProvider;
    }

    @Override
    public OTPViewModel get() {
        // Each call asks both providers again and returns a new view model, so a caller that needs
        // one shared instance must cache it.
        return newInstance(generateOtpUseCaseProvider.get(), validateOtpUseCaseProvider.get());
    }

    public static OTPViewModel_Factory create(
            Provider<GenerateOtpUseCase> generateOtpUseCaseProvider,
            Provider<ValidateOtpUseCase> validateOtpUseCaseProvider) {
        return new OTPViewModel_Factory(generateOtpUseCaseProvider, validateOtpUseCaseProvider);
    }

    public static OTPViewModel newInstance(GenerateOtpUseCase generateOtpUseCase,
                                           ValidateOtpUseCase validateOtpUseCase) {
        return new OTPViewModel(generateOtpUseCase, validateOtpUseCase);
    }
}
