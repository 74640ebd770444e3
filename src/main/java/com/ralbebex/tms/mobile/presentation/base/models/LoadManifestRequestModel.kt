/*
 * Serializable request naming a manifest code, a master waybill and an optional list of child
 * waybills.
 */
package com.ralbebex.tms.mobile.presentation.base.models

import java.io.Serializable

class LoadManifestRequestModel(
    val childWaybills: ArrayList<String>?,
    val manifestCode: String?,
    val masterWaybill: String?
):Serializable
