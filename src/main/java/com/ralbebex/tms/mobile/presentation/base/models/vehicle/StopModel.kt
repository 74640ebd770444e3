/*
 * Models one route stop whose state is derived from its shipments' metadata. The init block builds
 * a composite stopId, merges the pickup or delivery proof preferences, records the open
 * confirmation transaction, and sets the active and return flags. The getters stopStatus and
 * stopState recompute a single status for the stop from the shipments' statuses on every read. The
 * two private helpers pick a status from those statuses and the stop type's candidate list, using
 * each status's ordering fields.
 */
package com.ralbebex.tms.mobile.presentation.base.models.vehicle

import com.ralbebex.tms.mobile.domain.entities.transportation.PreferenceEntity

import java.io.Serializable

class StopModel(
    val type : StopType?,
    val subType : String?,
    val address: AddressModel?,
    val startDate: Long?,
    val endDate: Long?,
    val shipmentsMeta: ArrayList<ShipmentsMetaModel>?,
    val distance: Double?,
    val departureTime: Double?,
    val serviceTime: String?,
    val drivingTime: String?,
    val drivingDistance: String?,
    val locationId: String?
): Serializable {
    enum class StopType {
        PICKUP,
        DROPOFF,
        RETURN,
        STATION,
        ;

        /**
         * True only for a DROPOFF whose state is exactly "SHIPMENT_DELIVERY". Any other type, or a
         * null state, gives false.
         */
        fun isShipmentDelivery(state: String?): Boolean {
            return this == DROPOFF && state == "SHIPMENT_DELIVERY"
        }
    }

    /**
     * If any shipment has one of these statuses, init sets isActive.
     */
    private val activeStatuses =
        listOf(Status.DISPATCHED, Status.LOADING, Status.IN_ROUTE, Status.UNLOADING)
    var stopPreferences: ArrayList<PreferenceEntity> = arrayListOf()
    /**
     * Holds the trxId of the last shipment, in list order, whose latest confirmation has
     * closeTransaction == false. A null closeTransaction does not count. It is read through
     * transactionId.
     */
    private var latestConfirmation: String? = null

    var isActive = false

    var isReturnShipments = false
    var stopId : String

    val transactionId: String?
        get() {
            return latestConfirmation
        }

    init {
        val phone : String?  = address?.phone
        val attentionTo: String? = address?.attentionTo
        // Null parts are written as the text "null". For example, a PICKUP at locationId "L1" with
        // no address gives "PICKUP:L1:null:null", so stops with the same type, location and
        // contact share an id.
        stopId =  "${type?.name}:${locationId}:${attentionTo}:${phone}"

        // With null or empty shipmentsMeta, the preferences stay empty, transactionId stays null
        // and both flags stay false.
        if (shipmentsMeta?.isNotEmpty() == true) {
            shipmentsMeta.forEach {
                // Only PICKUP and DROPOFF stops collect proofs. RETURN, STATION and a null type
                // add none.
                val preferences = when (type) {
                    StopType.PICKUP -> {
                        it.confirmationSummary?.getPickupProofs()
                    }
                    StopType.DROPOFF -> {
                        it.confirmationSummary?.getDeliveryProofs()
                    }
                    else -> {
                        null
                    }
                }
                if (preferences != null) {
                    stopPreferences.addAll(preferences)
                }

                if (it.confirmationSummary?.latestConfirmation?.closeTransaction == false) {
                    latestConfirmation = it.confirmationSummary?.latestConfirmation?.trxId
                }
            }
            // Duplicates are removed using PreferenceEntity equality, and the first occurrences
            // keep their order.
            stopPreferences = ArrayList(stopPreferences.distinct())

            if (shipmentsMeta.any { activeStatuses.contains(it.status) }) {
                isActive = true
            }

            isReturnShipments = shipmentsMeta.any { it.isReturnItem == true }
        }
    }

    /**
     * Only the type name ("N/A" when null) and the shipments' own maps are written. A null
     * shipmentsMeta becomes an empty list.
     */
    fun toHashMAP(): HashMap<String, Any> {
        val sim = HashMap<String, Any>()

        sim["type"] = type?.name ?: "N/A"

        var simShipmentMeta: MutableList<HashMap<String, Any>> = mutableListOf()

        if (shipmentsMeta != null){
            for (item in shipmentsMeta){
                simShipmentMeta.add(item.toHashMAP())
            }
        }

        sim["shipmentsMeta"] = simShipmentMeta

        return sim
    }

    val isManifesto = false

    /**
     * True when at least one shipment is UNLOADING, and false when shipmentsMeta is null.
     */
    val isDeliveryStatuses: Boolean
        get() {
            val isDelivery = this.shipmentsMeta?.filter {
                it.status in listOf(Status.UNLOADING)
            }
            return isDelivery?.isNotEmpty() ?: false
        }

    val stopStatus: Status? get() {
        // Shipment statuses with nulls dropped. A null shipmentsMeta gives an empty list.
        val current = shipmentsMeta?.map { it.status ?: return@map null }?.filterNotNull() ?: listOf()
        // Duplicates are removed, and the first-seen order is kept.
        val currentStatus = ArrayList(ArrayList(current).distinctBy { it })
        if (type == StopType.PICKUP) {
            val status = arrayListOf(
                Status.LOADING,
                Status.DISPATCHED,
                Status.CONFIRMED,
                Status.ORDERED,
                Status.UNASSIGNED
            )
            // retainAll returns true only if it removed something. This branch therefore runs only
            // when some candidates are absent from the stop's statuses and at least one is
            // present. For example, statuses [DISPATCHED, EXCEPTION] leave [DISPATCHED], and
            // DISPATCHED is returned.
            if (currentStatus.isNotEmpty() && status.retainAll(ArrayList(currentStatus)) && status.isNotEmpty()) {
                // Among the shared statuses, the one with the highest loadingSort wins.
                return getCommonElementsLoad(currentStatus, status)
            }
        }

        if (type == StopType.DROPOFF) {
            val status = arrayListOf(Status.UNLOADING, Status.IN_ROUTE)
            if (currentStatus.isNotEmpty() && status.retainAll(ArrayList(currentStatus)) && status.isNotEmpty()) {
                // Among the shared statuses, the one with the lowest sort wins.
                return getCommonElements(currentStatus, status)
            }
        }

        if (type == StopType.STATION) {
            val status = arrayListOf(Status.IN_ROUTE, Status.LOADING)
            if (currentStatus.isNotEmpty() && status.retainAll(ArrayList(currentStatus)) && status.isNotEmpty()) {
                return getCommonElements(currentStatus, status)
            }
        }

        if (type == StopType.RETURN) {
            val status = arrayListOf(Status.UNLOADING, Status.IN_ROUTE)
            if (currentStatus.isNotEmpty() && status.retainAll(currentStatus) && status.isNotEmpty()) {
                return getCommonElements(currentStatus, status)
            }
        }

        // This is the fallback for the other types and for branches skipped above: the statuses
        // are ordered by ascending sort.
        if (currentStatus.size > 1) {
            currentStatus.sortBy { it.sort }
        }


        // With several statuses, prefer the first one that is not EXCEPTION
        if (currentStatus.size > 1 && currentStatus.contains(Status.EXCEPTION)) {
            // If EXCEPTION sorts first, the next status is returned instead, so it never hides
            // another status.
            return if (currentStatus[0] != Status.EXCEPTION) {
                currentStatus[0]
            } else {
                currentStatus[1]
            }
        }

        // An empty list makes first() throw, and this yields null.
        return try {
            currentStatus.first()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * PICKUP gives IN_PROGRESS while any shipment is ORDERED or UNASSIGNED, and COMPLETED
     * otherwise, including when the list is empty. DROPOFF checks in this order: LOADING, then
     * null for unassigned shipments, then EXCEPTION, then IN_PROGRESS, then COMPLETED. Other types
     * give null.
     */
    val stopState: Status? get() {
        if (type == StopType.PICKUP){
            val filter = shipmentsMeta?.any {
                it.status in listOf(Status.ORDERED, Status.UNASSIGNED)
            }
            return if (filter == true) Status.IN_PROGRESS else Status.COMPLETED
        } else if (type == StopType.DROPOFF) {
            val filter = shipmentsMeta?.any {
                it.status == Status.LOADING
            }

            if (filter == true) {
                return Status.LOADING
            }else {
                val unassigned = shipmentsMeta?.any {
                    it.status in listOf(Status.ORDERED, Status.UNASSIGNED)
                }
                if (unassigned == true) return null

                val exception = shipmentsMeta?.any {
                    it.status == Status.EXCEPTION
                }

                if (exception == true) return Status.EXCEPTION

                // LOADING was already handled above, so only IN_ROUTE or UNLOADING can match here.
                val filter = shipmentsMeta?.any {
                    it.status in listOf(Status.LOADING, Status.IN_ROUTE, Status.UNLOADING)
                }
                return if (filter == true) Status.IN_PROGRESS else Status.COMPLETED
            }
        }
        return null
    }

    /**
     * The first argument is the stop's statuses and the second is the retained candidates. The
     * intersection keeps the first list's order before sorting, and an empty intersection returns
     * null.
     */
    private fun getCommonElementsLoad(
        status: ArrayList<Status>,
        currentStatus: ArrayList<Status>
    ): Status? {
        val intersected = ArrayList<Status>()
        for (i in status) {
            if (currentStatus.contains(i)) {
                intersected.add(i)
            }
        }
        if (intersected.size > 1) {
            intersected.sortByDescending { it.loadingSort }
        }
        return try {
            intersected.first()
        } catch (e: Exception) {
            null
        }
    }

    private fun getCommonElements(
        status: ArrayList<Status>,
        currentStatus: ArrayList<Status>
    ): Status? {
        val intersected = ArrayList<Status>()

        for (i in status) {
            if (currentStatus.contains(i)) {
                intersected.add(i)
            }
        }
        if (intersected.size > 1) {
            intersected.sortBy { it.sort }
        }
        return try {
            intersected.first()
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Two stops are equal when their type, dates, distance, address and shipment lists match
     * element by element. stopId and the derived fields are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return other is StopModel && other.type == type && other.startDate == startDate && other.endDate == endDate && other.distance == distance && other.address == address && other.shipmentsMeta == shipmentsMeta
    }

    // Hashes the fields that equals compares, less shipmentsMeta, so equal stops hash alike.
    override fun hashCode(): Int {
        return listOf(type, startDate, endDate, distance, address).hashCode()
    }
}
