/*
 * Result of a bulk manifest call, listing any waybills that failed.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class ManifestAllResponseEntity(
    val message: String?,
    val successful: Boolean?,
    val failedWaybills: ArrayList<String>?
)
