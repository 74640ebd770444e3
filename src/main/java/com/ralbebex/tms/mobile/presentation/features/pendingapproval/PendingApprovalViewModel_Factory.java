/*
 * Creates PendingApprovalViewModel objects whose only dependency is a trips-header use case. The
 * constructor and create only keep the provider. get asks it for a use case on each call and
 * passes the result to newInstance, which can also be called directly with a ready use case.
 */
package com.ralbebex.tms.mobile.presentation.features.pendingapproval;

import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchTripsHeaderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class PendingApprovalViewModel_Factory implements Factory<PendingApprovalViewModel> {
    private final Provider<FetchTripsHeaderUseCase> fetchTripsHeaderUseCaseProvider;

    public PendingApprovalViewModel_Factory(
            Provider<FetchTripsHeaderUseCase> fetchTripsHeaderUseCaseProvider) {
        this.fetchTripsHeaderUseCaseProvider = fetchTripsHeaderUseCaseProvider;
    }

    @Override
    public PendingApprovalViewModel get() {
        // A new view model is built on every call, and the provider decides whether the use case
        // itself is shared.
        return newInstance(fetchTripsHeaderUseCaseProvider.get());
    }

    public static PendingApprovalViewModel_Factory create(
            Provider<FetchTripsHeaderUseCase> fetchTripsHeaderUseCaseProvider) {
        return new PendingApprovalViewModel_Factory(fetchTripsHeaderUseCaseProvider);
    }

    public static PendingApprovalViewModel newInstance(
            FetchTripsHeaderUseCase fetchTripsHeaderUseCase) {
        return new PendingApprovalViewModel(fetchTripsHeaderUseCase);
    }
}
