/*
 * Supplies TripItemsViewModel objects to a Dagger graph. get resolves an UpdateItineraryUseCase
 * and a BulkMultiItemsActionUseCase from the stored providers, then hands both to newInstance,
 * which calls the two-argument constructor. The create method only packages the providers, so no
 * use case is resolved until get runs.
 */
package com.ralbebex.tms.mobile.presentation.features.tripitems;

import com.ralbebex.tms.mobile.domain.usecases.transportation.BulkMultiItemsActionUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UpdateItineraryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripItemsViewModel_Factory implements Factory<TripItemsViewModel> {
  /**
   * Held as a Provider so the use case is fetched lazily on each get call rather than once at
   * construction time.
   */
  private final Provider<UpdateItineraryUseCase> updateItineraryUseCaseProvider;

  private final Provider<BulkMultiItemsActionUseCase> bulkMultiItemsActionUseCaseProvider;

  public TripItemsViewModel_Factory(
      Provider<UpdateItineraryUseCase> updateItineraryUseCaseProvider,
      Provider<BulkMultiItemsActionUseCase> bulkMultiItemsActionUseCaseProvider) {
    this.updateItineraryUseCaseProvider = updateItineraryUseCaseProvider;
    this.bulkMultiItemsActionUseCaseProvider = bulkMultiItemsActionUseCaseProvider;
  }

  @Override
  public TripItemsViewModel get() {
    // Each call yields a new view model, because newInstance always invokes the constructor; no
    // instance is cached here.
    return newInstance(updateItineraryUseCaseProvider.get(), bulkMultiItemsActionUseCaseProvider.get());
  }

  public static TripItemsViewModel_Factory create(
      Provider<UpdateItineraryUseCase> updateItineraryUseCaseProvider,
      Provider<BulkMultiItemsActionUseCase> bulkMultiItemsActionUseCaseProvider) {
    return new TripItemsViewModel_Factory(updateItineraryUseCaseProvider, bulkMultiItemsActionUseCaseProvider);
  }

  public static TripItemsViewModel newInstance(UpdateItineraryUseCase updateItineraryUseCase,
      BulkMultiItemsActionUseCase bulkMultiItemsActionUseCase) {
    return new TripItemsViewModel(updateItineraryUseCase, bulkMultiItemsActionUseCase);
  }
}
