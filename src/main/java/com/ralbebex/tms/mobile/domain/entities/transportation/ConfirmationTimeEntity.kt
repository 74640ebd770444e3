/*
 * Pairs a ConfirmationTime with an action string and turns both into a string-keyed map.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import java.io.Serializable

class ConfirmationTimeEntity(
    val time: ConfirmationTime?,
    val action: String?
): Serializable {

    fun toHashMAP(): HashMap<String,Any> {
        val hmap = HashMap<String, Any>()
        // Stores the enum constant's name, so AFTER becomes "AFTER", and null becomes "N/A".
        hmap["time"] = time?.name?: "N/A"
        hmap["action"] = action?: "N/A"
        return hmap
    }
}
