/*
 * Checks the mappers that turn API and domain trip data into Status values, and the chain of
 * statuses that nextStatus walks.
 */
package com.ralbebex.tms.mobile.data.extensions

import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APITriggerResponse
import com.ralbebex.tms.mobile.domain.entities.transportation.ShipmentsMetaEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.TripUpdateEntity
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import com.ralbebex.tms.mobile.presentation.base.toShipmentsMetaModel
import com.ralbebex.tms.mobile.presentation.base.toTripUpdateModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TripStatusMappersTest {
    @Test
    fun tripStatusesMapByNameAndAdvanceStopByStop() {
        assertEquals(Status.UNLOADING, APITriggerResponse(true, null, "UNLOADING", true).toTriggerResponseEntity().newStatus)
        // An empty status name maps to null instead of failing.
        assertNull(APITriggerResponse(true, null, "", false).toTriggerResponseEntity().newStatus)
        assertEquals(Status.IN_ROUTE, TripUpdateEntity("IN_ROUTE", true).toTripUpdateModel().status)
        // generateSequence stops at the first null, so DELIVERED's nextStatus must be null for the
        // chain to have exactly five steps.
        assertEquals(listOf(Status.CONFIRMED, Status.LOADING, Status.IN_ROUTE, Status.UNLOADING, Status.DELIVERED),
            generateSequence(Status.CONFIRMED) { it.nextStatus }.toList())
        // A shipment entity without a status maps to a model whose status is null.
        assertNull(ShipmentsMetaEntity("shp-1", null, "WB-1", null, null, null, null, null, null, null, null, null,
            arrayListOf(), null, null, null, null, null).toShipmentsMetaModel().status)
    }

    @Test
    fun shipmentsWithTheSameIdAreOneEntryInASetWhateverTheirStatus() {
        val entity = ShipmentsMetaEntity("shp-1", null, "WB-1", null, null, null, null, null, null, null, null, null,
            arrayListOf(), null, null, null, null, null)
        val loaded = entity.toShipmentsMetaModel().apply { status = Status.LOADING }
        // The set is expected to hold one entry, so equality and hashing must ignore status and
        // depend on the shipment's identity.
        assertEquals(1, hashSetOf(entity.toShipmentsMetaModel(), loaded).size)
    }
}
