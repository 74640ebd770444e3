/*
 * Pickup point with address, time window and shipment metadata; toHashMAP writes "N/A" for null
 * fields and nests each metadata entry as a map.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import java.util.ArrayList
import java.util.HashMap

/**
 * shipmentsMeta is non-null, unlike the other fields, so toHashMAP iterates it without a null
 * check; an empty list yields an empty list entry.
 */
class PickupEntity(
    val type: String?,
    val address: AddressEntity?,
    val startDate: Long?,
    val endDate: Long?,
    val distance: Double?,
    val shipmentsMeta: ArrayList<ShipmentsMetaEntity>,
) {
    fun toHashMAP(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("type", type ?: "N/A")
            // Address is stored as its map's string form, not as a nested map.
            put("address", address?.toHashMAP()?.toString() ?: "N/A")
            put("startDate", startDate ?: "N/A")
            put("endDate", endDate ?: "N/A")
            put("distance", distance ?: "N/A")
            val shipmentsMetaList = ArrayList<Any>()
            shipmentsMeta.forEach { shipmentMeta ->
                shipmentsMetaList.add(shipmentMeta.toHashMAP())
            }
            put("shipmentsMeta", shipmentsMetaList)
        }
    }
}
