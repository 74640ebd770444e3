/*
 * Five required non-null strings that describe one tracked action on an item.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class TrackingEntity(
    val action: String,
    val channel: String,
    val itemId: String,
    val itemType: String,
    val subject: String
)
