/*
 * Loads driver-license document URLs for a profile and uploads new files for it. downloadFile runs
 * the fetch use case on the io scheduler, observes on the main thread, filters the entities to the
 * requested types and posts the result to documentFileLiveData. Uploading takes two stages:
 * uploadFile hands the uri to the remote file service with this object as callback, then
 * onUploadCompleted registers the returned path through the create-files use case.
 * penddingUploadDocuments tracks outstanding types, so LOADING is posted once when the first
 * upload starts and SUCCESS only when none remain. Every subscription goes through addDisposable,
 * and profileId must be set before either entry point does anything.
 */
package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.driverlicense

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

class DriverLicenseViewModel @Inject constructor(
    private val remoteFileService: IRemoteFileService,
    private val createFilesForProfile: CreateFilesForProfileUseCase,
    private val fetchDriverDocumentsUseCase: FetchDriverDocumentsUseCase
) : BaseViewModel(),
    RemoteFileServiceCallback {

    var profileId: String? = null
    val documentFileLiveData: MutableLiveData<Resource<List<Pair<DocumentType, String>>>> = MutableLiveData()
    val uploadDocumentFileLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    /**
     * As an ArrayList it keeps duplicates and remove drops one occurrence: uploading FRONT twice
     * gives [FRONT, FRONT], and the first success leaves one entry, so no SUCCESS is posted yet.
     */
    val penddingUploadDocuments: ArrayList<DocumentType> = arrayListOf()

    fun downloadFile(types: List<DocumentType>) {
        profileId?.let { safeProfileId ->
            documentFileLiveData.postValue(Resource.loading())

            addDisposable(
                fetchDriverDocumentsUseCase.execute(safeProfileId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // The use case result is a pair of the entity list and an optional
                            // error.
                            val entities = it.first
                            val errorEntity = it.second

                            // Both a reported error and an empty or null list post ERROR; for an
                            // empty list without an error the message is null.
                            if (errorEntity == null && !entities.isNullOrEmpty()) {
                                val fileUrls = arrayListOf<Pair<DocumentType, String>>()

                                entities.forEach {fileEntity ->
                                    if (types.contains(fileEntity.documentType) && fileEntity.fileUrl != null) {
                                        fileUrls.add(Pair(fileEntity.documentType, fileEntity.fileUrl!!))
                                    }
                                }

                                documentFileLiveData.postValue(Resource.success(fileUrls))
                            } else {
                                documentFileLiveData.postValue(
                                    Resource.error(
                                        ErrorEntity(
                                            ErrorType.ThrowableError,
                                            errorEntity?.message
                                        )
                                    )
                                )
                            }
                        },
                        {
                            // A stream failure posts ERROR with the throwable's message.
                            documentFileLiveData.postValue(
                                Resource.error(
                                    ErrorEntity(
                                        ErrorType.ThrowableError,
                                        it.message
                                    )
                                )
                            )
                        })
            )
        }
    }


    fun uploadFile(uri: Uri, type: DocumentType) {
        profileId?.let {
            // LOADING is posted only when this is the first outstanding upload, so parallel
            // uploads share one loading state.
            if (penddingUploadDocuments.isEmpty()) {
                uploadDocumentFileLiveData.postValue(Resource.loading(data = null))
            }

            penddingUploadDocuments.add(type)
            // The service reports back through onUploadCompleted on this object; type.filename
            // gives the stored file name.
            remoteFileService.uploadFile(profileId ?: "" , uri, type.filename, this)
        }
    }

    /**
     * An error here posts ERROR and removes the type from pending, as the registration success
     * branch also does. A null path with no error posts nothing.
     */
    override fun onUploadCompleted(type: DocumentType, path: String?, error: ErrorEntity?) {
        if (error != null) {
            penddingUploadDocuments.remove(type)
            uploadDocumentFileLiveData.postValue(Resource.error(error, null))

            return
        }

        // The path is registered under the current profileId; if that id is null, nothing is
        // posted and the type stays pending.
        path?.let { url ->
            profileId?.let { newProfileId ->
                createFilesForProfile(newProfileId, type, url)
            }
        }
    }

    /**
     * Wraps the uploaded path in a single FileEntity built from the type's fileType and filename,
     * and registers it for the profile.
     */
    fun createFilesForProfile(profileId: String, type: DocumentType, path: String) {
        val fileEntity = FileEntity(type.fileType, null, path, type.filename)

        addDisposable(
            createFilesForProfile.execute(Pair(profileId, arrayListOf(fileEntity)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { pair ->

                        penddingUploadDocuments.remove(type)

                        // An error from the use case posts ERROR even when no uploads remain, so
                        // SUCCESS is never posted for that batch.
                        if (pair.second != null) {
                            uploadDocumentFileLiveData.postValue(Resource.error(pair.second!!, null))
                        } else {
                            // SUCCESS is posted only after the last pending type is removed; with
                            // two uploads in flight, the first to finish posts nothing.
                            if (penddingUploadDocuments.size == 0) {
                                uploadDocumentFileLiveData.postValue(Resource.success(true))
                            }
                        }
                    },
                    {
                            // A stream failure also clears this type from pending before ERROR is
                            // posted, so a later upload can start a fresh LOADING.
                            penddingUploadDocuments.remove(type)
                            uploadDocumentFileLiveData.postValue(
                                Resource.error(
                                    ErrorEntity(
                                        ErrorType.ThrowableError,
                                        it.message
                                    ), null
                                )
                            )
                    })
        )
    }
}
