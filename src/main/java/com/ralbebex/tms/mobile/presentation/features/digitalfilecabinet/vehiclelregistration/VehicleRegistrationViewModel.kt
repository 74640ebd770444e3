/*
 * Downloads and uploads a driver profile's vehicle-registration documents, reporting each
 * operation through LiveData as loading, success or error Resource values. downloadFile fetches
 * the profile's documents off the main thread and keeps only the URLs of the requested types.
 * uploadFile hands a file to the remote file service, which calls back onUploadCompleted;
 * createFilesForProfile then registers the uploaded path on the profile. penddingUploadDocuments
 * is shared across these steps, so a batch of uploads posts one loading state and one final
 * success. profileId must be set before either entry point is called, or nothing happens.
 */
package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.vehiclelregistration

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

class VehicleRegistrationViewModel @Inject constructor(
    private val remoteFileService: IRemoteFileService,
    private val createFilesForProfile: CreateFilesForProfileUseCase,
    private val fetchDriverDocumentsUseCase: FetchDriverDocumentsUseCase
) : BaseViewModel(), RemoteFileServiceCallback {

    /**
     * When this is null, downloadFile and uploadFile return without posting any state.
     */
    var profileId: String? = null

    val documentFileLiveData =
        MutableLiveData<Resource<List<Pair<DocumentType, String>>>>()
    val uploadDocumentFileLiveData = MutableLiveData<Resource<Boolean>>()

    // Document types whose upload has started but not yet been registered on the profile
    val penddingUploadDocuments = arrayListOf<DocumentType>()

    fun downloadFile(types: List<DocumentType>) {
        profileId?.let {
            documentFileLiveData.postValue(Resource.loading(null))

            val disposable = fetchDriverDocumentsUseCase.execute(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (files, error) ->
                    if (error == null && !files.isNullOrEmpty()) {
                        // Only files whose type is in types and whose URL is non-null are kept;
                        // for types [A] and files A(url), B(url), A(no url), one pair results, and
                        // success may carry an empty list.
                        val fileUrls = arrayListOf<Pair<DocumentType, String>>()

                        files.forEach { fileEntity ->
                            if (types.contains(fileEntity.documentType) && fileEntity.fileUrl != null) {
                                fileUrls.add(
                                    Pair(
                                        fileEntity.documentType,
                                        fileEntity.fileUrl!!
                                    )
                                )
                            }
                        }
                        documentFileLiveData.postValue(Resource.success(fileUrls))
                    } else {
                        // A null or empty file list with no error also lands here, posting an
                        // error whose message is null.
                        documentFileLiveData.postValue(
                            Resource.error(
                                ErrorEntity(ErrorType.ThrowableError, error?.message, 0),
                                null
                            )
                        )
                    }
                }, {
                    documentFileLiveData.postValue(
                        Resource.error(
                            ErrorEntity(ErrorType.ThrowableError, it.message, 0),
                            null
                        )
                    )
                })
            addDisposable(disposable)
        }
    }

    fun uploadFile(uri: Uri, type: DocumentType) {
        profileId?.let { id ->
            if (penddingUploadDocuments.isEmpty())
                // Loading is posted only for the first upload of a batch; later calls made while
                // others are pending just join it.
                uploadDocumentFileLiveData.postValue(Resource.loading(null))
            // The same type may be added twice, and each later remove takes out only one
            // occurrence.
            penddingUploadDocuments.add(type)
            // The result arrives asynchronously through onUploadCompleted, since this view model
            // is passed as the callback.
            remoteFileService.uploadFile(profileId ?: "", uri, type.filename, this)
        }
    }

    override fun onUploadCompleted(type: DocumentType, path: String?, error: ErrorEntity?) {

        if (error != null) {
            // On failure the type leaves the pending list and the error is posted at once, while
            // other pending uploads keep running and may post their own results later.
            penddingUploadDocuments.remove(type)
            uploadDocumentFileLiveData.postValue(Resource.error(error, null))
            return
        }

        // With no error and a null path, nothing is registered and the type stays in
        // penddingUploadDocuments.
        if (path != null) {
            profileId?.let {
                createFilesForProfile(
                    it, type,
                    path
                )
            }
        }
    }

    fun createFilesForProfile(profileId: String, type: DocumentType, path: String) {
        // Builds a single FileEntity from the type's fileType and filename, with the uploaded path
        // and a null second field.
        val file = FileEntity(
            type.fileType,
            null,
            path,
            type.filename
        )

        val disposable = createFilesForProfile.execute(
            Pair(
                profileId,
                arrayListOf(file)
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The type is removed before the result is checked, so both outcomes shrink the
                // pending set.
                penddingUploadDocuments.remove(type)
                val error = it.second
                if (error != null) {
                    uploadDocumentFileLiveData.postValue(Resource.error(error, null))
                } else {
                    // Success is posted only for the last pending type; when uploading A and B,
                    // A's completion leaves a size of 1, so only B's completion posts true.
                    if (penddingUploadDocuments.size == 0)
                        uploadDocumentFileLiveData.postValue(Resource.success(true))
                }
            }, {
                penddingUploadDocuments.remove(type)
                uploadDocumentFileLiveData.postValue(
                    Resource.error(
                        ErrorEntity(
                            ErrorType.ThrowableError,
                            it.message,
                            0
                        ), null
                    )
                )
            })
        addDisposable(disposable)
    }
}
