/*
 * Backs a truck details screen by loading the driver's vehicle, registering a driver with vehicle
 * data, listing document file URLs, uploading document files in batches and updating driving
 * preferences. Each operation posts a loading Resource to its own MutableLiveData, runs a use case
 * on the io scheduler, observes on the main thread, then posts success or error and hands the
 * subscription to addDisposable. Uploads go through the remote file service, which reports back
 * through onUploadCompleted. Documents other than TRUCK are then attached to the profile, and
 * completeUpload tracks the pending list so each batch posts one result.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.maintruck.truckdetails

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService
import com.ralbebex.tms.mobile.data.remote.files.services.RemoteFileServiceCallback
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.onboarding.DocumentType
import com.ralbebex.tms.mobile.domain.entities.onboarding.DriverInfoEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.DriverRegisterRequestEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.FileEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.DrivingPreferenceEntity
import com.ralbebex.tms.mobile.domain.usecases.onboarding.CreateFilesForProfileUseCase
import com.ralbebex.tms.mobile.domain.usecases.onboarding.RegisterDriverUseCase
import com.ralbebex.tms.mobile.domain.usecases.operations.FetchDriverDocumentsUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.GetMyVehicleUseCase
import com.ralbebex.tms.mobile.domain.usecases.transportation.UpdateDrivingPreferencesUseCase
import com.ralbebex.tms.mobile.presentation.base.toCoordinateEntity
import com.ralbebex.tms.mobile.presentation.base.toVehicleInfoEntity
import com.ralbebex.tms.mobile.presentation.base.toVehicleInfoModel
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.VehicleInfoModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Implements RemoteFileServiceCallback so that uploadFile can pass this instance to the remote
 * file service as the completion listener.
 */
class TruckDetailsViewModel @Inject constructor(
    private val remoteFileService: IRemoteFileService,
    private val getMyVehicleUseCase: GetMyVehicleUseCase,
    private val registerDriverUseCase: RegisterDriverUseCase,
    private val createFilesForProfile: CreateFilesForProfileUseCase,
    private val fetchDriverDocumentsUseCase: FetchDriverDocumentsUseCase,
    private val updateDrivingPreferencesUseCase: UpdateDrivingPreferencesUseCase

) : BaseViewModel(), RemoteFileServiceCallback {
    /**
     * Pairs each document type with its file URL; a success may carry an empty list when no
     * fetched document matches the requested types.
     */
    val documentFileLiveData: MutableLiveData<Resource<List<Pair<DocumentType, String>>>> =
        MutableLiveData()
    /**
     * Carries one result per upload batch rather than one per file: loading when the first file of
     * a batch starts, then a single success or error once nothing is pending.
     */
    val uploadDocumentFileLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    val vehicleInfoLiveData: MutableLiveData<Resource<VehicleInfoModel>> = MutableLiveData()
    val registerDriverLiveData: MutableLiveData<Resource<DriverInfoEntity>> = MutableLiveData()
    val updateDrivingPreferencesLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()

    /**
     * Holds the document types whose upload or profile-file step has not finished; an empty list
     * means no batch is running. Uploading the same type twice adds it twice, and each completion
     * removes one occurrence.
     */
    val penddingUploadDocuments: ArrayList<DocumentType> = ArrayList()

    /**
     * Holds the first error seen in the current batch. Later errors do not replace it, and it is
     * reset when the batch result is posted.
     */
    private var uploadBatchError: ErrorEntity? = null

    /**
     * While this is null, downloadFile and uploadFile return without posting anything.
     */
    var profileId: String? = null

    /**
     * The use case emits a pair of vehicle and error. Success requires both a missing error and a
     * present vehicle, and the vehicle is mapped to the presentation model before posting.
     */
    fun fetchVehicleListIds() {
        vehicleInfoLiveData.postValue(Resource.loading())
        getMyVehicleUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.second == null && it.first != null) {
                        vehicleInfoLiveData.postValue(Resource.success(it.first!!.toVehicleInfoModel()))
                    } else {
                        // Also reached when both the vehicle and the error are null; the posted
                        // message is then null.
                        vehicleInfoLiveData.postValue(
                            Resource.error( ErrorEntity(
                                ErrorType.ThrowableError,
                                it.second?.message)
                            )
                        )
                    }
                },
                {
                    vehicleInfoLiveData.postValue(
                        Resource.error(  ErrorEntity(
                            ErrorType.ThrowableError,
                            it.message)
                        )
                    )
                }
            )
            .apply { addDisposable(this) }
    }

    /**
     * The driver part of the request gets no license and an empty tag list, and its base is
     * converted to coordinates only when the vehicle has one.
     */
    fun registerDriver(profileId: String, vehicle: VehicleInfoModel) {
        registerDriverLiveData.postValue(Resource.loading())

        val request = DriverRegisterRequestEntity(
            driverInfo = DriverInfoEntity(
                base = vehicle.base?.toCoordinateEntity(),
                license = null,
                maxDistance = vehicle.maxDistance,
                tags = ArrayList()
            ),
            vehicleInfo = vehicle.toVehicleInfoEntity()
        )

        // The delay holds each successful result for 4000 ms before it reaches the main thread.
        // With RxJava's default delay, an onError is passed on without waiting.
        registerDriverUseCase.execute(Pair(profileId, request))
            .subscribeOn(Schedulers.io())
            .delay(4000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val driver = it?.first
                    val error = it.second
                    if (error == null && driver != null) {
                        registerDriverLiveData.postValue(Resource.success(driver))
                    } else {
                        // When both the driver and the error are null, the error passed on here is
                        // null.
                        registerDriverLiveData.postValue(Resource.error(error))
                    }
                },
                {
                    registerDriverLiveData.postValue(Resource.error(  ErrorEntity(
                        ErrorType.ThrowableError,
                        it.message)
                    ))
                }
            )
            .apply { addDisposable(this) }
    }

    /**
     * Fetches every document of the profile and keeps only the requested types that have both a
     * type and a URL. For example, with types set to TRUCK and three documents (a TRUCK one with a
     * URL, a TRUCK one without, one of another type), success carries one pair.
     */
    fun downloadFile(types: List<DocumentType>) {
        val profileId = this.profileId
        if (profileId != null) {
            documentFileLiveData.postValue(Resource.loading())
            fetchDriverDocumentsUseCase.execute(profileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {

                        val documents = it.first
                        // A null or empty document list is reported as an error, not as an empty
                        // success; its message is null when the use case gave no error.
                        if (it.second != null || documents.isNullOrEmpty()) {
                            documentFileLiveData.postValue(
                                Resource.error(
                                    ErrorEntity(
                                        ErrorType.ThrowableError,
                                        it.second?.message
                                    )
                                )
                            )
                        } else {
                            val files =
                                documents
                                    .filter { types.contains(it.documentType) }
                                    .mapNotNull { doc ->
                                        val documentType = doc.documentType
                                        val url = doc.fileUrl

                                        if (documentType != null && url != null) {
                                            return@mapNotNull Pair(documentType, url)
                                        }

                                        return@mapNotNull null
                                    }
                            documentFileLiveData.postValue(Resource.success(files))
                        }
                    },
                    {
                        documentFileLiveData.postValue(
                            Resource.error(
                                ErrorEntity(ErrorType.ThrowableError, it.message)
                            )
                        )
                    }
                )
                .apply { addDisposable(this) }
        }
    }

    /**
     * Only the first call of a batch posts loading, and later calls while uploads are pending just
     * join the batch. The type is added before the service is called so that the completion
     * callback finds it in the list.
     */
    fun uploadFile(uri: Uri, type: DocumentType) {
        profileId?.let {
            if (penddingUploadDocuments.isEmpty()) {
                uploadDocumentFileLiveData.postValue(Resource.loading())
            }
            penddingUploadDocuments.add(type)
            remoteFileService.uploadFile(profileId ?: "", uri, type.filename, this)
        }
    }

    /**
     * On success with a path, the file is attached to the profile, and createFilesForProfile then
     * marks this type as done.
     */
    override fun onUploadCompleted(type: DocumentType, path: String?, error: ErrorEntity?) {
        // A failed upload leaves the pending list with its error kept for the end of the batch.
        if (error != null) {
            completeUpload(type, error)
        } else {
            profileId?.let {
                if (path != null) {
                    createFilesForProfile(it, type, path)
                }
            }
        }
    }

    /**
     * TRUCK uploads skip the profile-file step and complete at once. Every other type sends one
     * FileEntity built from its fileType, the uploaded path and its filename, and the second
     * element of the use case result is treated as the error.
     */
    fun createFilesForProfile(profileId: String, type: DocumentType, path: String) {
        if (type != DocumentType.TRUCK) {
            val request = FileEntity(
                type.fileType,
                null,
                path,
                type.filename
            )
            createFilesForProfile.execute(Pair(profileId, arrayListOf(request)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Remove before checking the size so only the last completion in a batch
                        // posts a result. Any error in the batch is kept and reported then.
                        completeUpload(type, it.second)
                    },
                    {
                        // A thrown error is wrapped in an ErrorEntity so it counts toward the
                        // batch in the same way as an error the use case returns.
                        val error = ErrorEntity(
                            ErrorType.ThrowableError,
                            it.message
                        )
                        completeUpload(type, error)
                    }
                )
                .apply { addDisposable(this) }
        } else {
            completeUpload(type, null)
        }
    }

    /**
     * Say two documents are pending and the first fails with error e1. Pending then holds one
     * entry and the batch error is e1. When the second succeeds, pending is empty, so error e1 is
     * posted and the batch error is reset. Had both succeeded, success(true) would be posted
     * instead.
     */
    private fun completeUpload(type: DocumentType, error: ErrorEntity?) {
        penddingUploadDocuments.remove(type)
        if (uploadBatchError == null) {
            uploadBatchError = error
        }
        if (penddingUploadDocuments.isEmpty()) {
            val batchError = uploadBatchError
            uploadBatchError = null
            if (batchError != null) {
                uploadDocumentFileLiveData.postValue(Resource.error(batchError))
            } else {
                uploadDocumentFileLiveData.postValue(Resource.success(true))
            }
        }
    }

    /**
     * Posts loading(true), then success(true) only when the result has a response and no error;
     * the response itself is not passed on to observers.
     */
    fun updateDrivingPreferences(vid: String,entity:DrivingPreferenceEntity) {

        updateDrivingPreferencesLiveData.postValue( Resource.loading(true))

        updateDrivingPreferencesUseCase.execute(Pair(vid,entity))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->

                    val response = result?.first
                    // When both the response and the error are null, the error posted below is
                    // null.
                    val error = result.second

                    if (error == null && response!=null) {
                        updateDrivingPreferencesLiveData.postValue( Resource.success(true))
                    } else {
                        updateDrivingPreferencesLiveData.postValue(Resource.error(error))
                    }


                },
                {
                    updateDrivingPreferencesLiveData.postValue(Resource.error(   ErrorEntity(
                        ErrorType.ThrowableError,
                        it.message)
                    ))
                }
            )
            .apply { addDisposable(this) }




    }
}
