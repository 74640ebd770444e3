package com.ralbebex.tms.mobile.data.remote.files.services

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.DocumentType

/**
 * Only the DocumentType overload must be implemented; the rest default to no-ops.
 * S3RemoteFileService calls the String overload, so override it to receive results.
 */
interface RemoteFileServiceCallback {

    fun onUploadCompleted(
        documentType: DocumentType,
        resultData: String?,
        errorEntity: ErrorEntity?
    )

    fun onUploadCompleted(
        documentType: String,
        resultData: String?,
        errorEntity: ErrorEntity?
    ){
        // Default empty method in case signed document is not needed
    }


    fun onUploadDocument(
        requestSuccess: Boolean,
        error: ErrorEntity?
    ){
        // Default empty method in case submit form request does not need to feed back to the callers
    }

    fun onProgressUpdate(done: Int){
        // Default empty method in case progress update is not always needed
    }
}
