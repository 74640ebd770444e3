/*
 * Carries nullable coordinates for an unload request. It is Serializable so it can be put into an
 * Intent or Bundle extra.
 */
package com.ralbebex.tms.mobile.presentation.base.models

import java.io.Serializable

class UnloadMWRequestModel(
    val latitude: Double?,
    val longitude: Double?,
) : Serializable
