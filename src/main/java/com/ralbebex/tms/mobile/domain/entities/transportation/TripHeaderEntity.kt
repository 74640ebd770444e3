/*
 * Summary of one itinerary, with counts, totals, pickup addresses and status, plus checks that
 * classify it by its status and type strings.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class TripHeaderEntity (
    val itineraryCode : String? = null,
    val summaryCode : String? = null,
    val itineraryId : String? = null,
    val numOfWaybills : Int? = null,
    val pickupLocations: ArrayList<AddressEntity>? = null,
    val status: String? = null,
    val timestamp: Double? = null,
    val totalVolume: Double? = null,
    val totalWeight: Double? = null,
    val itineraryType: String? = null,
    val totalStops:  Int? = null,
    val totalDistance:  Double? = null,
    val hasReturnToOriginStop: Boolean? = null
){
    /**
     * Exact, case-sensitive string match, so a null status is neither upcoming nor new.
     */
    fun isUpcomingRoute(): Boolean = this.status == "IN_PROGRESS" || this.status == "CONFIRMED"

    fun isNewRoute(): Boolean = this.status == "SCHEDULED"

    fun isReload(): Boolean = itineraryType == "RELOAD"
}
