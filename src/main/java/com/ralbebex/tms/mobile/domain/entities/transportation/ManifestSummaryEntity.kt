/*
 * Manifest summary whose toHashMAP builds a map with each null field replaced by "N/A" and each
 * child shipment converted through its own toHashMAP.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import java.util.ArrayList
import java.util.HashMap

class ManifestSummaryEntity(
    val manifestType: String?,
    val manifestCode: String?,
    val masterWaybill: String?,
    val status: String?,
    val shipments: ArrayList<ManifestChildShipmentEntity>?,
) {
    fun toHashMAP(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("manifestType", manifestType ?: "N/A")
            put("manifestCode", manifestCode ?: "N/A")
            put("masterWaybill", masterWaybill ?: "N/A")
            put("status", status ?: "N/A")
            // This string entry is overwritten by the put below, so the final map holds the list
            // of child maps.
            put("shipments", shipments?.toString() ?: "N/A")

            // A null shipments list yields an empty list here, not "N/A".
            val shipmentsList = ArrayList<Any>()
            shipments?.forEach { shipment ->
                shipmentsList.add(shipment.toHashMAP())
            }
            put("shipments", shipmentsList)
        }
    }
}
