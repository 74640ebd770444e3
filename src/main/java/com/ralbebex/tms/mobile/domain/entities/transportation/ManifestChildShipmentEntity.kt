/*
 * Child shipment within a manifest, convertible to a string-keyed map.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import java.util.HashMap

class ManifestChildShipmentEntity(
    val shipmentId: String?,
    val waybill: String?,
    val load: LoadEntity?,
) {
    fun toHashMAP(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("shipmentId", shipmentId ?: "N/A")
            put("waybill", waybill ?: "N/A")
            // A missing load becomes the string "N/A"; otherwise the load's own nested map is
            // stored.
            put("load", load?.toHashMAP() ?: "N/A")
        }
    }
}
