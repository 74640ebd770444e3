/*
 * Backs a screen that shows and uploads a profile's vehicle insurance documents, reporting
 * progress through two LiveData streams as loading, success or error Resources. Downloading
 * fetches all driver documents for profileId on an IO thread and keeps only the file URLs of the
 * requested types. Uploading runs in two stages: the remote file service uploads the file with
 * this view model as its callback, and onUploadCompleted then registers the stored path with the
 * profile through createFilesForProfile. profileId must be set before either public call, or the
 * call does nothing and posts no state.
 */
package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehicleinsurance

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService
import com.ralbebex.tms.mobile.data.remote.files.services.RemoteFileServiceCallback
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.onboarding.DocumentType
import com.ralbebex.tms.mobile.domain.entities.onboarding.FileEntity
import com.ralbebex.tms.mobile.domain.usecases.onboarding.CreateFilesForProfileUseCase
import com.ralbebex.tms.mobile.domain.usecases.operations.FetchDriverDocumentsUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class VehicleInsuranceViewModel @Inject constructor(
    private val remoteFileService: IRemoteFileService,
    private val createFilesForProfile: CreateFilesForProfileUseCase,
    private val fetchDriverDocumentsUseCase: FetchDriverDocumentsUseCase,
) : BaseViewModel(), RemoteFileServiceCallback {

    /**
     * While null, downloadFile and uploadFile return without posting any state.
     */
    var profileId: String? = null

    /**
     * Each pair holds a matching document type and its file URL.
     */
    val documentFileLiveData: MutableLiveData<Resource<List<Pair<DocumentType, String>>?>> = MutableLiveData()
    val uploadDocumentFileLiveData: MutableLiveData<Resource<Boolean?>> = MutableLiveData()

    fun downloadFile(types: List<DocumentType>) {
        profileId?.let {
            documentFileLiveData.postValue(Resource.loading(null))
            val disposable = fetchDriverDocumentsUseCase.execute(profileId!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val (e,_ ) = response
                    // A non-null error and a null or empty document list both end as an error, so
                    // an empty fetch never shows as success with no pairs; when only the list is
                    // empty, the message is null.
                    if (response.second != null || e.isNullOrEmpty()) {
                        val errorEntity = ErrorEntity(
                            errorType = ErrorType.ThrowableError,
                            message = response.second?.message,
                            0,
                        )
                        documentFileLiveData.postValue(Resource.error(errorEntity, null))
                        return@subscribe
                    }
                    // Documents without a URL are dropped: three fetched documents with two of the
                    // requested types, one of them lacking fileUrl, give one pair.
                    val resultPairs = e.filter { types.contains(it.documentType) && it.fileUrl != null }
                        .map { it.documentType to it.fileUrl!! }
                    documentFileLiveData.postValue(Resource.success(resultPairs))
                }, {
                    val errorEntity = ErrorEntity(
                        errorType = ErrorType.ThrowableError,
                        message = it.message,
                        0,
                    )
                    documentFileLiveData.postValue(Resource.error(errorEntity, null))
                })
            // Keeps the subscription with the base view model's disposables.
            addDisposable(disposable)
        }
    }

    fun uploadFile(uri: Uri, type: DocumentType) {
        profileId?.let {
            uploadDocumentFileLiveData.postValue(Resource.loading(null))

            // The result arrives asynchronously through onUploadCompleted; type.filename names the
            // uploaded file.
            remoteFileService.uploadFile(profileId.orEmpty(), uri, type.filename, this)
        }
    }

    /**
     * If there is no error but fullPath or profileId is null, nothing is posted and the upload
     * state stays at loading.
     */
    override fun onUploadCompleted(documentType: DocumentType, fullPath: String?, error: ErrorEntity?) {
        if (error != null) {
            uploadDocumentFileLiveData.postValue(Resource.error(error, null))
        } else {
            fullPath?.let { path ->
                profileId?.let { id -> createFilesForProfile(id, documentType, path) }
            }
        }
    }

    fun createFilesForProfile(
        profileId: String,
        documentType: DocumentType,
        fullPath: String,
    ) {
        val file = FileEntity(
            type = documentType.fileType,
            null,
            fileLocation = fullPath,
            fileName = documentType.filename,
        )
        // The single file is wrapped in a list and paired with the profile id as the use case
        // input.
        val disposable = createFilesForProfile.execute(profileId to arrayListOf(file))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val error = it.second
                // A failed registration reports its error in the response's second element rather
                // than through onError.
                if (error != null) {
                    uploadDocumentFileLiveData.postValue(Resource.error(error, null))
                } else {
                    // Success is posted only after both the upload and the profile registration
                    // have finished.
                    uploadDocumentFileLiveData.postValue(Resource.success(true))
                }
            }, {
                val errorEntity = ErrorEntity(
                    errorType = ErrorType.ThrowableError,
                    message = it.message,
                    0,
                )
                uploadDocumentFileLiveData.postValue(Resource.error(errorEntity, null))
            })
        addDisposable(disposable)
    }
}
