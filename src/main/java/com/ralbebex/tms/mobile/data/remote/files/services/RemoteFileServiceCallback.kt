package com.ralbebex.tms.mobile.data.remote.files.services

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.DocumentType

/**
 * Only the DocumentType overload must be implemented; the rest default to no-ops.
 * S3RemoteFileService calls the String overload, which passes a DocumentType's upload on.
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
        // S3RemoteFileService reports by key: a DocumentType's filename goes on to that overload, with
        // the object's path as the String callers make it (query dropped, ".jpg" added)
        DocumentType.values().firstOrNull { it.filename == documentType }
            ?.let { onUploadCompleted(it, resultData?.let { path -> path.split("?").first() + ".jpg" }, errorEntity) }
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
