/*
 * Keeps one app-wide copy of a driver's multi-stop itinerary, parsed from JSON, plus a running
 * record of loaded waybill items, and changes their statuses in place. build must run first,
 * because every other method reads lateinit fields and would throw
 * UninitializedPropertyAccessException before that. Status changes touch only the first itinerary
 * in the list, updating its pickup and stop shipment entries. getMultiStopItinerariesModels
 * converts the current entities on each call, so callers see every change made here.
 */
package com.ralbebex.tms.mobile.presentation.features.homedriver

import android.util.Log
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIMultiStopItinerary
import com.google.gson.Gson
import com.ralbebex.tms.mobile.data.extensions.convertAPIMultiStopItineraryToEntitiesArrayList
import com.ralbebex.tms.mobile.domain.entities.transportation.ItineraryUpdateEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.LoadWaybillEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.MultiStopItineraryEntity
import com.ralbebex.tms.mobile.presentation.base.convertMultiStopItineraryEntityToModelsArrayList
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.MultiStopItineraryModel
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.Status
import java.util.Date

object MultiStopSingleton {

    private lateinit var loadWaybillEntity: LoadWaybillEntity
    private lateinit var multiStopItineraries: ArrayList<MultiStopItineraryEntity>

    init {
        // Runs once, when the object is first accessed.
        println("Singleton class invoked.")
    }

    /**
     * Replaces any earlier itineraries and resets the loaded-waybill record to a new entity with
     * an empty list, so calling build again discards items loaded before.
     */
    fun build(Json: String){
        multiStopItineraries = convertAPIMultiStopItineraryToEntitiesArrayList(ArrayList(
            Gson().fromJson(
                Json,
                Array<APIMultiStopItinerary>::class.java
            ).toList()
        ))
        loadWaybillEntity = LoadWaybillEntity()
        loadWaybillEntity.loadedItems = arrayListOf()
    }

    fun setOverALlStatusToDone(){
        // first() throws NoSuchElementException if the parsed JSON array was empty.
        multiStopItineraries.first().status = "DELIVERED"
    }

    fun getMultiStopItineraries(): ArrayList<MultiStopItineraryEntity> {
        // Returns the stored list itself, so changes made by callers change this object's state.
        return multiStopItineraries
    }

    fun getMultiStopItinerariesModels(): ArrayList<MultiStopItineraryModel>{
        return convertMultiStopItineraryEntityToModelsArrayList(multiStopItineraries)
    }

    fun changeShipmentsStatusTo(shipmentsMetaModel: ArrayList<ItineraryUpdateEntity>, status: String){

        // Matches only by id, not by waybill, and leaves pickup shipments untouched.
        val shipmentIds = shipmentsMetaModel.map { it.shipmentId }
        val stops = multiStopItineraries.first().stops ?: arrayListOf()

        for (stop in stops){
            val shipmentsMeta = stop.shipmentsMeta ?: arrayListOf()
            for (shipmentMeta in shipmentsMeta){
                if (shipmentMeta.id in shipmentIds){
                    shipmentMeta.status = status
                }
            }
        }

    }

    fun changeShipmentStatusTo(shipmentMetaModel: ItineraryUpdateEntity, status: String){

        // Return-flow updates are not applied here
        if (shipmentMetaModel.message == "RETURN_PENDING_RETURN_CONFIRM" || shipmentMetaModel.message == "RETURN_UNLOAD"){
            return
        }

        // Ends as the index of the last stop holding a match; stays 0 if nothing matches.
        var targetIndex = 0
        var shouldAddToReturnArray = false
        var shipmentOldStatus: String? = null
        val stops = multiStopItineraries.first().stops ?: arrayListOf()

        if (status == "CONFIRMED"){
            multiStopItineraries.first().status = "IN_PROGRESS"
        }

        // Index of the last RETURN stop; null when there is none, which turns off the copy into a
        // return stop below.
        var indexToInsertReturns:Int? = null
        for((index, element) in stops.withIndex()){
            if (element.type == "RETURN"){
                indexToInsertReturns = index
            }
        }

        // Pickup entries match on either id or waybill and are updated before the stops.
        multiStopItineraries.first().pickup?.shipmentsMeta?.onEach {
            if (shipmentMetaModel.shipmentId == it.id || shipmentMetaModel.shipmentId == it.waybill ){
                it.status = status
                it.message = shipmentMetaModel.message
            }
        }

        // valueOf throws IllegalArgumentException for a name outside Status, after the pickup
        // update above has already been applied.
        val statusEnum = Status.valueOf(status)

        for((index, element) in stops.withIndex()){

            val shipmentsMeta = element.shipmentsMeta ?: arrayListOf()

            for(shipmentMeta in shipmentsMeta){

                if (shipmentMetaModel.shipmentId == shipmentMeta.id || shipmentMetaModel.shipmentId == shipmentMeta.waybill){
                    // Keeps the status of the last matching entry before it is overwritten; the
                    // copy step below skips shipments that were DISPATCHED.
                    shipmentOldStatus = shipmentMeta.status
                    shipmentMeta.status = status
                    shipmentMeta.message = shipmentMetaModel.message
                    Log.d("UPDATE_STATUS", "${Date().time} : $status : ${shipmentMetaModel.message}")
                    targetIndex = index
                }
            }
        }

        // Copy the first matching excepted shipment into the return stop
        for(element in stops){

            // Iterates a snapshot, so adding to the return stop's own list while looping over it
            // cannot raise ConcurrentModificationException.
            val shipmentsMeta = element.shipmentsMeta?.toList() ?: listOf()

            for(shipmentMeta in shipmentsMeta){

                if (shipmentMetaModel.shipmentId == shipmentMeta.id || shipmentMetaModel.shipmentId == shipmentMeta.waybill){
                    // Example: status EXCEPTION, earlier status not DISPATCHED, RETURN stop at
                    // index 3; the same entry object is added once to stops[3], so later status
                    // changes show in both places.
                    if (status == "EXCEPTION" && !shouldAddToReturnArray && indexToInsertReturns != null){
                        if (shipmentOldStatus != "DISPATCHED"){
                            stops[indexToInsertReturns].shipmentsMeta?.add(shipmentMeta)
                            shouldAddToReturnArray = true
                        }
                    }

                }
            }
        }

        if (statusEnum == Status.EXCEPTION){
            stops.dropLast(targetIndex)
        }

    }

    /**
     * Sets the trip status, then overwrites each pickup and stop shipment with shipmentStatus and
     * message "N/A", except those in EXCEPTION, which keep their status and message.
     */
    fun updateTrip(tripStatus: Status, shipmentStatus: Status){

        val stops = multiStopItineraries.first().stops ?: arrayListOf()
        multiStopItineraries.first().status = tripStatus.name

        multiStopItineraries.first().pickup?.shipmentsMeta?.onEach {
            if (it.status != "EXCEPTION"){
                it.status = shipmentStatus.name
                it.message = "N/A"
            }
        }

        for(element in stops){
            val shipmentsMeta = element.shipmentsMeta ?: arrayListOf()
            for (shipmentMeta in shipmentsMeta){
                if (shipmentMeta.status != "EXCEPTION"){
                    shipmentMeta.status = shipmentStatus.name
                    shipmentMeta.message = "N/A"
                }
            }
        }

    }

    /**
     * Overwrites the waybill and appends the child on each call without filtering duplicates, so
     * the same child scanned twice counts 2. The count mirrors the list size, or 0 if the list is
     * null. The same instance is returned each time.
     */
    fun loadWaybill(waybill: String, childWaybill:String): LoadWaybillEntity {
        loadWaybillEntity.waybill = waybill
        loadWaybillEntity.loadedItems?.add(childWaybill)
        loadWaybillEntity.numberOfLoadedItems = loadWaybillEntity.loadedItems?.size ?: 0
        return loadWaybillEntity
    }


}
