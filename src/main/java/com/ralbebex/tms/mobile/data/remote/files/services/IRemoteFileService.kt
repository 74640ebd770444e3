/*
 * Contract for uploading a content Uri under a profile and key, with an optional callback.
 */
package com.ralbebex.tms.mobile.data.remote.files.services

import android.net.Uri

interface IRemoteFileService {

    fun uploadFile(
        profile: String,
        fileUri: Uri,
        key: String,
        callback: RemoteFileServiceCallback?
    )

}
