/*
 * Serializable manifest summary. Its toHashMAP flattens the summary into a map, and flattens each
 * child shipment through that shipment's own toHashMAP. Any null field becomes "N/A".
 */
package com.ralbebex.tms.mobile.presentation.base.models

import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ManifestStatus

import java.io.Serializable

class ManifestSummaryModel(
    val manifestType: ManifestSubType?,
    val manifestCode: String?,
    val masterWaybill: String?,
    val status: ManifestStatus?,
    val shipments: ArrayList<ManifestChildShipmentModel>?,
):Serializable{

    fun toHashMAP(): HashMap<String, Any>
    {
        val hashMap = HashMap<String,Any>()
        hashMap.put("manifestType",this.manifestType?:"N/A")
        hashMap.put("manifestCode",this.manifestCode?:"N/A")
        hashMap.put("masterWaybill",this.masterWaybill?:"N/A")
        hashMap.put("status",this.status?:"N/A")
        // This key is written again below, so the final map holds the list of shipment maps, or an
        // empty list when shipments is null.
        hashMap.put("shipments",this.shipments?.toString()?:"N/A")
        val _shiphments = ArrayList<HashMap<String,Any>>()
        this.shipments?.forEach { _shiphments.add(it.toHashMAP()) }
        hashMap.put("shipments",_shiphments)
        return hashMap
    }

}
