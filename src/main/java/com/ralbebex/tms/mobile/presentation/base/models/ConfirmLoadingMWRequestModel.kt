/*
 * Serializable request carrying a force flag plus optional latitude and longitude.
 */
package com.ralbebex.tms.mobile.presentation.base.models

import java.io.Serializable

class ConfirmLoadingMWRequestModel(
    val forceConfirm: Boolean?,
    val latitude: Double?,
    val longitude: Double?,
) : Serializable
