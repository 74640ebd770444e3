/*
 * Models one multi-stop itinerary. The constructor parses the status text, derives the active and
 * return flags from the stops, and then strips ignored shipments and the stops they leave empty,
 * so every later query sees the filtered list. The status-based properties sort the route into
 * new, upcoming or history. currentStop walks the stops in order to find where work stands now,
 * and isDispatched and isConfirmed build on it. Other members gather distinct shipments across
 * stops, look up a stop address for a shipment, and flatten the model into a map with "N/A" for
 * missing values.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

import java.io.Serializable

class MultiStopItineraryModel(
    val id: String?,

    private val stringStatus: String?,
    val price: PriceModel?,
    val totalDistance: Double?,
    val vehicleId: String?,
    val trailerIds: List<String>?,
    val manifesto: String?,
    val load: LoadModel?,
    val pickup: PickupModel?,
    val stops: ArrayList<StopModel>?,
    val tripCode: String?,
    val summaryCode: String?,
    val itineraryType: String?,
) : Serializable {

    /**
     * Stays null when no status text was given.
     */
    var status: Status? = null
    var isActive: Boolean = false
    var isReturnShipments = false

    init {
        // The text must match a Status constant name exactly, case included, or valueOf throws and
        // construction fails.
        if (stringStatus != null) status = Status.valueOf(stringStatus)
        // Both flags are read before removeIgnoredShipments runs, so a stop that is removed
        // afterwards still counts toward them.
        isActive = stops?.any { it.isActive } ?: false
        isReturnShipments = stops?.any { it.isReturnShipments } ?: false
        removeIgnoredShipments()
    }

    val isDeliveryStatuses: Boolean get() {
        val statuses = stops?.filter { stop -> stop.isDeliveryStatuses }
        return statuses?.isNotEmpty() ?: false
    }

    fun isUpcomingRoute(): Boolean =
        status == Status.IN_PROGRESS || status == Status.CONFIRMED

    val isHistoryRoute: Boolean get() =
        status == Status.DELIVERED || status == Status.PENDING_CLOSE || status == Status.COMPLETED

    val isNewRoute: Boolean get() = status == Status.PENDING_APPROVAL

    fun lastItem(): StopModel? {
        stops?.let {
            var lastItemIndex = it.lastIndex
            // Skips a trailing RETURN stop: for [PICKUP, DROPOFF, RETURN] this returns the
            // DROPOFF, and for [RETURN] alone the index becomes -1, so getOrNull gives null.
            if (lastItemIndex >= 0 && it[lastItemIndex].type === StopModel.StopType.RETURN) lastItemIndex--
            return it.getOrNull(lastItemIndex)
        }
        return null
    }

    /**
     * Walks the stops in order and stops at the first decisive match. For example, with [PICKUP
     * whose shipments are all DELIVERED, STATION IN_ROUTE, DROPOFF with the same shipments], the
     * station is remembered and then the dropoff replaces it. Returns null when nothing matches.
     */
    val currentStop: StopModel? get() {
        var currentStop: StopModel? = null

        for (stop in stops.orEmpty()) {
            when {
                stop.type == StopModel.StopType.PICKUP
                        && countMatching(
                    stop.shipmentsMeta, listOf(
                        Status.UNASSIGNED,
                        Status.ORDERED,
                        Status.CONFIRMED,
                        Status.DISPATCHED,
                        Status.LOADING
                    )
                ) > 0
                -> {
                    currentStop = stop
                    break
                }

                // A matching station does not end the loop, so a later station or dropoff can
                // still replace it. If the loop ends, the last matching station is returned.
                stop.type == StopModel.StopType.STATION
                        && countMatching(
                    stop.shipmentsMeta, listOf(
                        Status.LOADING,
                        Status.IN_ROUTE
                    )
                ) > 0
                -> {
                    currentStop = stop
                }
            }

            // A dropoff carrying the same shipments as the current station becomes the current stop
            if (currentStop != null && currentStop?.type == StopModel.StopType.STATION
                && stop.type == StopModel.StopType.DROPOFF
                && currentStop?.shipmentsMeta == stop.shipmentsMeta
            ) {
                currentStop = stop
                break
            }

            // An in-route or unloading dropoff wins even when no station was seen before it.
            if ((stop.type == StopModel.StopType.DROPOFF) && countMatching(
                    stop.shipmentsMeta,
                    listOf(Status.IN_ROUTE, Status.UNLOADING)
                ) > 0
            ) {
                currentStop = stop
                break
            }

            // A RETURN stop reached before any other decisive match ends the search as the current
            // stop.
            if (stop.type == StopModel.StopType.RETURN) {
                currentStop = stop
                break
            }
        }

        return currentStop
    }

    /**
     * Counts shipments whose status is in the list, never counting EXCEPTION. Each shipment's
     * status must be non-null, or the !! throws. For example, [LOADING, DELIVERED] checked against
     * [LOADING, IN_ROUTE] gives 1.
     */
    private fun countMatching(
        shipmentsMeta: ArrayList<ShipmentsMetaModel>?,
        statuses: List<Status>
    ): Int = shipmentsMeta?.count { it.status != Status.EXCEPTION && it.status!! in statuses } ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val model = (other as? MultiStopItineraryModel) ?: return false
        if (model.stops != this.stops) return false
        if (model.vehicleId != this.vehicleId) return false
        if (model.totalDistance != this.totalDistance) return false
        if (model.price?.price == null) return false
        if (model.price.price != this.price?.price) return false
        return true
    }

    /**
     * Uses the same four values that equals compares, with the rounded price, so models that
     * compare equal hash alike.
     */
    override fun hashCode(): Int {
        var result = stops?.hashCode() ?: 0
        result = 31 * result + (vehicleId?.hashCode() ?: 0)
        result = 31 * result + (totalDistance?.hashCode() ?: 0)
        result = 31 * result + (price?.price?.hashCode() ?: 0)
        return result
    }

    /**
     * Duplicates are detected with contains, which relies on ShipmentsMetaModel equality. The
     * first occurrence keeps its place in stop order.
     */
    val itinerariesShipments: ArrayList<ShipmentsMetaModel> get() {
        val itineraryShipments = arrayListOf<ShipmentsMetaModel>()
        stops?.forEach { stop ->
            stop.shipmentsMeta?.forEach { shipment ->
                if (!itineraryShipments.contains(shipment)) itineraryShipments.add(shipment)
            }
        }
        return itineraryShipments
    }

    /**
     * Skips pickup stops. Each distinct shipment gets the address of the first non-pickup stop
     * that carries it, which may be null. That assignment changes the same shipment object the
     * stop holds.
     */
    fun getTripShipments(): ArrayList<ShipmentsMetaModel> {
        val tripShipments = arrayListOf<ShipmentsMetaModel>()

        stops?.forEach { stop ->
            if (stop.type != StopModel.StopType.PICKUP) {
                stop.shipmentsMeta?.forEach { shipment ->
                    if (!tripShipments.contains(shipment)) {
                        shipment.addressModel = stop.address
                        tripShipments.add(shipment)
                    }
                }
            }
        }
        return tripShipments
    }

    /**
     * Returns the address of the first stop of the given type that carries the item and has a
     * non-null address, or null.
     */
    fun getAddressForWaybill(
        item: ShipmentsMetaModel,
        type: StopModel.StopType
    ): AddressModel? {
        stops?.let { _stops ->
            for (stop in _stops) {
                if ((stop.shipmentsMeta?.contains(item) == true) && stop.type == type && stop.address != null) {
                    return stop.address
                }
            }
        }
        return null
    }

    /**
     * stops and every stop's shipmentsMeta must be non-null, or this throws NullPointerException
     * during construction. Stops left with no shipments are dropped, except RETURN stops.
     */
    fun removeIgnoredShipments() {
        stops!!.forEach { stop ->
            stop.shipmentsMeta!!.removeAll { it.shouldIgnoreShipment() }
        }

        stops!!.removeAll {
            it.type != StopModel.StopType.RETURN &&
                    it.shipmentsMeta?.isEmpty() == true
        }
    }

    /**
     * currentStop is recomputed on each read here. A DISPATCHED current stop counts whatever the
     * itinerary status, while ORDERED or UNASSIGNED count only for an IN_PROGRESS itinerary.
     */
    val isDispatched: Boolean get() {
        if (status == Status.IN_PROGRESS && currentStop?.stopStatus == Status.ORDERED) {
            return true
        }

        if (status == Status.IN_PROGRESS && currentStop?.stopStatus == Status.UNASSIGNED) {
            return true
        }

        if (currentStop?.stopStatus == Status.DISPATCHED) {
            return true
        }

        return false
    }

    val isConfirmed: Boolean get() {
        if (status == Status.CONFIRMED || currentStop?.stopStatus == Status.CONFIRMED) {
            return true
        }

        return false
    }

    val isOrdered: Boolean get() {
        if (status == Status.PENDING_APPROVAL) {
            return true
        }

        return false
    }

    val isReload: Boolean get() {
        return itineraryType == "RELOAD"
    }

    /**
     * status goes in as the enum value, not its name. Each stop is nested as its own map.
     */
    fun toHashMAP(): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        hashMap["id"] = id ?: "N/A"
        hashMap["status"] = status ?: "N/A"
        val stopList = ArrayList<Any>()
        stops?.forEach { stopList.add(it.toHashMAP()) }
        hashMap["stops"] = stopList
        hashMap["tripCode"] = tripCode ?: "N/A"
        hashMap["summaryCode"] = summaryCode ?: "N/A"
        return hashMap
    }
}
