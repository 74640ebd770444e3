/*
 * Serializable wrapper around an optional list of per-waybill load results.
 */
package com.ralbebex.tms.mobile.presentation.base.models

import java.io.Serializable

class LoadManifestResponseModel(
    val results: ArrayList<LoadManifestItemResponseModel>?
):Serializable
