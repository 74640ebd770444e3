/*
 * Holds a load with its items, value and requirements. toHashMAP exports only identifier and
 * requirements.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

import java.io.Serializable

class LoadModel(
    val identifier: String?,
    val description: String?,
    val items: ArrayList<ItemModel>?,
    val value: Double?,
    val currency: String?,
    val requirements: List<String>?
) : Serializable {

    /**
     * Requirements appear as the list's toString text, such as [a, b]. A null field becomes N/A.
     */
    fun toHashMAP(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["identifier"] = identifier ?: "N/A"
        hashMap["requirements"] = requirements?.toString() ?: "N/A"
        return hashMap
    }
}
