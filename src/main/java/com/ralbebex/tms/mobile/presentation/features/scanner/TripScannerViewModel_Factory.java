/*
 * Builds TripScannerViewModel objects under Dagger's Factory contract from eighteen dependencies:
 * one IRemoteFileService and seventeen use cases. Either the constructor or create stores one
 * javax.inject Provider for each dependency. When get is called, it asks each provider for a value
 * and passes all eighteen to newInstance, which calls the view model constructor. The parameter
 * order is the same in the constructor, create, get and newInstance, and it must match the
 * TripScannerViewModel constructor. The factory has no state beyond its final provider references,
 * so one instance can serve any number of get calls.
 */
package com.ralbebex.tms.mobile.presentation.features.scanner;

import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService;
import com.ralbebex.tms.mobile.domain.usecases.operations.GetDefaultCurrencyUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddPhotoProofUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddSignatureProofUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.BulkMultiItemsActionUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.CloseProofTransactionUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmLoadingManifestUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmLoadingMasterWaybillUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmUnloadingManifestUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmUnloadingMasterWaybillUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetManifestSummaryUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.LoadDynamicWaybillUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.LoadStaticShipmentUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.LoadWaybillUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UnLoadWaybillUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UnloadDynamicWaybillUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UnloadStaticShipmentUseCase;
import com.ralbebex.tms.mobile.domain.usecases.transportation.UpdateItineraryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each dependency is resolved only when get runs.
 * Whether two get calls share a dependency object depends on how each Provider is bound. The view
 * model itself is always created anew by newInstance.
 */
public final class TripScannerViewModel_Factory implements Factory<TripScannerViewModel> {
  /**
   * First of eighteen provider fields, one per view model constructor parameter and declared in
   * the same order. All are final and are set once by the constructor.
   */
  private final Provider<UpdateItineraryUseCase> updateItineraryUseCaseProvider;

  /**
   * The only dependency typed as a service interface rather than a use case. Its provider is the
   * second one queried in get.
   */
  private final Provider<IRemoteFileService> remoteFileServiceProvider;

  private final Provider<AddPhotoProofUseCase> addPhotoProofUseCaseProvider;

  private final Provider<CloseProofTransactionUseCase> closeProofTransactionUseCaseProvider;

  /**
   * Supplies the AddSignatureProofUseCase that is passed fifth to the view model.
   */
  private final Provider<AddSignatureProofUseCase> addSignatureProofProvider;

  private final Provider<LoadWaybillUseCase> loadWaybillUseCaseProvider;

  /**
   * Supplies an UnLoadWaybillUseCase, passed seventh, directly after the LoadWaybillUseCase.
   */
  private final Provider<UnLoadWaybillUseCase> unloadWaybillUseCaseProvider;

  private final Provider<GetDefaultCurrencyUseCase> getDefaultCurrencyUseCaseProvider;

  private final Provider<LoadStaticShipmentUseCase> loadStaticShipmentUseCaseProvider;

  private final Provider<UnloadStaticShipmentUseCase> unloadStaticShipmentUseCaseProvider;

  private final Provider<LoadDynamicWaybillUseCase> loadDynamicWaybillUseCaseProvider;

  private final Provider<UnloadDynamicWaybillUseCase> unloadDynamicWaybillUseCaseProvider;

  private final Provider<ConfirmLoadingManifestUseCase> confirmLoadingManifestUseCaseProvider;

  private final Provider<ConfirmUnloadingManifestUseCase> confirmUnloadingManifestUseCaseProvider;

  private final Provider<ConfirmLoadingMasterWaybillUseCase> confirmLoadingMasterWaybillUseCaseProvider;

  private final Provider<ConfirmUnloadingMasterWaybillUseCase> confirmUnloadingMasterWaybillUseCaseProvider;

  private final Provider<GetManifestSummaryUseCase> getManifestSummaryUseCaseProvider;

  /**
   * Last provider; its value becomes the final argument to the view model constructor.
   */
  private final Provider<BulkMultiItemsActionUseCase> bulkMultiItemsActionUseCaseProvider;

  /**
   * Stores the providers without calling them, so creating the factory never triggers creation of
   * any dependency. No null check is made here, so a null provider fails with a
   * NullPointerException only when get dereferences it.
   */
  public TripScannerViewModel_Factory(
      Provider<UpdateItineraryUseCase> updateItineraryUseCaseProvider,
      Provider<IRemoteFileService> remoteFileServiceProvider,
      Provider<AddPhotoProofUseCase> addPhotoProofUseCaseProvider,
      Provider<CloseProofTransactionUseCase> closeProofTransactionUseCaseProvider,
      Provider<AddSignatureProofUseCase> addSignatureProofProvider,
      Provider<LoadWaybillUseCase> loadWaybillUseCaseProvider,
      Provider<UnLoadWaybillUseCase> unloadWaybillUseCaseProvider,
      Provider<GetDefaultCurrencyUseCase> getDefaultCurrencyUseCaseProvider,
      Provider<LoadStaticShipmentUseCase> loadStaticShipmentUseCaseProvider,
      Provider<UnloadStaticShipmentUseCase> unloadStaticShipmentUseCaseProvider,
      Provider<LoadDynamicWaybillUseCase> loadDynamicWaybillUseCaseProvider,
      Provider<UnloadDynamicWaybillUseCase> unloadDynamicWaybillUseCaseProvider,
      Provider<ConfirmLoadingManifestUseCase> confirmLoadingManifestUseCaseProvider,
      Provider<ConfirmUnloadingManifestUseCase> confirmUnloadingManifestUseCaseProvider,
      Provider<ConfirmLoadingMasterWaybillUseCase> confirmLoadingMasterWaybillUseCaseProvider,
      Provider<ConfirmUnloadingMasterWaybillUseCase> confirmUnloadingMasterWaybillUseCaseProvider,
      Provider<GetManifestSummaryUseCase> getManifestSummaryUseCaseProvider,
      Provider<BulkMultiItemsActionUseCase> bulkMultiItemsActionUseCaseProvider) {
    // Each assignment copies one parameter into the field of the same name. Because the fields are
    // final, these are their only writes, and Java's final-field rules make the values visible to
    // any thread once the constructor finishes.
    this.updateItineraryUseCaseProvider = updateItineraryUseCaseProvider;
    this.remoteFileServiceProvider = remoteFileServiceProvider;
    this.addPhotoProofUseCaseProvider = addPhotoProofUseCaseProvider;
    this.closeProofTransactionUseCaseProvider = closeProofTransactionUseCaseProvider;
    this.addSignatureProofProvider = addSignatureProofProvider;
    this.loadWaybillUseCaseProvider = loadWaybillUseCaseProvider;
    this.unloadWaybillUseCaseProvider = unloadWaybillUseCaseProvider;
    this.getDefaultCurrencyUseCaseProvider = getDefaultCurrencyUseCaseProvider;
    this.loadStaticShipmentUseCaseProvider = loadStaticShipmentUseCaseProvider;
    this.unloadStaticShipmentUseCaseProvider = unloadStaticShipmentUseCaseProvider;
    this.loadDynamicWaybillUseCaseProvider = loadDynamicWaybillUseCaseProvider;
    this.unloadDynamicWaybillUseCaseProvider = unloadDynamicWaybillUseCaseProvider;
    this.confirmLoadingManifestUseCaseProvider = confirmLoadingManifestUseCaseProvider;
    this.confirmUnloadingManifestUseCaseProvider = confirmUnloadingManifestUseCaseProvider;
    this.confirmLoadingMasterWaybillUseCaseProvider = confirmLoadingMasterWaybillUseCaseProvider;
    this.confirmUnloadingMasterWaybillUseCaseProvider = confirmUnloadingMasterWaybillUseCaseProvider;
    this.getManifestSummaryUseCaseProvider = getManifestSummaryUseCaseProvider;
    this.bulkMultiItemsActionUseCaseProvider = bulkMultiItemsActionUseCaseProvider;
  }

  @Override
  public TripScannerViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order,
    // starting with the itinerary use case and ending with the bulk multi-items action. If any
    // provider throws, the remaining ones are not called and no view model is created. Every get
    // call queries all eighteen providers again.
    return newInstance(updateItineraryUseCaseProvider.get(), remoteFileServiceProvider.get(), addPhotoProofUseCaseProvider.get(), closeProofTransactionUseCaseProvider.get(), addSignatureProofProvider.get(), loadWaybillUseCaseProvider.get(), unloadWaybillUseCaseProvider.get(), getDefaultCurrencyUseCaseProvider.get(), loadStaticShipmentUseCaseProvider.get(), unloadStaticShipmentUseCaseProvider.get(), loadDynamicWaybillUseCaseProvider.get(), unloadDynamicWaybillUseCaseProvider.get(), confirmLoadingManifestUseCaseProvider.get(), confirmUnloadingManifestUseCaseProvider.get(), confirmLoadingMasterWaybillUseCaseProvider.get(), confirmUnloadingMasterWaybillUseCaseProvider.get(), getManifestSummaryUseCaseProvider.get(), bulkMultiItemsActionUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same parameters in the same order. It adds
   * no checks and simply returns a new factory, so each call produces a separate factory over the
   * same providers.
   */
  public static TripScannerViewModel_Factory create(
      Provider<UpdateItineraryUseCase> updateItineraryUseCaseProvider,
      Provider<IRemoteFileService> remoteFileServiceProvider,
      Provider<AddPhotoProofUseCase> addPhotoProofUseCaseProvider,
      Provider<CloseProofTransactionUseCase> closeProofTransactionUseCaseProvider,
      Provider<AddSignatureProofUseCase> addSignatureProofProvider,
      Provider<LoadWaybillUseCase> loadWaybillUseCaseProvider,
      Provider<UnLoadWaybillUseCase> unloadWaybillUseCaseProvider,
      Provider<GetDefaultCurrencyUseCase> getDefaultCurrencyUseCaseProvider,
      Provider<LoadStaticShipmentUseCase> loadStaticShipmentUseCaseProvider,
      Provider<UnloadStaticShipmentUseCase> unloadStaticShipmentUseCaseProvider,
      Provider<LoadDynamicWaybillUseCase> loadDynamicWaybillUseCaseProvider,
      Provider<UnloadDynamicWaybillUseCase> unloadDynamicWaybillUseCaseProvider,
      Provider<ConfirmLoadingManifestUseCase> confirmLoadingManifestUseCaseProvider,
      Provider<ConfirmUnloadingManifestUseCase> confirmUnloadingManifestUseCaseProvider,
      Provider<ConfirmLoadingMasterWaybillUseCase> confirmLoadingMasterWaybillUseCaseProvider,
      Provider<ConfirmUnloadingMasterWaybillUseCase> confirmUnloadingMasterWaybillUseCaseProvider,
      Provider<GetManifestSummaryUseCase> getManifestSummaryUseCaseProvider,
      Provider<BulkMultiItemsActionUseCase> bulkMultiItemsActionUseCaseProvider) {
    return new TripScannerViewModel_Factory(updateItineraryUseCaseProvider, remoteFileServiceProvider, addPhotoProofUseCaseProvider, closeProofTransactionUseCaseProvider, addSignatureProofProvider, loadWaybillUseCaseProvider, unloadWaybillUseCaseProvider, getDefaultCurrencyUseCaseProvider, loadStaticShipmentUseCaseProvider, unloadStaticShipmentUseCaseProvider, loadDynamicWaybillUseCaseProvider, unloadDynamicWaybillUseCaseProvider, confirmLoadingManifestUseCaseProvider, confirmUnloadingManifestUseCaseProvider, confirmLoadingMasterWaybillUseCaseProvider, confirmUnloadingMasterWaybillUseCaseProvider, getManifestSummaryUseCaseProvider, bulkMultiItemsActionUseCaseProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, bypassing the
   * providers. Because get delegates here, the constructor call exists in one place, and code that
   * already holds the instances can call this without a factory.
   */
  public static TripScannerViewModel newInstance(UpdateItineraryUseCase updateItineraryUseCase,
      IRemoteFileService remoteFileService, AddPhotoProofUseCase addPhotoProofUseCase,
      CloseProofTransactionUseCase closeProofTransactionUseCase,
      AddSignatureProofUseCase addSignatureProof, LoadWaybillUseCase loadWaybillUseCase,
      UnLoadWaybillUseCase unloadWaybillUseCase,
      GetDefaultCurrencyUseCase getDefaultCurrencyUseCase,
      LoadStaticShipmentUseCase loadStaticShipmentUseCase,
      UnloadStaticShipmentUseCase unloadStaticShipmentUseCase,
      LoadDynamicWaybillUseCase loadDynamicWaybillUseCase,
      UnloadDynamicWaybillUseCase unloadDynamicWaybillUseCase,
      ConfirmLoadingManifestUseCase confirmLoadingManifestUseCase,
      ConfirmUnloadingManifestUseCase confirmUnloadingManifestUseCase,
      ConfirmLoadingMasterWaybillUseCase confirmLoadingMasterWaybillUseCase,
      ConfirmUnloadingMasterWaybillUseCase confirmUnloadingMasterWaybillUseCase,
      GetManifestSummaryUseCase getManifestSummaryUseCase,
      BulkMultiItemsActionUseCase bulkMultiItemsActionUseCase) {
    // Arguments are passed by position. If the TripScannerViewModel constructor gains, loses or
    // reorders a parameter, this call, the parameter lists above, the fields and the call in get
    // must all change together.
    return new TripScannerViewModel(updateItineraryUseCase, remoteFileService, addPhotoProofUseCase, closeProofTransactionUseCase, addSignatureProof, loadWaybillUseCase, unloadWaybillUseCase, getDefaultCurrencyUseCase, loadStaticShipmentUseCase, unloadStaticShipmentUseCase, loadDynamicWaybillUseCase, unloadDynamicWaybillUseCase, confirmLoadingManifestUseCase, confirmUnloadingManifestUseCase, confirmLoadingMasterWaybillUseCase, confirmUnloadingMasterWaybillUseCase, getManifestSummaryUseCase, bulkMultiItemsActionUseCase);
  }
}
