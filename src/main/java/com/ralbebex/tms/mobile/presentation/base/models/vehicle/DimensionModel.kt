/*
 * Holds a box's length, width and height. toHashMAP keeps each present value as a Double and puts
 * the String N/A for a missing one.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

import java.io.Serializable

class DimensionModel(
    var length: Double?,
    var width: Double?,
    var height: Double?,
) : Serializable {
    fun toHashMAP(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["length"] = length ?: "N/A"
        hashMap["width"] = width ?: "N/A"
        hashMap["height"] = height ?: "N/A"
        return hashMap
    }
}
