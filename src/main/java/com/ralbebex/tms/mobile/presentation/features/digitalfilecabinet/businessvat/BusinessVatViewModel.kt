/*
 * Backs the VAT screen with two LiveData streams, one for fetched document URLs and one for upload
 * progress. An upload takes two steps: the remote file service uploads the file and calls
 * onUploadCompleted with a path, and that path is then registered against the profile by the
 * create-files use case, which alone posts success. Rx work subscribes on the io scheduler and
 * observes on the main thread, and each subscription is handed to addDisposable. profileId must be
 * set beforehand, or downloadFile and uploadFile return without posting anything.
 */
package com.ralbebex.tms.mobile.presentation.features.digitalfilecabinet.businessvat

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
import kotlin.Pair

class BusinessVatViewModel @Inject constructor(private val remoteFileService: IRemoteFileService,
                                               private val createFilesForProfile: CreateFilesForProfileUseCase,
                                               private val fetchDriverDocumentsUseCase: FetchDriverDocumentsUseCase) :BaseViewModel(), RemoteFileServiceCallback {

    var profileId: String? = null

    val documentFileLiveData = MutableLiveData<Resource<List<Pair<DocumentType, String>>>>()
    val uploadDocumentFileLiveData = MutableLiveData<Resource<Boolean>>()

    /**
     * Keeps only documents whose type is in types and whose URL is non-null. For example, with
     * types [VAT] and fetched documents (VAT, "a"), (other, "b") and (VAT, null), the result is
     * [(VAT, "a")].
     */
    fun downloadFile(types: List<DocumentType>) {

        val id = profileId ?: return

        documentFileLiveData.postValue(Resource.loading(null))

        fetchDriverDocumentsUseCase
                .execute(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (documents, throwable) ->

                    if (throwable == null && !documents.isNullOrEmpty()) {

                        val docs: MutableList<Pair<DocumentType, String>> = mutableListOf()

                        documents.forEach { doc ->

                            if (types.contains(doc.documentType) && doc.fileUrl != null) {
                                docs.add(doc.documentType to doc.fileUrl!!)
                            }

                        }

                        documentFileLiveData.postValue(Resource.success(docs))


                    } else {
                        // When the list was only empty, throwable is null, so the posted error
                        // carries a null message and code 0.
                        documentFileLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, throwable?.message, 0), null))
                    }

                }, { ex ->
                    documentFileLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, ex.message, 0), null))
                })
                .apply {
                    this@BusinessVatViewModel.addDisposable(this)
                }


    }

    /**
     * Posts LOADING before the upload so the screen opens its dialog, and passes this view model
     * as the callback that receives onUploadCompleted.
     */
    fun uploadFile(uri: Uri, type: DocumentType) {

        profileId?.let { pid ->
            uploadDocumentFileLiveData.postValue(Resource.loading(null))

            remoteFileService.uploadFile(pid, uri, type.filename, this)
        }
    }

    /**
     * An error takes precedence over a path. If both are null, nothing is posted and the last
     * upload state stays LOADING.
     */
    override fun onUploadCompleted(type: DocumentType, path: String?, error: ErrorEntity?) {


        if (error != null) {
            uploadDocumentFileLiveData.postValue(Resource.error(error, null))
        } else if (path != null) {

            profileId?.let { id ->

                createFilesForProfile(id, type, path)

            }

        }

    }

    /**
     * Wraps the uploaded path in a one-element list, paired with the profile id, to send to the
     * use case.
     */
    fun createFilesForProfile(id: String, type: DocumentType, path: String) {

        val file = FileEntity(type.fileType, null, path, type.filename)
        val files = arrayListOf(file)

        createFilesForProfile.execute(id to files)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ result ->

                    result.second?.let { error ->
                        uploadDocumentFileLiveData.postValue(Resource.error(error, null))
                    } ?: uploadDocumentFileLiveData.postValue(Resource.success(true))

                }, { ex ->
                    uploadDocumentFileLiveData.postValue(Resource.error(ErrorEntity(ErrorType.ThrowableError, ex.message, 0), null))
                })
                .apply {
                    this@BusinessVatViewModel.addDisposable(this)
                }
    }


}
