/*
 * Backs the trip details screen: it loads and updates a multi-stop itinerary, sends trip events
 * (start, reject or exception, finish), uploads proof files and delivery proofs, and starts or
 * stops geofences around the trip's stops. Nearly every operation follows one pattern: post a
 * loading Resource, run a use case on the io scheduler, observe on the main thread, then post
 * success or error to one LiveData and hand the subscription to addDisposable. The trip event
 * methods report success by calling fetchTripsInfo, which reloads the itinerary and posts it on
 * the shared updateItineraryLiveData. The callers must set profileId before uploadFile and
 * currentModel before startGeofencing.
 */
package com.ralbebex.tms.mobile.presentation.features.trip

import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService
import com.ralbebex.tms.mobile.data.remote.files.services.RemoteFileServiceCallback
import com.ralbebex.tms.mobile.device.geofence.GeofenceObservable
import com.ralbebex.tms.mobile.domain.entities.geofence.GeofenceRequestEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.membership.UserDetailsEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.DocumentType
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationRequestEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmationResponseEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.CoordinateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.ItineraryUpdateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.MultiStopItineraryEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TrackingEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TriggerEventEntity
import com.ralbebex.tms.mobile.domain.usecases.geofence.InitGeofencingClientUseCase
import com.ralbebex.tms.mobile.domain.usecases.geofence.StartGeofencingUseCase
import com.ralbebex.tms.mobile.domain.usecases.geofence.StopGeofencingUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.FetchUserDetailsUseCase
import com.ralbebex.tms.mobile.domain.usecases.membership.RefreshAWSClientUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddPhotoProofUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.AddSignatureProofUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.CloseProofTransactionUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.EventType
import com.ralbebex.tms.mobile.domain.usecases.transportation.FetchTripsInfoUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.RemoveGeofenceNotificationHistoryUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.TrackingInteractionUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.TriggerEventUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.TripHasSurveyUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.UpdateBatchShipmentUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.managers.ConfirmationMethod
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.MultiStopItineraryModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import com.ralbebex.tms.mobile.presentation.base.toMultiStopItineraryModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.Observable
import java.util.Observer
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements java.util.Observer so geofence transitions arrive through update, and
 * RemoteFileServiceCallback so the upload progress and completion from remoteFileService arrive
 * through onProgressUpdate and onUploadCompleted.
 */
class TripDetailsViewModel @Inject constructor(
    private val fetchTripsInfoUseCase: FetchTripsInfoUseCase,
    private val updateBatchShipmentUseCase: UpdateBatchShipmentUseCase,
    private val refreshAWSClientUseCase: RefreshAWSClientUseCase,
    private val trackingInteractionUseCase: TrackingInteractionUseCase,
    private val initGeofencingClientUseCase: InitGeofencingClientUseCase,
    private val startGeofencingUseCase: StartGeofencingUseCase,
    private val stopGeofencingUseCase: StopGeofencingUseCase,
    private val remoteFileService: IRemoteFileService,
    private val addPhotoProofUseCase: AddPhotoProofUseCase,
    private val closeProofTransactionUseCase: CloseProofTransactionUseCase,
    private val addSignatureProof: AddSignatureProofUseCase,
    private val userAndProfileInfoUseCase: FetchUserDetailsUseCase,
    private val removeGeofenceNotificationHistoryUseCase: RemoveGeofenceNotificationHistoryUseCase,
    private val triggerEventUseCase: TriggerEventUseCase,
    private val tripHasSurveyUseCase: TripHasSurveyUseCase,
) : BaseViewModel(), Observer, RemoteFileServiceCallback {


    /**
     * Read only by startGeofencing, which takes its id as the batch id and its stops as geofence
     * centres; a null model or id makes startGeofencing throw before anything is subscribed.
     */
    var currentModel: MultiStopItineraryModel? = null
    /**
     * Fed only by onProgressUpdate, so every value is a success wrapping the raw percentage.
     */
    val progressUpdateLiveData = MutableLiveData<Resource<Int>>()
    /**
     * Shared by fetchTripsInfo, updateItineraryStatus, startTrip, rejecteOrExceptionTrip and
     * requestCloseTrip, so an observer cannot tell which of these calls produced a given loading,
     * success or error.
     */
    val updateItineraryLiveData = MutableLiveData<Resource<MultiStopItineraryModel>>()
    var numberOfProofRequests: Int = 0
    var numberOfRequests: Int = 0
    /**
     * uploadFile does nothing unless this is non-null and non-empty.
     */
    var profileId: String? = null
    /**
     * Success values pair the document type string with the uploaded file name.
     */
    val uploadDocumentFileLiveData = MutableLiveData<Resource<Pair<String, String>>>()
    val addProofLiveData = MutableLiveData<Resource<ConfirmationResponseEntity>>()
    /**
     * Posted from update with whatever Boolean the geofence observable sends.
     */
    val enteredGeofenceLiveData = MutableLiveData<Resource<Boolean>>()
    val userInfoLiveData = MutableLiveData<Resource<UserDetailsEntity>>()
    /**
     * The first element is always the order passed to isTripHasSurvey, on error too, where the
     * second element is null.
     */
    val tripHasSurveyLiveData = MutableLiveData<Resource<Pair<String, Boolean?>>>()
    /**
     * Pairs the itinerary given to closeProofTransaction with the server response, so the observer
     * knows which update the closed transaction belongs to.
     */
    val closeProofTransactionLiveData =
        MutableLiveData<Resource<Pair<ItineraryUpdateEntity, ConfirmationResponseEntity>>>()

    /**
     * Subscription to the use case is delayed 1500 ms on the io scheduler, so the itinerary is
     * read about 1.5 s after the call; newStatus, when given, replaces the status in the fetched
     * result before it is mapped to the UI model.
     */
    fun fetchTripsInfo(itineraryId: String, newStatus: Status? = null) {
        // Posted at once, before the delay, so observers see loading for the whole wait.
        updateItineraryLiveData.postValue(Resource.loading(null))
        val disposable =
            fetchTripsInfoUseCase.execute(itineraryId)
                .delaySubscription(1500, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        // The use case emits a result and error pair; only a non-null result with
                        // a null error counts as success.
                        val (result, error) = it
                        if (error == null && result != null) {
                            // Overrides the fetched status with the enum name, e.g.
                            // requestCloseTrip passes Status.COMPLETED so the model shows
                            // "COMPLETED" whatever the fetched status was.
                            newStatus?.let { status ->
                                result.status = status.name
                            }
                            updateItineraryLiveData.postValue(
                                Resource.success(
                                    result.toMultiStopItineraryModel()
                                )
                            )
                        } else {
                            // Also reached when both are null, in which case the posted error is
                            // null.
                            updateItineraryLiveData.postValue(Resource.error(error, null))
                        }
                    },
                    {
                        // A thrown error becomes a ThrowableError with code 0 and the throwable's
                        // message.
                        updateItineraryLiveData.postValue(
                            Resource.error(
                                ErrorEntity(ErrorType.ThrowableError, it.message, 0), null
                            )
                        )
                    })
        addDisposable(disposable)
    }

    fun getUserInfoData() {
        userInfoLiveData.postValue(Resource.loading(null))
        val disposable = userAndProfileInfoUseCase.execute()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                val (result, error) = it
                // Only the error is checked, so a null result with a null error is posted as
                // success(null).
                if (error != null) {
                    userInfoLiveData.postValue(Resource.error(error, null))
                } else {
                    userInfoLiveData.postValue(Resource.success(result))
                }
            }, {
                userInfoLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError,it.message, 0), null))
            })
        addDisposable(disposable)
    }

    /**
     * The new itinerary reaches observers through updateItineraryLiveData; the AWS client is
     * refreshed first, synchronously, before the batch request is built.
     */
    fun updateItineraryStatus(items: ArrayList<ItineraryUpdateEntity>): MultiStopItineraryEntity? {
        refreshAWSMobile()
        var response: MultiStopItineraryEntity? = null
        updateItineraryLiveData.postValue(Resource.loading(null))
        val disposable = updateBatchShipmentUseCase.execute(items)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    val (result, error) = it
                    response = result

                    // Unlike fetchTripsInfo, any non-null result counts as success here even if an
                    // error came with it.
                    if (result != null) {
                        updateItineraryLiveData.postValue(
                            Resource.success(
                                result.toMultiStopItineraryModel()
                            )
                        )
                    } else {
                        updateItineraryLiveData.postValue(Resource.error(error, null))
                    }
                },
                {
                    updateItineraryLiveData.postValue(
                        Resource.error(
                            ErrorEntity(
                                ErrorType.ThrowableError,
                                it.message,
                                0
                            ),
                            null
                        )
                    )
                })
        addDisposable(disposable)
        return response
    }

    fun refreshAWSMobile(){
        refreshAWSClientUseCase.refreshAWSMobileClient()
    }

    /**
     * Passes this view model as the callback, so progress and completion come back through
     * onProgressUpdate and the String overload of onUploadCompleted; with no profileId nothing is
     * posted, not even loading.
     */
    fun uploadFile(uri: Uri, type: String) {
        if (!profileId.isNullOrEmpty()) {
            uploadDocumentFileLiveData.postValue(Resource.loading(null))
            remoteFileService.uploadFile(profileId!!, uri, type, this)
        }
    }

    /**
     * Forwarded unchanged and always as success.
     */
    override fun onProgressUpdate(percentage: Int) {
        progressUpdateLiveData.postValue(Resource.success(percentage))
    }

    override fun onUploadCompleted(type: DocumentType, path: String?, error: ErrorEntity?) {
        // Uploads here are reported through the String-typed callback.
    }

    /**
     * A null path posts the error argument as an error. The result is paired with
     * documentType so observers can tell which document finished.
     */
    override fun onUploadCompleted(documentType: String, path: String?, error: ErrorEntity?) {
        // Keeps only the part of the path before the first "?" and appends ".jpg" whatever the
        // type, e.g. "docs/abc?sig=1" is posted as "docs/abc.jpg" and "docs/abc" as
        // "docs/abc.jpg".
        path?.let {
            val returnedPath = it.split("?")
            if (returnedPath.isNotEmpty()) {
                val fileName = returnedPath.first()
                uploadDocumentFileLiveData.postValue(Resource.success(Pair(documentType, "$fileName.jpg"))
                )
            }
        }
        // Posts the error argument exactly as received, which may itself be null.
        if (path == null) {
            uploadDocumentFileLiveData.postValue(Resource.error(error, null))
        }
    }

    /**
     * Sends a tracking record with fixed "SENT" status and "WAYBILL" reference type; both result
     * and failure are ignored and no LiveData is updated.
     */
    fun trackingCustomerInteraction(waybill: String, message: String, channel: String) {
        val interactionRequestEntity =
            TrackingEntity("SENT", channel, waybill, "WAYBILL", message)
        val disposable = trackingInteractionUseCase.execute(interactionRequestEntity)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({

            }, {

            })
        addDisposable(disposable)
    }

    /**
     * SIGNATURE_CAPTURE selects the signature use case; every other ConfirmationMethod goes to the
     * photo proof use case.
     */
    fun addDeliveryProof(type: ConfirmationMethod, entity: ConfirmationRequestEntity) {
        addProofLiveData.postValue(Resource.loading(null))
        val usecase = if (type == ConfirmationMethod.SIGNATURE_CAPTURE) addSignatureProof else addPhotoProofUseCase
        val disposable = usecase.execute(entity)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onLaunchStatusReceived, this::onError)
        addDisposable(disposable)
    }

    /**
     * A response with successful false becomes an error carrying the server's message; if both
     * result and error are null nothing is posted and observers stay on loading.
     */
    private fun onLaunchStatusReceived(it: Pair<ConfirmationResponseEntity?, ErrorEntity?>) {
        val (result, error) = it
        if (error == null && result != null) {
            if (result.successful)
                addProofLiveData.postValue(Resource.success(result))
            else {
                addProofLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            ErrorType.ThrowableError,
                            result.message,
                            0
                        ),
                        null
                    )
                )
            }
        } else if (error != null) {
            addProofLiveData.postValue(Resource.error(error, null))
        }

    }

    /**
     * Handles exceptions from either proof use case, turning them into a ThrowableError with code
     * 0.
     */
    private fun onError(errorThrowable: Throwable) {
        addProofLiveData.postValue(
            Resource.error(
                ErrorEntity(
                    ErrorType.ThrowableError,
                    errorThrowable.message,
                    0
                ),
                null
            )
        )
    }

    /**
     * Both outcomes are ignored; update calls this once the device has entered a geofence.
     */
    fun stopGeofencing(){
        val disposable =
            stopGeofencingUseCase.execute().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                }, {
                })
        addDisposable(disposable)
    }

    /**
     * Builds one geofence per stop of currentModel, using raduis as given; a stop without an
     * address gets null coordinates and one without a locationId gets an empty id.
     */
    fun startGeofencing(profileId: String, raduis:Double){
        val batchId = currentModel?.id
        var geofencingsModels: List<GeofenceRequestEntity>? = null
        currentModel?.stops?.let {
            geofencingsModels = it.map { model ->
                val entity = model.address
                val latitude = entity?.latitude?.toDouble()
                val longitude = entity?.longitude?.toDouble()
                GeofenceRequestEntity(latitude, longitude, model.locationId ?: "", raduis, 3)
            }
        }

        // The client is initialised with the batch id and profileId first; only when that reports
        // true are the geofences started and this view model registered for transition events, so
        // update never fires before initialisation succeeds.
        val disposable =
            initGeofencingClientUseCase.execute(Pair<String, String>(batchId!!, profileId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ isInited ->
                    if (isInited) {
                        Log.d("geofencingTest", "initedGeofencing")
                        val disposableGeofences =
                            startGeofencingUseCase.execute(geofencingsModels!!)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ isStarted ->
                                    if (isStarted) Log.d("geofencingTest", "startedGeofencing")
                                }, {

                                })
                        // java.util.Observable ignores an observer already added, so repeated
                        // starts do not register this twice; onCleared removes it.
                        GeofenceObservable.getInstance().addObserver(this)
                    }
                }, {
                })
        addDisposable(disposable)
    }
    /**
     * Called directly without a subscription, so it runs on the calling thread.
     */
    fun removeGeofenceNotificationHistory(){
        removeGeofenceNotificationHistoryUseCase.execute()
    }

    override fun onCleared() {
        // Unregisters before clearing so the singleton observable stops calling update on a
        // cleared view model.
        GeofenceObservable.getInstance().deleteObserver(this)
        super.onCleared()
    }

    fun closeProofTransaction(
        itinerary: ItineraryUpdateEntity,
        transactionId: String
    ) {
        // Only transactionId is sent; itinerary is kept for the success pair.
        closeProofTransactionLiveData.postValue(Resource.loading(null))
        val disposable =
            closeProofTransactionUseCase.execute(transactionId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    val (result, error) = it
                    // Same outcome rules as onLaunchStatusReceived: successful false becomes an
                    // error with the server message, and both null posts nothing.
                    if (error == null && result != null) {
                        if (result.successful) closeProofTransactionLiveData.postValue(
                            Resource.success(
                                Pair(
                                    itinerary,
                                    result
                                )
                            )
                        )
                        else {
                            closeProofTransactionLiveData.postValue(
                                Resource.error(
                                    ErrorEntity(
                                        ErrorType.ThrowableError,
                                        result.message,
                                        0
                                    ),
                                    null
                                )
                            )
                        }
                    } else if (error != null) {
                        closeProofTransactionLiveData.postValue(Resource.error(error, null))
                    }
                }, {
                    closeProofTransactionLiveData.postValue(
                        Resource.error(
                            ErrorEntity(
                                ErrorType.ThrowableError,
                                it.message,
                                0
                            ),
                            null
                        )
                    )
                })
        addDisposable(disposable)
    }


    /**
     * A null payload is ignored; the unchecked cast cannot fail because of erasure, but a
     * non-Boolean payload throws at the Boolean check. A true value also stops geofencing after
     * posting; false is only posted.
     */
    override fun update(observable: Observable?, data: Any?) {
        data?.let {
            @Suppress("UNCHECKED_CAST")
            val state = Resource.success(it) as Resource<Boolean>
            enteredGeofenceLiveData.postValue(state)
            if (it as Boolean) stopGeofencing()
        }
    }

    fun startTrip(
        itineraryId: String,
        coordinateEntity: CoordinateEntity?
    ){
        updateItineraryLiveData.postValue(Resource.loading(null))

        // The event carries the current time in epoch milliseconds.
        val triggerEventEntity = TriggerEventEntity(timestamp = Date().time,eventType= EventType.START,itineraryId = itineraryId, coordinate =coordinateEntity)

        val disposable =
            triggerEventUseCase.execute(triggerEventEntity)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        val (result, error) = it
                        // Either flag counts as success; the trip is then reloaded with newStatus,
                        // and a null newStatus keeps the fetched status.
                        if ((result?.statusUpdate == true || result?.eventSuccess == true)) {
                            fetchTripsInfo(itineraryId, result.newStatus)
                        } else if (result?.message?.isNullOrEmpty() == false && result.statusUpdate == false) {
                            updateItineraryLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, result.message, 0), null))
                        } else {
                            // Otherwise the pair's error is posted, which may be null, e.g. when a
                            // result came with every flag false and no message.
                            updateItineraryLiveData.postValue(Resource.error(error, null))
                        }
                    },
                    {
                        updateItineraryLiveData.postValue(
                            Resource.error(
                                ErrorEntity(
                                    ErrorType.ThrowableError,
                                    it.message,
                                    0
                                ),
                                null
                            )
                        )
                    })
        addDisposable(disposable)

    }

    /**
     * Sends an event without loading or result handling; nothing is posted on either outcome.
     */
    fun triggerEvent(event: TriggerEventEntity){
        val disposable =
            triggerEventUseCase.execute(event)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { },
                    {
                        ErrorEntity(ErrorType.ThrowableError, it.message, 0)
                    })
        addDisposable(disposable)
    }

    fun rejecteOrExceptionTrip(message:String,code:String,itineraryId: String,
                               coordinateEntity: CoordinateEntity?,
                               type: EventType
    ){
        updateItineraryLiveData.postValue(Resource.loading(null))

        val triggerEventEntity = TriggerEventEntity(timestamp = Date().time,eventType= type,itineraryId = itineraryId, coordinate =coordinateEntity)

        // The message and code go into exception fields for EXCEPTION and reject fields for
        // REJECTED; any other type sends neither.
        if(type== EventType.EXCEPTION) {
            triggerEventEntity.exceptionMessage = message
            triggerEventEntity.exceptionCode = code
        }else if(type== EventType.REJECTED) {
            triggerEventEntity.rejectMessage = message
            triggerEventEntity.rejectCode = code
        }
        val disposable =
            triggerEventUseCase.execute(triggerEventEntity)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        val (result, error) = it
                        // Only statusUpdate counts as success here; a result with just
                        // eventSuccess true falls through to the error branches, unlike startTrip.
                        if(result?.statusUpdate == true){
                            fetchTripsInfo(itineraryId, result.newStatus)
                        }else if(result?.message?.isNullOrEmpty() == false && result.statusUpdate == false) {
                            updateItineraryLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, result.message, 0), null))
                        }else{
                            updateItineraryLiveData.postValue(Resource.error(error, null))
                        }
                    },
                    {
                        updateItineraryLiveData.postValue(
                            Resource.error(
                                ErrorEntity(
                                    ErrorType.ThrowableError,
                                    it.message,
                                    0
                                ),
                                null
                            )
                        )
                    })
        addDisposable(disposable)

    }

    fun requestCloseTrip(itineraryId: String,
                         coordinateEntity: CoordinateEntity?
    ){
        updateItineraryLiveData.postValue(Resource.loading(null))

        // Sent as a FINISH_WORKING event stamped with the current time.
        val triggerEventEntity = TriggerEventEntity(timestamp = Date().time,eventType= EventType.FINISH_WORKING,itineraryId = itineraryId, coordinate =coordinateEntity)

        val disposable =
            triggerEventUseCase.execute(triggerEventEntity)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        val (result, error) = it
                        // Checked in order: statusUpdate true reloads with newStatus; statusUpdate
                        // false with a message is an error even if eventSuccess is true; otherwise
                        // eventSuccess true reloads forcing COMPLETED, e.g. statusUpdate false,
                        // empty message and eventSuccess true gives COMPLETED.
                        if (result?.statusUpdate == true) {
                            fetchTripsInfo(itineraryId, result.newStatus)
                        } else if (result?.message?.isNullOrEmpty() == false && result.statusUpdate == false) {
                            updateItineraryLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, result.message, 0), null))
                        } else if(result?.eventSuccess == true){
                            fetchTripsInfo(itineraryId, Status.COMPLETED)
                        } else {
                            updateItineraryLiveData.postValue(Resource.error(error, null))
                        }
                    },
                    {
                        updateItineraryLiveData.postValue(
                            Resource.error(
                                ErrorEntity(
                                    ErrorType.ThrowableError,
                                    it.message,
                                    0
                                ),
                                null
                            )
                        )
                    })
        addDisposable(disposable)
    }

    /**
     * The order is echoed back in every outcome so observers can match each answer to the order it
     * was asked for when several checks overlap.
     */
    fun isTripHasSurvey(itineraryId:String,order:String){
        tripHasSurveyLiveData.postValue(Resource.loading(null))
        val inputParams = Pair(itineraryId,order)
        val disposable = tripHasSurveyUseCase.execute(inputParams)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                val (result,error) = it
                // A null result with a null error is posted as an error with a null error entity.
                if(error == null && result != null){
                    tripHasSurveyLiveData.postValue(Resource.success(Pair(order,result)))
                }else{
                    tripHasSurveyLiveData.postValue(Resource.error(error,Pair(order,null)))
                }
            },{
                tripHasSurveyLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError,it.message,0),Pair(order,null)))}
            )
        addDisposable(disposable)
    }
}
