/*
 * Serializable per-waybill outcome of loading a manifest, with a message and a success flag.
 */
package com.ralbebex.tms.mobile.presentation.base.models

import java.io.Serializable

class LoadManifestItemResponseModel(
    val message: String?,
    val success: Boolean?,
    val waybill: String?
):Serializable
