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

    override fun equals(other: Any?): Boolean {
        // Equality depends only on referenceId; two null referenceIds compare equal.
        return if (other is ItemModel) {
            referenceId.equals(other.referenceId)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (dimensions?.hashCode() ?: 0)
        result = 31 * result + (mass?.hashCode() ?: 0)
        result = 31 * result + (stackable?.hashCode() ?: 0)
        // referenceId is nullable; Kotlin's Any?.hashCode() gives 0 for null, so no ?: is needed
        // here.
        result = 31 * result + (referenceId.hashCode())
        result = 31 * result + (numberOfPackages?.hashCode() ?: 0)
        return result
    }


    /**
     * Numbers and dimensions are stored as text, so mass 2.5 becomes "2.5"; stackable stays
     * Boolean.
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
