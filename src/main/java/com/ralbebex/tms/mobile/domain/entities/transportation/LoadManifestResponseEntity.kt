/*
 * Wraps the per-waybill LoadManifestItemResponseEntity results in one nullable list.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class LoadManifestResponseEntity(
    val results: ArrayList<LoadManifestItemResponseEntity>?
)
