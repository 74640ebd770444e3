/*
 * Pairs a manifest code with a master waybill, both nullable and read-only.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

class ConfirmManifestDataEntity (val manifestCode:String?,
                                 val masterWaybill:String?) {
}
