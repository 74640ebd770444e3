package com.ralbebex.tms.mobile.presentation.base.models

import com.ralbebex.tms.mobile.presentation.base.models.vehicle.LoadModel

import java.io.Serializable

class ManifestChildShipmentModel(
    val shipmentId: String?,
    val waybill: String?,
    val load: LoadModel?,
):Serializable{
    /**
     * Exactly one item with numberOfPackages 2.0 gives true, and 1.0 gives false.
     */
    val isMoreThanOnePackage: Boolean get() {

        this.load?.items?.let { items ->
            if (items.size > 1) return true // more than one item

            if (items.size == 1) { // only one item, check if it has more than 1 package
                val item = items[0]
                // A missing numberOfPackages counts as a single package.
                val numberOfPackages = item.numberOfPackages ?: return false
                return numberOfPackages > 1.0 // more than one package in that item
            }

        }
        // Also reached when load or items is null.
        return false // no items or single item with one package
    }

    fun toHashMAP(): HashMap<String, Any>
    {
        val hashMap = HashMap<String,Any>()
        hashMap.put("shipmentId",this.shipmentId?:"N/A")
        hashMap.put("waybill",this.waybill?:"N/A")
        // The nested load is converted to its own map, not its toString().
        hashMap.put("load",this.load?.toHashMAP()?:"N/A")
        return hashMap
    }
}
