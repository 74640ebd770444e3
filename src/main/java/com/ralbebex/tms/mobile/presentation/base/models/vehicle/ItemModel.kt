/*
 * Describes one item of a load and is Serializable. Its identity rests on referenceId alone.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

import java.io.Serializable

class ItemModel(
    val type: String?,
    val dimensions: DimensionModel?,
    val mass: Double?,
    val stackable: Boolean?,
    val referenceId: String?,
    val numberOfPackages: Double?,
) : Serializable {

    /**
     * Items are equal when their referenceId values match, whatever their other fields hold. Two
     * items whose referenceId is null are also equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ItemModel) {
            referenceId.equals(other.referenceId)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return referenceId.hashCode()
    }


    /**
     * Dimensions become the nested map's toString text, and mass and package count become strings.
     * stackable stays a Boolean, and any null field becomes N/A.
     */
    fun toHashMAP(): HashMap<String, Any> {
        val hashMap =  HashMap<String, Any>()
        hashMap["type"] = type ?: "N/A"
        hashMap["dimensions"] = dimensions?.toHashMAP()?.toString() ?: "N/A"
        hashMap["mass"] = mass?.toString() ?: "N/A"
        hashMap["stackable"] = stackable ?: "N/A"
        hashMap["referenceId"] = referenceId ?: "N/A"
        hashMap["numberOfPackages"] = numberOfPackages?.toString() ?: "N/A"
        return hashMap
    }
}
