/*
 * Sends shipment status changes through use cases and reports progress on two LiveData streams.
 * updateStatus runs UpdateItineraryUseCase for a single update, and bulkMultiItemsAction runs
 * BulkMultiItemsActionUseCase for a batch. Both follow the same path: they post loading, do the
 * work on the io scheduler, observe on the main thread, then post success or error. Each
 * subscription is handed to addDisposable from BaseViewModel.
 */
package com.ralbebex.tms.mobile.presentation.features.tripitems

import androidx.lifecycle.MutableLiveData

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.transportation.ItineraryUpdateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.MultiStopItineraryEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.UpdateMultiItemsEntity
import com.ralbebex.tms.mobile.domain.usecases.transportation.BulkMultiItemsActionUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.UpdateItineraryUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.Triple

class TripItemsViewModel @Inject constructor(
    private val updateItineraryUseCase: UpdateItineraryUseCase,
    private val bulkMultiItemsActionUseCase: BulkMultiItemsActionUseCase
) : BaseViewModel() {

    var profileId: String? = null
    /**
     * On success this holds the request's shipmentId and status, plus the automaticallyComplete
     * flag passed to updateStatus, so observers know which shipment changed.
     */
    val updateItineraryLiveData = MutableLiveData<Resource<Triple<String, String, Boolean>>>()

    /**
     * It has the same shape as updateItineraryLiveData, but the third value is always false.
     */
    val updateMultiItemsLiveData = MutableLiveData<Resource<Triple<String, String, Boolean>>>()


    fun updateStatus(model: ItineraryUpdateEntity, automaticallyComplete: Boolean) {

        // Loading is posted before the call starts. Because postValue hands values to the main
        // thread, a result posted before that handoff runs can replace the loading value before
        // observers see it.
        updateItineraryLiveData.postValue(Resource.loading(null))
        addDisposable(
            updateItineraryUseCase.execute(model).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { newValue ->
                        val response: MultiStopItineraryEntity? = newValue.first
                        val error: ErrorEntity? = newValue.second
                        // Each emission carries a response and an error. A non-null response
                        // counts as success whatever the error holds. A null response posts the
                        // error as given, and that error may itself be null.
                        if (response != null) {
                            updateItineraryLiveData.postValue(
                                Resource.success(
                                    Triple(
                                        model.shipmentId,
                                        model.status,
                                        automaticallyComplete
                                    )
                                )
                            )
                        } else {
                            updateItineraryLiveData.postValue(Resource.error(error, null))
                        }
                    },
                    {
                        // A thrown failure is wrapped as a ThrowableError with the exception's
                        // message and code 0, so observers handle it like any other error.
                        updateItineraryLiveData.postValue(Resource.error(
                            ErrorEntity(
                                ErrorType.ThrowableError,
                                it.message,
                                0
                            ),
                            null
                        ))
                    }
                )
        )
    }

    fun bulkMultiItemsAction(data: UpdateMultiItemsEntity) {

        updateMultiItemsLiveData.postValue(Resource.loading(null))

        addDisposable(
            bulkMultiItemsActionUseCase.execute(data).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { newValue ->
                        val response: MultiStopItineraryEntity? = newValue.first
                        val error: ErrorEntity? = newValue.second
                        // Success is judged as in updateStatus. The id and status reported are
                        // those of data.update, and the flag is always false.
                        if (response != null) {
                            updateMultiItemsLiveData.postValue(
                                Resource.success(
                                    Triple(
                                        data.update.shipmentId,
                                        data.update.status,
                                        false
                                    )
                                )
                            )
                        } else {
                            updateMultiItemsLiveData.postValue(Resource.error(error, null))
                        }
                    },
                    {
                        // As in updateStatus, a thrown failure becomes a ThrowableError with code
                        // 0.
                        updateMultiItemsLiveData.postValue(Resource.error(
                            ErrorEntity(
                                ErrorType.ThrowableError,
                                it.message,
                                0
                            ),
                            null
                        ))
                    }
                )
        )
    }

}
