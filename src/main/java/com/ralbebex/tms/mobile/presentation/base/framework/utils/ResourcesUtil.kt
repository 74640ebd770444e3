/*
 * Resolves resource IDs by name through reflection, reading the static int field of that name on
 * the generated R.drawable or R.string class; any lookup failure is swallowed and 0 is returned.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.utils

import com.ralbebex.tms.mobile.R

object ResourcesUtil {

    fun getResourcesIdentifier(imageName: String): Int {
        var result = 0
        // Only a trailing lowercase .png is stripped, so "truck.png" looks up the field truck,
        // while "truck.PNG" is kept whole and resolves to 0.
        val newImageName = imageName.replace("\\.png$".toRegex(), "")
        try {
            val field = R.drawable::class.java.getField(newImageName)
            result = field.getInt(field)
        } catch (e: Exception) {

        }
        return result
    }

    fun getResourcesIdentifierForJPG(imageName: String): Int {
        var result = 0
        val newImageName = imageName.replace("\\.jpg$".toRegex(), "")
        try {
            val field = R.drawable::class.java.getField(newImageName)
            result = field.getInt(field)
        } catch (e: Exception) {

        }
        return result
    }

    fun getStringResourcesIdentifier(stringName: String): Int {
        var result = 0
        try {
            val field = R.string::class.java.getField(stringName)
            result = field.getInt(field)
        } catch (e: Exception) {

        }
        return result
    }
}
