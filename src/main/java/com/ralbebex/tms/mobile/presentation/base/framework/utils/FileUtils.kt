package com.ralbebex.tms.mobile.presentation.base.framework.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.io.IOException
import java.util.Date

object FileUtils {
    /**
     * method to create file with required name
     * @param context :Context of the activity
     * @return filepath required to store image
     */
    @Throws(IOException::class)
    fun createImageFile(context: Context): File {

        // Create an image file name

        val timeStamp: String = DateUtil.formateDate(Date(), DateUtil.DateFormate.yyyyMMdd_HHmmss)
        // createTempFile appends a unique random part after this prefix, so files created within
        // the same second do not collide.
        val imageFileName: String = "JPEG_${timeStamp}_"
        // This is null when external storage is unavailable; createTempFile then falls back to the
        // system temp directory.
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return File.createTempFile(
            imageFileName, /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }
}
