package com.ralbebex.tms.mobile.domain.usecases.vehicle

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.model.ObjectMetadata
import com.ralbebex.tms.mobile.data.remote.files.services.IAWSMobileClient
import java.io.File

/**
 * Depends on the data-layer IAWSMobileClient directly, not a repository interface.
 */
class UpdateDriverLocationUseCase constructor(private val repo: IAWSMobileClient) {
    /**
     * Stores the driver's location record (JSON) through the AWS client's transfer utility, one
     * object per record under the signed-in identity. Nothing is sent without a transfer utility.
     */
    fun execute(message: String) {
        val transferUtility = repo.getTransferUtility() ?: return
        val record = File.createTempFile("driver-location", ".json")
        record.writeText(message)
        transferUtility.upload("driver-locations/${repo.getIdentityId()}", "${System.currentTimeMillis()}.json", record, ObjectMetadata())
            .setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState?) {
                    if (state == TransferState.COMPLETED || state == TransferState.FAILED || state == TransferState.CANCELED) record.delete()
                }
                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
                override fun onError(id: Int, ex: Exception?) {}
            })
    }
}
