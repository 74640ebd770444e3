/*
 * Holds the pickup leg of an itinerary and flattens it into a string-keyed map for output. Null
 * fields become "N/A", the address is stored as the text of its own map, and each shipment is
 * nested as a map.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

import java.io.Serializable

class PickupModel(
    val type: StopModel.StopType?,
    val address: AddressModel?,
    val startDate: Long?,
    val endDate: Long?,
    val distance: Double?,
    val shipmentsMeta: ArrayList<ShipmentsMetaModel>
) : Serializable {
    fun toHashMAP(): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        hashMap["type"] = type ?: "N/A"
        hashMap["address"] = address?.toHashMAP()?.toString() ?: "N/A"
        hashMap["startDate"] = startDate ?: "N/A"
        hashMap["endDate"] = endDate ?: "N/A"
        hashMap["distance"] = distance ?: "N/A"
        val metaList = ArrayList<Any>()
        shipmentsMeta.forEach { metaList.add(it.toHashMAP()) }
        hashMap["shipmentsMeta"] = metaList
        return hashMap
    }
}
