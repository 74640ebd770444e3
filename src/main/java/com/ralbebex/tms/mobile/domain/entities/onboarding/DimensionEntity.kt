/*
 * Holds three optional dimensions and flattens them into a map keyed by field name.
 */
package com.ralbebex.tms.mobile.domain.entities.onboarding

import java.util.HashMap

class DimensionEntity(
    var length: Double?,
    var width: Double?,
    var height: Double?
){
    fun toHashMAP(): HashMap<String, Any> {
        val data: HashMap<String, Any> = HashMap()
        // A null value becomes the string "N/A", so the map mixes Double and String values.
        data["length"] = this.length ?: "N/A"
        data["width"] = this.width ?: "N/A"
        data["height"] = this.height ?: "N/A"
        return data
    }
}
