/*
 * A mutable, serializable record of a waybill, its loaded item identifiers and a separate
 * loaded-item count.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import java.io.Serializable

class LoadWaybillEntity() : Serializable {
    var waybill: String? = null
    var loadedItems: ArrayList<String>? = null
    var numberOfLoadedItems: Int = 0

    /**
     * Only copies the arguments; numberOfLoadedItems is passed separately and is never checked
     * against the size of loadedItems.
     */
    constructor(
        waybill: String?,
        numberOfLoadedItems: Int,
        loadedItems: ArrayList<String>?
    ) : this() {
        this.waybill = waybill
        this.loadedItems = loadedItems
        this.numberOfLoadedItems = numberOfLoadedItems
    }
}
