/*
 * Itinerary with pickup, stops, price and load; toHashMAP flattens it to a string-keyed map,
 * writing "N/A" for each null field.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

import java.util.HashMap

class MultiStopItineraryEntity(
    val id: String?,
    var status: String?,
    val price: PriceEntity?,
    val totalDistance: Double?,
    val vehicleId: String?,
    val trailerIds: List<String>?,
    val manifesto: String?,
    val load: LoadEntity?,
    val pickup: PickupEntity?,
    val stops: List<StopEntity>?,
    val tripCode: String?,
    val summaryCode: String?,
    val itineraryType: String?
) {
    override fun toString(): String {
        return "id: $id, status: $status, price: $price, totalDistance: $totalDistance, vehicleId: $vehicleId, trailerIds: $trailerIds, trailerIds: $trailerIds, trailerIds: $trailerIds, trailerIds: $trailerIds, trailerIds: $trailerIds, "
    }


    fun toHashMAP(): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("id", id ?: "N/A")
            put("status", status ?: "N/A")
            // Price and load are stored as the string form of their maps, not as nested maps,
            // unlike pickup below.
            put("price", price?.toHashMAP()?.toString() ?: "N/A")
            put("totalDistance", totalDistance ?: "N/A")
            put("vehicleId", vehicleId ?: "N/A")
            put("trailerIds", trailerIds?.toString() ?: "N/A")
            put("manifesto", manifesto ?: "N/A")
            put("load", load?.toHashMAP()?.toString() ?: "N/A")
            put("pickup", pickup?.toHashMAP() ?: "N/A")
            // Stops are put as the list object itself, without converting each stop.
            put("stops", stops ?: "N/A")
            put("tripCode", tripCode ?: "N/A")
            put("summaryCode", summaryCode ?: "N/A")
            put("itineraryType", itineraryType ?: "N/A")
        }
    }
}
