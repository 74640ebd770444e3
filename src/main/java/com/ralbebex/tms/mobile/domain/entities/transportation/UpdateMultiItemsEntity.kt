/*
 * Successful count and per-key failures as Doubles, with a required itinerary update.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class UpdateMultiItemsEntity(
    val successfulItems: Double?,
    val unsuccessfulItemsWithReason: HashMap<String,Double>?,
    var update: ItineraryUpdateEntity
)
