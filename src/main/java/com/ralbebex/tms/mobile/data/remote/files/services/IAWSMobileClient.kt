/*
 * Declares the AWS client operations the file services need: identity, a nullable TransferUtility,
 * presigned URLs, logout and refresh with a success callback.
 */
package com.ralbebex.tms.mobile.data.remote.files.services

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility

interface IAWSMobileClient {

    fun getIdentityId(): String?
    fun getTransferUtility(): TransferUtility?
    fun getPresignedUrl(bucket: String, key: String): String
    fun logout()
    fun refreshAWSMobileClient(callback: OnRefreshAWSMobileClientCallback?)

    interface OnRefreshAWSMobileClientCallback {
        fun onRefreshAWSMobileClientComplete(success: Boolean)
    }
}
