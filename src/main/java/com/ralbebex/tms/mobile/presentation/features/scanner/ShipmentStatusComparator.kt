/*
 * Orders shipments by ascending status sort value.
 */
package com.ralbebex.tms.mobile.presentation.features.scanner

import com.ralbebex.tms.mobile.presentation.base.models.vehicle.ShipmentsMetaModel

class ShipmentStatusComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // Items must be ShipmentsMetaModel instances, and a missing status sorts as 0, ahead of
        // positive values.
        val statusFirst = (first as ShipmentsMetaModel).status?.sort ?: 0
        val statusSecond = (second as ShipmentsMetaModel).status?.sort ?: 0
        return statusFirst.compareTo(statusSecond)
    }
}
