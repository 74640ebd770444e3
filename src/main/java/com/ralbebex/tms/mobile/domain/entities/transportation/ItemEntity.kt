/*
 * Describes one load item's type, dimensions, mass, stacking flag, reference and package count,
 * and renders it either as text or as a flat map.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import com.ralbebex.tms.mobile.domain.entities.onboarding.DimensionEntity

class ItemEntity (
    val type: String?,
    val dimensions: DimensionEntity?,
    val mass: Double?,
    val stackable: Boolean?,
    val referenceId: String?,
    val numberOfPackages: Double?
) {

    /**
     * Embeds dimensions in their map form, prints "null" when they are missing, and leaves a
     * trailing ", " after the last field.
     */
    override fun toString(): String {
        return "type: $type, " +
                "dimensions: ${dimensions?.toHashMAP()}, " +
                "mass: $mass, " +
                "stackable: $stackable, " +
                "referenceId: $referenceId, " +
                "numberOfPackages: $numberOfPackages, "
    }

    fun toHashMAP(): HashMap<String,Any> {
        val hmap = HashMap<String, Any>()

        hmap["type"] = type?: "N/A"
        // Dimensions are stored as the string form of their map, not as a nested map. Numbers
        // become strings too, so mass 2.5 becomes "2.5", while stackable stays a Boolean.
        hmap["dimensions"] = dimensions?.toHashMAP()?.toString()?: "N/A"
        hmap["mass"] = mass?.toString()?: "N/A"
        hmap["stackable"] = stackable?: "N/A"
        hmap["referenceId"] = referenceId?: "N/A"
        hmap["numberOfPackages"] = numberOfPackages?.toString()?: "N/A"

        return hmap
    }

}
