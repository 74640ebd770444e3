/*
 * Loads and replaces profile documents for the screen. downloadFile fetches all driver documents
 * on the io scheduler, keeps those of the requested types that have a URL, and posts them to
 * documentFileLiveData. Uploading takes two steps. uploadFile hands the URI to the remote file
 * service with this object as the callback, then onUploadCompleted passes the stored path to
 * createFilesForProfile to attach it to the profile. Loading, error and success states go to
 * uploadDocumentFileLiveData. Each entry point returns silently while profileId is null, and every
 * Rx subscription is passed to addDisposable.
 */
package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businesscertificate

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

class BusinessCertificateViewModel @Inject constructor(private val remoteFileService: IRemoteFileService,
                                                       private val createFilesForProfile: CreateFilesForProfileUseCase,
                                                       private val fetchDriverDocumentsUseCase: FetchDriverDocumentsUseCase) : BaseViewModel(), RemoteFileServiceCallback {

    /**
     * Each pair holds a document type and its file URL.
     */
    val documentFileLiveData = MutableLiveData<Resource<List<Pair<DocumentType, String>>>>()
    val uploadDocumentFileLiveData = MutableLiveData<Resource<Boolean>>()

    var profileId: String? = null

    fun downloadFile(types: List<DocumentType>) {
        // Copying the mutable property into a local value allows the smart cast and keeps one id
        // for the whole call.
        val profileId = profileId ?: return
        documentFileLiveData.postValue(Resource.loading(null))
        val disposable = fetchDriverDocumentsUseCase.execute(profileId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val (docs, error) = it
                    // An empty list is reported as an error too. In that case error is null, so
                    // the message is null, and the code is always 0.
                    if (error != null || docs == null || docs.isEmpty()) {
                        documentFileLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, error?.message, 0), null))
                        return@subscribe
                    }
                    // For example, types [BUSINESS_CERT] and docs [(BUSINESS_CERT,"a"),
                    // (OTHER,"b"), (BUSINESS_CERT,null)] give [(BUSINESS_CERT,"a")]. If nothing
                    // matches, the result is an empty success list.
                    val result = docs
                        .mapNotNull { doc ->
                            val fileUrl = doc.fileUrl
                            if (types.contains(doc.documentType) && fileUrl != null) {
                                Pair(doc.documentType, fileUrl)
                            } else {
                                null
                            }
                        }
                    documentFileLiveData.postValue(Resource.success(result))
                },
                {
                    // A stream failure is wrapped the same way, with code 0.
                    documentFileLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, it.message, 0), null))
                }
            )
        addDisposable(disposable)
    }

    fun uploadFile(uri: Uri, type: DocumentType) {
        val profileId = profileId ?: return

        // Loading is posted before the call so the screen can show its dialog while the service
        // works. The outcome arrives later through onUploadCompleted.
        uploadDocumentFileLiveData.postValue(Resource.loading(null))
        remoteFileService.uploadFile(profileId, uri, type.filename, this)
    }

    /**
     * An error is posted directly. A null path without an error, or a missing profileId, posts
     * nothing, so the last posted status stays at loading.
     */
    override fun onUploadCompleted(type: DocumentType, path: String?, error: ErrorEntity?) {
        if (error != null) {
            uploadDocumentFileLiveData.postValue(Resource.error(error, null))
            return
        }

        if (path == null) return
        val profileId = profileId ?: return

        createFilesForProfile(profileId, type, path)
    }

    /**
     * Wraps the uploaded path in a single FileEntity built from the document type's file type and
     * filename.
     */
    fun createFilesForProfile(profileId: String, type: DocumentType, path: String) {
        val files = arrayListOf(
            FileEntity(type.fileType, null, path, type.filename))

        val disposable = createFilesForProfile.execute(Pair(profileId, files))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The second element of the result pair carries a domain failure. When it is
                    // null, the file was attached to the profile.
                    val failure = it.second
                    if (failure != null) {
                        uploadDocumentFileLiveData.postValue(Resource.error(failure, null))
                        return@subscribe
                    }

                    uploadDocumentFileLiveData.postValue(Resource.success(true))
                }, {
                    // A stream failure is reported as a ThrowableError with code 0.
                    uploadDocumentFileLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, it.message, 0), null))
                }
            )

        addDisposable(disposable)
    }
}
