/*
 * A serializable result whose message and success flag may each be null.
 */
package com.ralbebex.tms.mobile.presentation.base.models

import java.io.Serializable

class UnloadMWResponseModel(
        val message: String?,
        val success: Boolean?
): Serializable
