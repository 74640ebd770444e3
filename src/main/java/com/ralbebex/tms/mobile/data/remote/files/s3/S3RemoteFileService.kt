/*
 * Uploads a document to S3 in two stages: the content Uri is copied into app-private storage under
 * the key, then TransferUtility uploads that copy with KMS server-side encryption as key plus
 * ".jpg" under a bucket path built from a string resource and the profile id. uploadFile returns
 * before the transfer ends. The anonymous TransferListener shares the temp file, key and bucket
 * string with it and reports back later through RemoteFileServiceCallback: onUploadCompleted with
 * a presigned URL or an ErrorEntity, and onProgressUpdate with percentages. Upload results are
 * also written to ILoggingManager.
 */
package com.ralbebex.tms.mobile.data.remote.files.s3

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.ObjectMetadata
import com.amazonaws.util.IOUtils
import com.ralbebex.tms.mobile.R
import com.ralbebex.tms.mobile.common.logging.ILoggingManager
import com.ralbebex.tms.mobile.data.remote.files.services.IAWSMobileClient
import com.ralbebex.tms.mobile.data.remote.files.services.IRemoteFileService
import com.ralbebex.tms.mobile.data.remote.files.services.RemoteFileServiceCallback
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class S3RemoteFileService(
    private val context: Context,
    private val awsMobileClientManager: IAWSMobileClient,
    private val loggingManager: ILoggingManager
) : IRemoteFileService {

    private val TAG: String? = S3RemoteFileService::class.qualifiedName

    override fun uploadFile(
        profile: String,
        fileUri: Uri,
        key: String,
        callback: RemoteFileServiceCallback?
    ) {
        loggingManager.logUploadAttempt(key)

        val S3_BUCKET_ACCOUNT = getUploadS3Bucket(profile)
        val transferUtility: TransferUtility? = awsMobileClientManager.getTransferUtility()

        // The copy sits directly in filesDir, named by the key; if a file of that name already
        // exists, the copy overwrites it because FileOutputStream truncates it.
        val tempFrontFile = File(context.filesDir, key)
        Log.d(TAG, tempFrontFile.absolutePath)

        //Here we want to make a copy to the temp folder
        createFile(fileUri, tempFrontFile)
        // Existence is how a failed copy is detected, because createFile catches IOExceptions and
        // returns early on a null stream. In that case the caller gets a ThrowableError with code
        // 0 and no URL, and no transfer starts.
        if (!tempFrontFile.exists()) {
            val errorEntity = ErrorEntity(ErrorType.ThrowableError, context.getString(R.string.upload_falied), 0)
            callback?.onUploadCompleted( key, null,  errorEntity)
            return
        }
        val metadata = ObjectMetadata()
        // Asks S3 to encrypt the stored object with KMS.
        metadata.sseAlgorithm = ObjectMetadata.KMS_SERVER_SIDE_ENCRYPTION

        if (transferUtility != null) {

            // The object is stored as key plus ".jpg", but the listener requests the presigned URL
            // for the bare key. RemoteFileServiceCallback's String overload drops the URL's query
            // and appends ".jpg" before forwarding it.
            val fileUploadObserver = transferUtility.upload(
                S3_BUCKET_ACCOUNT,
                key + ".jpg",
                tempFrontFile,
                metadata
            )

            fileUploadObserver.setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {

                    // COMPLETED and FAILED both delete the temporary copy before logging and
                    // notifying the callback. Only COMPLETED builds a presigned URL, shows a toast
                    // and passes a null error.
                    if (TransferState.COMPLETED == state) {
                        val url = awsMobileClientManager.getPresignedUrl(S3_BUCKET_ACCOUNT, key)

                        //delete the temp file
                        tempFrontFile.delete()

                        loggingManager.logUploadDocuments(true, key, null)

                        Toast.makeText(context, R.string.upload_complete, Toast.LENGTH_SHORT).show()

                        callback?.onUploadCompleted( key, url, null)

                    } else if (TransferState.FAILED == state) {

                        Log.d(TAG, "failed!")

                        val errorMessage = context.getString(R.string.upload_falied)

                        //delete the temp file
                        tempFrontFile.delete()

                        val errorEntity = ErrorEntity(ErrorType.ThrowableError, errorMessage, 0)

                        loggingManager.logUploadDocuments(false, key, errorMessage)

                        callback?.onUploadCompleted( key, null,  errorEntity)


                    } else if (TransferState.IN_PROGRESS == state) {
                        //progress goes from 0 to 100, here we need a percentage number to start with
                        callback?.onProgressUpdate(11)
                    }

                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {

                    // Truncated percentage: 512 of 2048 bytes gives 0.25 × 100 = 25. With 0 of 0
                    // bytes the float division yields NaN, which toInt turns into 0.
                    val progress = (bytesCurrent.toFloat() / bytesTotal.toFloat() * 100).toInt()

                    callback?.onProgressUpdate(progress)
                    Log.d(
                        TAG,
                        "ID:$id|bytesCurrent: $bytesCurrent|bytesTotal: $bytesTotal|$progress%"
                    )
                }

                // The error is reported with a fixed fallback text when the exception carries no
                // message, and it goes to both the log and the callback as a ThrowableError.
                override fun onError(id: Int, ex: Exception) {
                    val message = ex.message ?: "Fail upload file default message"
                    loggingManager.logUploadDocuments(false, key, message)
                    val errorEntity = ErrorEntity(ErrorType.ThrowableError, message, 0)

                    callback?.onUploadCompleted( key, null,  errorEntity)

                }
            })
        } else {
            // Without a TransferUtility nothing is uploaded. The log records the specific reason,
            // while the callback gets only the generic message.
            val message = "Fail upload file default message"

            loggingManager.logUploadDocuments(false, key, "Transfer Utility Not Created")

            val errorEntity = ErrorEntity(ErrorType.ThrowableError, message, 0)

            callback?.onUploadCompleted( key, null,  errorEntity)
        }
    }

    /**
     * IOExceptions are logged against the source path, not thrown, and any partial copy is deleted
     * so uploadFile does not upload it.
     */
    private fun createFile(srcUri: Uri, dstFile: File) {
        try {
            // A null stream from the resolver ends the copy quietly, without creating the
            // destination file, so uploadFile's existence check reports the failure.
            val inputStream = context.contentResolver.openInputStream(srcUri) ?: return
            val outputStream: OutputStream

            val dir = context.filesDir
            if (!dir.exists()) {
                dir.mkdirs()
            }

            dstFile.createNewFile()

            outputStream = FileOutputStream(dstFile)
            // use closes both streams even when the copy throws, so the catch block can delete the
            // partial file.
            inputStream.use { outputStream.use { IOUtils.copy(inputStream, outputStream) } }
        } catch (e: IOException) {
            dstFile.delete()
            val message = e.message ?: "Fail create file default message"

            loggingManager.logUploadDocuments(false, srcUri.path ?: "createFile: No path found", message)
        }

    }

    /**
     * The profile id becomes a path suffix: a resource value "docs" with profile "p1" gives
     * "docs/p1". The same string is used for the upload and for the presigned URL.
     */
    private fun getUploadS3Bucket(profileId: String): String {
        return "${context.getString(R.string.userfiles_s3bucket)}/$profileId"
    }

}
