/*
 * Loads, adds and updates the user's identity documents and downloads or uploads document files,
 * reporting each outcome through a LiveData of Resource as loading, then success or error. Each
 * use-case call posts loading, runs on the io scheduler, is observed on the main thread and has
 * its subscription handed to addDisposable. Emissions are destructured into a value and a
 * throwable, and a non-null throwable is posted as an error just as a stream error is. Uploads are
 * handed to the remote file service with this object as callback, so their results arrive later in
 * onUploadCompleted. profileId must be set before downloadFile or uploadFile is called.
 */
package com.ralbebex.tms.mobile.presentation.features.profile.identification

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService
import com.ralbebex.tms.mobile.data.remote.files.services.RemoteFileServiceCallback
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import com.ralbebex.tms.mobile.domain.entities.onboarding.DocumentType
import com.ralbebex.tms.mobile.domain.entities.onboarding.FileEntity
import com.ralbebex.tms.mobile.domain.usecases.onboarding.AddIdentityDocumentUseCase
import com.ralbebex.tms.mobile.domain.usecases.onboarding.FetchIdentityDocumentUseCase
import com.ralbebex.tms.mobile.domain.usecases.onboarding.UpdateIdentityDocumentUseCase
import com.ralbebex.tms.mobile.domain.usecases.operations.FetchDriverDocumentsUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Implements RemoteFileServiceCallback so that it can pass itself to remoteFileService.uploadFile
 * and receive the upload outcome.
 */
class IdentificationViewModel @Inject constructor(
    private val identityDocumentUseCase: FetchIdentityDocumentUseCase,
    private val addIdentityDocumentUseCase: AddIdentityDocumentUseCase,
    private val updateIdentityDocumentUseCase: UpdateIdentityDocumentUseCase,
    private val remoteFileService: IRemoteFileService,
    private val fetchDriverDocumentsUseCase: FetchDriverDocumentsUseCase,
) : BaseViewModel(),
    RemoteFileServiceCallback {

    /**
     * When this is null, downloadFile does nothing at all and uploadFile passes an empty string as
     * the profile.
     */
    var profileId: String? = null

    val identityDocumentLiveData: MutableLiveData<Resource<List<FileEntity>>> = MutableLiveData()
    /**
     * Each pair links a requested document type to its file URL; the list can be empty on success.
     */
    val downloadDocumentFileLiveData: MutableLiveData<Resource<List<Pair<DocumentType, String>>>> =
        MutableLiveData()
    val uploadDocumentFileLiveData: MutableLiveData<Resource<Pair<DocumentType, String>>> =
        MutableLiveData()
    /**
     * Shared by addIdentityDocument and updateIdentityDocument, so an observer cannot tell which
     * of the two produced a result; success always carries true.
     */
    val updateIdentityDocumentFileLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()

    /**
     * There are two error paths: a throwable inside the emitted pair, and an error from the stream
     * itself. Both become a ThrowableError carrying the throwable's message.
     */
    fun fetchIdentityDocument() {
        identityDocumentLiveData.postValue(Resource.loading())
        addDisposable(identityDocumentUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (files, throwable) ->
                throwable?.let {
                    identityDocumentLiveData.postValue(
                        Resource.error(
                            error = ErrorEntity(
                                errorType = ErrorType.ThrowableError, message = it.message
                            )
                        )
                    )
                } ?: kotlin.run {
                    identityDocumentLiveData.postValue(Resource.success(files))
                }
            }, {
                identityDocumentLiveData.postValue(
                    Resource.error(
                        error = ErrorEntity(
                            errorType = ErrorType.ThrowableError, message = it.message
                        )
                    )
                )
            }))
    }

    /**
     * The emitted value is ignored; success only means that the emission carried no throwable.
     */
    fun addIdentityDocument(data: FileEntity) {
        updateIdentityDocumentFileLiveData.postValue(Resource.loading())
        addDisposable(addIdentityDocumentUseCase.execute(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (_, throwable) ->
                throwable?.let {
                    updateIdentityDocumentFileLiveData.postValue(
                        Resource.error(
                            error = ErrorEntity(
                                errorType = ErrorType.ThrowableError, message = it.message
                            )
                        )
                    )
                } ?: kotlin.run {
                    updateIdentityDocumentFileLiveData.postValue(Resource.success(true))
                }
            }, {
                updateIdentityDocumentFileLiveData.postValue(
                    Resource.error(
                        error = ErrorEntity(
                            errorType = ErrorType.ThrowableError, message = it.message
                        )
                    )
                )
            }))
    }

    /**
     * The account id and the document are joined into one pair, because the use case takes a
     * single argument.
     */
    fun updateIdentityDocument(accountId: String, data: FileEntity) {
        updateIdentityDocumentFileLiveData.postValue(Resource.loading())
        addDisposable(updateIdentityDocumentUseCase.execute(accountId to data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (_, throwable) ->
                throwable?.let {
                    updateIdentityDocumentFileLiveData.postValue(
                        Resource.error(
                            error = ErrorEntity(
                                errorType = ErrorType.ThrowableError, message = it.message
                            )
                        )
                    )
                } ?: kotlin.run {
                    updateIdentityDocumentFileLiveData.postValue(Resource.success(true))
                }
            }, {
                updateIdentityDocumentFileLiveData.postValue(
                    Resource.error(
                        error = ErrorEntity(
                            errorType = ErrorType.ThrowableError, message = it.message
                        )
                    )
                )
            }))
    }

    /**
     * If profileId is null, nothing is posted, not even loading, so an observer waiting on this
     * LiveData gets no update.
     */
    fun downloadFile(types: List<DocumentType>) {
        profileId?.let { profile ->
            downloadDocumentFileLiveData.postValue(Resource.loading())
            addDisposable(fetchDriverDocumentsUseCase.execute(profile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (documentList, throwable) ->
                    throwable?.let {
                        downloadDocumentFileLiveData.postValue(
                            Resource.error(
                                error = ErrorEntity(
                                    errorType = ErrorType.ThrowableError, message = it.message
                                )
                            )
                        )
                    } ?: kotlin.run {
                        // A null or empty document list is posted as an error with a null message,
                        // not as an empty success.
                        if (!documentList.isNullOrEmpty()) {
                            // Keep only the requested document types that have a file URL
                            val result: MutableList<Pair<DocumentType, String>> = mutableListOf()
                            documentList.forEach {
                                // For example, with types [A] and documents [A with a URL, B with
                                // a URL, A with no URL], the result holds only the first A. If
                                // nothing matches, an empty list is still posted as success.
                                if (types.contains(it.documentType) && it.fileUrl != null) {
                                    result.add(it.documentType to it.fileUrl!!)
                                }
                            }
                            downloadDocumentFileLiveData.postValue(Resource.success(result))
                        } else {
                            downloadDocumentFileLiveData.postValue(
                                Resource.error(
                                    error = ErrorEntity(
                                        errorType = ErrorType.ThrowableError, message = null
                                    )
                                )
                            )
                        }
                    }
                }, {
                    downloadDocumentFileLiveData.postValue(
                        Resource.error(
                            error = ErrorEntity(
                                errorType = ErrorType.ThrowableError, message = it.message
                            )
                        )
                    )
                }))
        }
    }

    /**
     * The file is named after type.filename. Only loading is posted here; success or error comes
     * later through onUploadCompleted.
     */
    fun uploadFile(uri: Uri, type: DocumentType) {
        uploadDocumentFileLiveData.postValue(Resource.loading())
        remoteFileService.uploadFile(profileId.orEmpty(), uri, type.filename, this)
    }

    override fun onUploadCompleted(
        type: DocumentType, path: String?, error: ErrorEntity?
    ) {
        // A non-null path posts success; otherwise the error argument is posted. The pair
        // carries the type so that an observer can tell which document the path belongs to.
        path?.let {
            uploadDocumentFileLiveData.postValue(Resource.success(type to path))
            // Because let is inline, this return leaves onUploadCompleted itself, so the error
            // branch below is not also posted.
            return
        }
        // If the service gives neither a path nor an error, a ThrowableError with a null message
        // is posted instead.
        uploadDocumentFileLiveData.postValue(
            Resource.error(
                error = error ?: ErrorEntity(
                    errorType = ErrorType.ThrowableError, message = null
                )
            )
        )
    }

}
