/*
 * Plain data linking a child waybill to its manifest and master waybill.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class ManifestDataEntity(
    val childWaybill: String?,
    val manifestCode: String?,
    val masterWaybill: String?,
    val numberOfPackages: Int?
)
