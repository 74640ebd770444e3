/*
 * Runs the trip scanner's server actions and hands their results to the UI through MutableLiveData
 * fields, each wrapped in Resource as loading, success or error. Most actions post loading first,
 * run a use case on the io scheduler, observe on the main thread, and then turn the emitted Pair
 * of result and ErrorEntity into success or error. A thrown Throwable becomes an ErrorEntity of
 * type ThrowableError with code 0 and the throwable's message. File uploads go through
 * remoteFileService with this class as the callback, so their results arrive through the
 * overridden RemoteFileServiceCallback methods. Several LiveData fields are shared by a load and
 * an unload action, so an observer cannot tell which call produced a value.
 */
package com.ralbebex.tms.mobile.presentation.features.scanner

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService
import com.ralbebex.tms.mobile.data.remote.files.services.RemoteFileServiceCallback
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.onboarding.DocumentType
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmManifestDataEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ItineraryUpdateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadWaybillEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestAllResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestDataEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ManifestResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.UpdateMultiItemsEntity
import com.ralbebex.tms.mobile.domain.usecases.operations.GetDefaultCurrencyUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddPhotoProofUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddSignatureProofUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.BulkMultiItemsActionUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.CloseProofTransactionUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmLoadingManifestUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmLoadingMasterWaybillUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmUnloadingManifestUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.ConfirmUnloadingMasterWaybillUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetManifestSummaryUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.LoadDynamicWaybillUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.LoadStaticShipmentUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.LoadWaybillUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.UnLoadWaybillUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.UnloadDynamicWaybillUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.UnloadStaticShipmentUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.UpdateItineraryUseCase
import com.ralbebex.tms.mobile.presentation.base.toManifestSummaryModel
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.managers.ConfirmationMethod
import com.ralbebex.tms.mobile.presentation.base.models.ManifestSummaryModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TripScannerViewModel @Inject constructor(
    private val updateItineraryUseCase: UpdateItineraryUseCase,
    private val remoteFileService: IRemoteFileService,
    private val addPhotoProofUseCase: AddPhotoProofUseCase,
    private val closeProofTransactionUseCase: CloseProofTransactionUseCase,
    private val addSignatureProof: AddSignatureProofUseCase,
    private val loadWaybillUseCase: LoadWaybillUseCase,
    private val unloadWaybillUseCase: UnLoadWaybillUseCase,
    private val getDefaultCurrencyUseCase: GetDefaultCurrencyUseCase,
    private val loadStaticShipmentUseCase: LoadStaticShipmentUseCase,
    private val unloadStaticShipmentUseCase: UnloadStaticShipmentUseCase,
    private val loadDynamicWaybillUseCase: LoadDynamicWaybillUseCase,
    private val unloadDynamicWaybillUseCase: UnloadDynamicWaybillUseCase,
    private val confirmLoadingManifestUseCase: ConfirmLoadingManifestUseCase,
    private val confirmUnloadingManifestUseCase: ConfirmUnloadingManifestUseCase,
    private val confirmLoadingMasterWaybillUseCase: ConfirmLoadingMasterWaybillUseCase,
    private val confirmUnloadingMasterWaybillUseCase: ConfirmUnloadingMasterWaybillUseCase,
    private val getManifestSummaryUseCase: GetManifestSummaryUseCase,
    private val bulkMultiItemsActionUseCase: BulkMultiItemsActionUseCase
) : BaseViewModel(), RemoteFileServiceCallback {

    /**
     * Must be set before uploadFile is called. When it is null or empty, uploadFile does nothing
     * at all, not even post loading.
     */
    var profileId: String? = null

    /**
     * On success the Triple holds the shipmentId and status from the request model and the
     * caller's automaticallyComplete flag. None of it comes from the server response.
     */
    val updateItineraryLiveData = MutableLiveData<Resource<Triple<String, String, Boolean>>>()
    /**
     * Has the same Triple shape as updateItineraryLiveData, but bulkMultiItemsAction always sets
     * the third element to false.
     */
    val updateMultiItemsLiveData = MutableLiveData<Resource<Triple<String, String, Boolean>>>()
    /**
     * On success the Pair holds the callback's documentType and the file name trimmed at "?" with
     * ".jpg" appended.
     */
    val uploadDocumentFileLiveData = MutableLiveData<Resource<Pair<String, String>>>()
    /**
     * Only onUploadDocument writes this field. Its success value is always true, because it posts
     * isSuccess only when isSuccess is true.
     */
    val uploadWaybillDocumentLiveData = MutableLiveData<Resource<Boolean>>()
    val loadWaybillLiveData = MutableLiveData<Resource<LoadWaybillEntity>>()
    val unLoadWaybillLiveData = MutableLiveData<Resource<LoadWaybillEntity>>()
    val defaultCurrencyLiveData = MutableLiveData<Resource<String>>()
    /**
     * Both loadStaticShipment and unloadStaticShipment post here. If both run at once, the
     * observer sees their loading and results interleaved.
     */
    val staticShipmentLiveData = MutableLiveData<Resource<ManifestAllResponseEntity>>()
    /**
     * Both loadDynamicWaybill and unloadDynamicWaybill post here, so a result does not say which
     * direction produced it.
     */
    val dynamicWaybillLiveData = MutableLiveData<Resource<ManifestResponseEntity>>()
    /**
     * confirmLoadingDynamicManifest and confirmUnloadingDynamicManifest share this field and the
     * same result type.
     */
    val confirmDynamicManifestLiveData = MutableLiveData<Resource<ManifestAllResponseEntity>>()
    /**
     * confirmLoadingMasterWaybill and confirmUnloadingMasterWaybill share this field.
     */
    val confirmMasterWaybillLiveData = MutableLiveData<Resource<ManifestAllResponseEntity>>()
    val manifestSummaryLiveData = MutableLiveData<Resource<ManifestSummaryModel>>()
    /**
     * addProof posts no loading value before it starts. It receives success or error only, from
     * onAddProofReceived or onError.
     */
    val addProofLiveData = MutableLiveData<Resource<ConfirmationResponseEntity>>()
    /**
     * On success it pairs the itinerary that was passed to closeProofTransaction with the server's
     * confirmation. This lets the observer carry on with that itinerary.
     */
    val closeProofTransactionLiveData =
        MutableLiveData<Resource<Pair<ItineraryUpdateEntity, ConfirmationResponseEntity>>>()

    /**
     * Passes refresh straight to the use case. Success needs both a non-null currency and a null
     * error. Any other combination posts error with the emitted error, and that error is null when
     * both values are null.
     */
    fun getDefaultCurrency(refresh: Boolean) {
        // postValue hands the value to the main thread later. If another value is posted before
        // that happens, only the newer one is delivered.
        defaultCurrencyLiveData.postValue(Resource.loading(null))
        // subscribeOn moves the use-case work to the io scheduler, and observeOn runs the result
        // lambdas on the Android main thread.
        val disposable = getDefaultCurrencyUseCase.execute(refresh)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val currency = it.first
                val error = it.second
                // Both checks are needed here. A currency that comes with an error is still
                // reported as an error.
                if (error == null && currency != null) {
                    defaultCurrencyLiveData.postValue(Resource.success(currency))
                } else {
                    defaultCurrencyLiveData.postValue(Resource.error(error, null))
                }
            }, { error ->
                defaultCurrencyLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            ErrorType.ThrowableError,
                            error.message,
                            0
                        ),
                        null
                    )
                )
            })
        // Hands the subscription to the base class's addDisposable, as every action in this class
        // does after subscribing.
        addDisposable(disposable)
    }

    /**
     * Posts loading only after the profileId check passes. The result then comes back
     * asynchronously through one of this class's RemoteFileServiceCallback overrides, because this
     * is passed as the callback.
     */
    fun uploadFile(uri: Uri, type: String) {
        if (!profileId.isNullOrEmpty()) {
            uploadDocumentFileLiveData.postValue(Resource.loading(null))
            remoteFileService.uploadFile(profileId!!, uri, type, this)
        }
    }

    override fun onUploadCompleted(
        documentType: String,
        path: String?,
        error: ErrorEntity?
    ) {
        // Only the part before the first "?" is kept and ".jpg" is appended, so "docs/abc?token=1"
        // is posted as "docs/abc.jpg". When path is null, the error argument is posted as an
        // error.
        if (path == null) {
            // There is no return here. For a null path the safe call below does nothing, so the
            // error is the only value posted.
            uploadDocumentFileLiveData.postValue(Resource.error(error, null))
        }
        path?.split("?")?.let {
            if (it.isNotEmpty()) {
                val fileName = it.first()
                uploadDocumentFileLiveData.postValue(Resource.success(Pair(documentType, fileName + ".jpg")))
            }
        }
    }

    fun updateStatusUntil(
        currentStatus: Status?,
        neededStatus: Status,
        model: ItineraryUpdateEntity
    ) {
    }

    /**
     * The request model is sent to the use case, and the success value is built from that same
     * model, not from the response. automaticallyComplete is only echoed back so that the observer
     * can decide its next step.
     */
    fun updateStatus(model: ItineraryUpdateEntity, automaticallyComplete: Boolean) {
        updateItineraryLiveData.postValue(Resource.loading(null))
        val disposable = updateItineraryUseCase.execute(model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val itineraryUpdateResponse = it.first
                val errorEntity = it.second
                // Success depends only on the response being non-null. An error entity that comes
                // with a response is ignored, unlike getDefaultCurrency, which needs the error to
                // be null.
                if (itineraryUpdateResponse != null) {
                    updateItineraryLiveData.postValue(
                        Resource.success(
                            Triple(
                                first = model.shipmentId,
                                second = model.status,
                                third = automaticallyComplete
                            )
                        )
                    )
                } else {
                    updateItineraryLiveData.postValue(Resource.error(errorEntity, null))
                }
            }, { error ->
                updateItineraryLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            ErrorType.ThrowableError,
                            error.message,
                            0
                        ),
                        null
                    )
                )
            })
        addDisposable(disposable)
    }

    /**
     * SIGNATURE_CAPTURE selects addSignatureProof. Every other ConfirmationMethod value, for
     * example a photo method, selects addPhotoProofUseCase. Emitted pairs go to onAddProofReceived
     * and throwables go to onError, and both write only addProofLiveData.
     */
    fun addProof(
        type: ConfirmationMethod,
        entity: ConfirmationRequestEntity
    ) {
        // One variable can hold either use case because both take the same
        // ConfirmationRequestEntity and emit a pair that onAddProofReceived accepts.
        val useCase =
            if (type == ConfirmationMethod.SIGNATURE_CAPTURE) addSignatureProof else addPhotoProofUseCase
        val disposable = useCase.execute(entity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onAddProofReceived(it)
                },
                { error ->
                    onError(error)
                }
            )
        addDisposable(disposable)
    }

    /**
     * Has three outcomes. A response with successful true posts success. A response with
     * successful false posts a ThrowableError built from the response's message with code 0. A
     * non-null error entity is posted as it is. When both values are null, nothing is posted.
     */
    private fun onAddProofReceived(it: Pair<ConfirmationResponseEntity?, ErrorEntity?>) {
        val confirmationResponseEntity = it.first
        val errorEntity = it.second
        // A response that comes with an error entity falls through to the else-if branch, so the
        // error entity wins.
        if (errorEntity == null && confirmationResponseEntity != null) {
            if (confirmationResponseEntity.successful) {
                addProofLiveData.postValue(Resource.success(confirmationResponseEntity))
            } else {
                addProofLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            ErrorType.ThrowableError,
                            confirmationResponseEntity.message,
                            0
                        ),
                        null
                    )
                )
            }
        } else if (errorEntity != null) {
            addProofLiveData.postValue(Resource.error(errorEntity, null))
        }
    }

    /**
     * Despite its general name, this writes only to addProofLiveData. Reusing it for another
     * action would send that action's failures to the proof observer.
     */
    private fun onError(error: Throwable) {
        addProofLiveData.postValue(
            Resource.error(
                ErrorEntity(
                    ErrorType.ThrowableError,
                    error.message,
                    0
                ),
                null
            )
        )
    }

    /**
     * Only transactionId goes to the use case. The itinerary is held in the closure and returned
     * inside the success Pair. The response handling repeats onAddProofReceived's rules:
     * successful true posts success, successful false posts an error with the server message, an
     * error entity is posted directly, and when both are null nothing follows the loading value.
     */
    fun closeProofTransaction(itinerary: ItineraryUpdateEntity, transactionId: String) {
        closeProofTransactionLiveData.postValue(Resource.loading(null))
        val disposable = closeProofTransactionUseCase.execute(transactionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val confirmationResponseEntity = it.first
                val errorEntity = it.second
                if (errorEntity == null && confirmationResponseEntity != null) {
                    if (confirmationResponseEntity.successful) {
                        closeProofTransactionLiveData.postValue(
                            Resource.success(
                                Pair(
                                    itinerary,
                                    confirmationResponseEntity
                                )
                            )
                        )
                    } else {
                        closeProofTransactionLiveData.postValue(
                            Resource.error(
                                ErrorEntity(
                                    ErrorType.ThrowableError,
                                    confirmationResponseEntity.message,
                                    0
                                ),
                                null
                            )
                        )
                    }
                } else if (errorEntity != null) {
                    closeProofTransactionLiveData.postValue(Resource.error(errorEntity, null))
                }
            }, { error ->
                closeProofTransactionLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            ErrorType.ThrowableError,
                            error.message,
                            0
                        ),
                        null
                    )
                )
            })
        addDisposable(disposable)
    }

    /**
     * Called by the remote file service. When isSuccess is false, the given error is posted, and
     * it may be null.
     */
    override fun onUploadDocument(isSuccess: Boolean, error: ErrorEntity?) {
        if (isSuccess) {
            uploadWaybillDocumentLiveData.postValue(Resource.success(isSuccess))
        } else {
            uploadWaybillDocumentLiveData.postValue(Resource.error(error, null))
        }
    }

    /**
     * Sends waybill and childWaybill to the use case as one Pair. Any non-null first value counts
     * as success, even if an error entity is also present. The error branch posts whatever the
     * second value holds.
     */
    fun loadWaybill(waybill: String, childWaybill: String) {
        loadWaybillLiveData.postValue(Resource.loading(null))
        val disposable = loadWaybillUseCase.execute(Pair(waybill, childWaybill))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The local named user holds the LoadWaybillEntity emitted by the use case.
                val user = it.first
                val errorEntity = it.second
                if (user != null) {
                    loadWaybillLiveData.postValue(Resource.success(it.first))
                } else {
                    loadWaybillLiveData.postValue(Resource.error(errorEntity, null))
                }

            }, { error ->
                loadWaybillLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            ErrorType.ThrowableError,
                            error.message,
                            0
                        ),
                        null
                    )
                )
            })
        addDisposable(disposable)
    }

    /**
     * Sends the waybill with the list of waybills as one Pair. Results go to
     * unLoadWaybillLiveData, which is separate from loadWaybill's field, so load and unload
     * results do not mix.
     */
    fun unLoadWaybill(waybill: String, waybills: ArrayList<String>) {
        unLoadWaybillLiveData.postValue(Resource.loading(null))
        val disposable = unloadWaybillUseCase.execute(Pair(waybill, waybills))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val user = it.first
                val errorEntity = it.second
                if (user != null) {
                    unLoadWaybillLiveData.postValue(Resource.success(it.first))
                } else {
                    unLoadWaybillLiveData.postValue(Resource.error(errorEntity, null))
                }

            }, { error ->
                unLoadWaybillLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            ErrorType.ThrowableError,
                            error.message,
                            0
                        ),
                        null
                    )
                )
            })
        addDisposable(disposable)
    }

    /**
     * Success means a non-null ManifestAllResponseEntity. The result is posted to
     * staticShipmentLiveData, which unloadStaticShipment also writes.
     */
    fun loadStaticShipment(data: ManifestDataEntity) {
        staticShipmentLiveData.postValue(Resource.loading(null))
        val disposable = loadStaticShipmentUseCase.execute(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val user = it.first
                val errorEntity = it.second
                if (user != null) {
                    staticShipmentLiveData.postValue(Resource.success(it.first))
                } else {
                    staticShipmentLiveData.postValue(Resource.error(errorEntity, null))
                }

            }, { error ->
                staticShipmentLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            ErrorType.ThrowableError,
                            error.message,
                            0
                        ),
                        null
                    )
                )
            })
        addDisposable(disposable)
    }

    /**
     * Follows the same flow as loadStaticShipment but uses the unload use case. A pending loading
     * value from one call can be replaced by the other call's result.
     */
    fun unloadStaticShipment(data: ManifestDataEntity) {
        staticShipmentLiveData.postValue(Resource.loading(null))
        val disposable = unloadStaticShipmentUseCase.execute(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val user = it.first
                val errorEntity = it.second
                if (user != null) {
                    staticShipmentLiveData.postValue(Resource.success(it.first))
                } else {
                    staticShipmentLiveData.postValue(Resource.error(errorEntity, null))
                }

            }, { error ->
                staticShipmentLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            ErrorType.ThrowableError,
                            error.message,
                            0
                        ),
                        null
                    )
                )
            })
        addDisposable(disposable)
    }

    /**
     * Posts to dynamicWaybillLiveData, shared with unloadDynamicWaybill. Success means the use
     * case emitted a non-null ManifestResponseEntity.
     */
    fun loadDynamicWaybill(data: ManifestDataEntity) {
        dynamicWaybillLiveData.postValue(Resource.loading(null))
        val disposable = loadDynamicWaybillUseCase.execute(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val user = it.first
                val errorEntity = it.second
                if (user != null) {
                    dynamicWaybillLiveData.postValue(Resource.success(it.first))
                } else {
                    dynamicWaybillLiveData.postValue(Resource.error(errorEntity, null))
                }

            }, { error ->
                dynamicWaybillLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            ErrorType.ThrowableError,
                            error.message,
                            0
                        ),
                        null
                    )
                )
            })
        addDisposable(disposable)
    }

    /**
     * Mirrors loadDynamicWaybill with the unload use case and writes the same LiveData.
     */
    fun unloadDynamicWaybill(data: ManifestDataEntity) {
        dynamicWaybillLiveData.postValue(Resource.loading(null))
        val disposable = unloadDynamicWaybillUseCase.execute(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val user = it.first
                val errorEntity = it.second
                if (user != null) {
                    dynamicWaybillLiveData.postValue(Resource.success(it.first))
                } else {
                    dynamicWaybillLiveData.postValue(Resource.error(errorEntity, null))
                }

            }, { error ->
                dynamicWaybillLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            ErrorType.ThrowableError,
                            error.message,
                            0
                        ),
                        null
                    )
                )
            })
        addDisposable(disposable)
    }

    /**
     * Posts to confirmDynamicManifestLiveData, which confirmUnloadingDynamicManifest also writes.
     * Any non-null response is success, whatever error entity came with it.
     */
    fun confirmLoadingDynamicManifest(data: ConfirmManifestDataEntity) {
        confirmDynamicManifestLiveData.postValue(Resource.loading(null))
        val disposable = confirmLoadingManifestUseCase.execute(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val user = it.first
                val errorEntity = it.second
                if (user != null) {
                    confirmDynamicManifestLiveData.postValue(Resource.success(it.first))
                } else {
                    confirmDynamicManifestLiveData.postValue(Resource.error(errorEntity, null))
                }

            }, { error ->
                confirmDynamicManifestLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            ErrorType.ThrowableError,
                            error.message,
                            0
                        ),
                        null
                    )
                )
            })
        addDisposable(disposable)
    }

    /**
     * Runs the same pipeline as confirmLoadingDynamicManifest with the unloading use case, on the
     * same field.
     */
    fun confirmUnloadingDynamicManifest(data: ConfirmManifestDataEntity) {
        confirmDynamicManifestLiveData.postValue(Resource.loading(null))
        val disposable = confirmUnloadingManifestUseCase.execute(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val user = it.first
                val errorEntity = it.second
                if (user != null) {
                    confirmDynamicManifestLiveData.postValue(Resource.success(it.first))
                } else {
                    confirmDynamicManifestLiveData.postValue(Resource.error(errorEntity, null))
                }

            }, { error ->
                confirmDynamicManifestLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            ErrorType.ThrowableError,
                            error.message,
                            0
                        ),
                        null
                    )
                )
            })
        addDisposable(disposable)
    }

    /**
     * Sends only the master waybill string. The result goes to confirmMasterWaybillLiveData, which
     * the unloading variant shares.
     */
    fun confirmLoadingMasterWaybill(masterWaybill: String) {
        confirmMasterWaybillLiveData.postValue(Resource.loading(null))
        val disposable = confirmLoadingMasterWaybillUseCase.execute(masterWaybill)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val user = it.first
                val errorEntity = it.second
                if (user != null) {
                    confirmMasterWaybillLiveData.postValue(Resource.success(it.first))
                } else {
                    confirmMasterWaybillLiveData.postValue(Resource.error(errorEntity, null))
                }

            }, { error ->
                confirmMasterWaybillLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            ErrorType.ThrowableError,
                            error.message,
                            0
                        ),
                        null
                    )
                )
            })
        addDisposable(disposable)
    }

    /**
     * Unloading counterpart of confirmLoadingMasterWaybill, writing the same LiveData.
     */
    fun confirmUnloadingMasterWaybill(masterWaybill: String) {
        confirmMasterWaybillLiveData.postValue(Resource.loading(null))
        val disposable = confirmUnloadingMasterWaybillUseCase.execute(masterWaybill)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val user = it.first
                val errorEntity = it.second
                if (user != null) {
                    confirmMasterWaybillLiveData.postValue(Resource.success(it.first))
                } else {
                    confirmMasterWaybillLiveData.postValue(Resource.error(errorEntity, null))
                }

            }, { error ->
                confirmMasterWaybillLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            ErrorType.ThrowableError,
                            error.message,
                            0
                        ),
                        null
                    )
                )
            })
        addDisposable(disposable)
    }

    /**
     * Fetches the summary for one manifest code. Unlike the other actions, it converts the result
     * to ManifestSummaryModel before posting.
     */
    fun getManifestSummaryByManifestCode(manifestCode: String) {
        manifestSummaryLiveData.postValue(Resource.loading(null))
        val disposable = getManifestSummaryUseCase.execute(manifestCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val user = it.first
                val errorEntity = it.second
                if (user != null) {
                    // The conversion runs inside the RxJava onNext lambda on the main thread. If
                    // toManifestSummaryModel throws, RxJava sends the exception to the error
                    // lambda below, which posts it as a ThrowableError.
                    manifestSummaryLiveData.postValue(Resource.success(user.toManifestSummaryModel()))
                } else {
                    manifestSummaryLiveData.postValue(Resource.error(errorEntity, null))
                }

            }, { error ->
                manifestSummaryLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            ErrorType.ThrowableError,
                            error.message,
                            0
                        ),
                        null
                    )
                )
            })
        addDisposable(disposable)
    }

    /**
     * Success echoes data.update's shipmentId and status, with the third element always false.
     * Observers get the same shape as from updateStatus but never an automatic-completion flag.
     */
    fun bulkMultiItemsAction(data: UpdateMultiItemsEntity) {
        updateMultiItemsLiveData.postValue(Resource.loading(null))
        val disposable = bulkMultiItemsActionUseCase.execute(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val itineraryUpdateResponse = it.first
                val errorEntity = it.second
                // As in updateStatus, a non-null response alone means success, and any error
                // entity that comes with it is dropped.
                if (itineraryUpdateResponse != null) {
                    updateMultiItemsLiveData.postValue(
                        Resource.success(
                            Triple(
                                first = data.update.shipmentId,
                                second = data.update.status,
                                third = false
                            )
                        )
                    )
                } else {
                    updateMultiItemsLiveData.postValue(
                        Resource.error(
                            errorEntity,
                            null
                        )
                    )
                }
            }, { error ->
                updateMultiItemsLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            ErrorType.ThrowableError,
                            error.message,
                            0
                        ),
                        null
                    )
                )
            })
        addDisposable(disposable)
    }

    // Uploads keyed by DocumentType are not handled by this screen.
    override fun onUploadCompleted(type: DocumentType, path: String?, error: ErrorEntity?) {
    }
}
