/*
 * Holds the outcome for one waybill: a message, a success flag and the waybill.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class LoadManifestItemResponseEntity(

    val message: String?,
    val success: Boolean?,
    val waybill: String?
)
