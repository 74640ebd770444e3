/*
 * Groups a manifest code with a master waybill and its child waybill identifiers.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class LoadManifestRequestEntity(
    val childWaybills: ArrayList<String>?,
    val manifestCode: String?,
    val masterWaybill: String?
)
