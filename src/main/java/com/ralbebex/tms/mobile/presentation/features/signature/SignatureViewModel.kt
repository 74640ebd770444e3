/*
 * Connects the signature screen to the remote file service and reports upload progress as Resource
 * states on one LiveData. uploadFile posts LOADING and starts the upload with this view model as
 * the callback. The service reports back through onUploadCompleted with a String type. A non-null
 * path is turned into a SUCCESS carrying the cleaned path. A null path triggers an AWS client
 * refresh, and ERROR is posted only after that refresh reports back. profileId must be set before
 * uploadFile, or the call does nothing.
 */
package com.ralbebex.tms.mobile.presentation.features.signature

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.ralbebex.tms.mobile.data.remote.files.services.IAWSMobileClient
import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService
import com.ralbebex.tms.mobile.data.remote.files.services.RemoteFileServiceCallback
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.DocumentType
import com.ralbebex.tms.mobile.domain.usecases.membership.RefreshAWSClientUseCase
import com.ralbebex.tms.mobile.presentation.base.framework.base.BaseViewModel
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource
import javax.inject.Inject

class SignatureViewModel @Inject constructor(
    private val refreshAWSClientUseCase: RefreshAWSClientUseCase,
    private val remoteFileService: IRemoteFileService

) : BaseViewModel(),
    RemoteFileServiceCallback {

    /**
     * RemoteFileServiceCallback
     */
    override fun onProgressUpdate(progress: Int) {
        // Progress is passed to the default handling only and never reaches the LiveData.
        super.onProgressUpdate(progress)

    }

    /**
     * RemoteFileServiceCallback
     */
    override fun onUploadDocument(success: Boolean, error: ErrorEntity?) {
        super.onUploadDocument(success, error)
    }

    /**
     * Set by the activity from the current profile. While it is null, uploadFile is a no-op.
     */
    var profileId: String? = null

    /**
     * Uploading file
     */
    val uploadDocumentFileLiveData = MutableLiveData<Resource<Pair<String, String>?>>()

    fun uploadFile(uri: Uri, type: String) {
        if (profileId != null) {
            uploadDocumentFileLiveData.postValue(Resource.loading(null))
            // The empty-string fallback cannot be reached here because of the null check above.
            remoteFileService.uploadFile(profileId ?: "", uri, type, this)
        }
    }


    fun refreshAWSMobile(callback: IAWSMobileClient.OnRefreshAWSMobileClientCallback?) {
        refreshAWSClientUseCase.refreshAWSMobileClient(callback)

    }

    /**
     * RemoteFileServiceCallback
     */
    override fun onUploadCompleted(documentType: String, path: String?, error: ErrorEntity?) {
        if (path != null) {
            // Drops any query part and appends .jpg; for example a/b?x=1 becomes a/b and then
            // a/b.jpg. split always returns at least one element, so the isNotEmpty check always
            // passes.
            val listObject = path.split("?")
            if (listObject.isNotEmpty()) {
                val mPath = listObject.first()
                uploadDocumentFileLiveData.postValue(Resource.success(Pair(documentType, "$mPath"+".jpg")))
            }
        } else {
            // ERROR is posted whether or not the refresh succeeded, with the error from the failed
            // upload.
            refreshAWSMobile(object : IAWSMobileClient.OnRefreshAWSMobileClientCallback {
                override fun onRefreshAWSMobileClientComplete(success: Boolean) {
                    uploadDocumentFileLiveData.postValue(Resource.error(error, null))
                }
            })
        }
    }

    /**
     * RemoteFileServiceCallback
     */
    override fun onUploadCompleted(type: DocumentType, path: String?, error: ErrorEntity?) {
    }

}
