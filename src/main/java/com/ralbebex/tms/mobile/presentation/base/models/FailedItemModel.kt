/*
 * Serializable result for one item: an item string, a message and a success flag.
 */
package com.ralbebex.tms.mobile.presentation.base.models

import java.io.Serializable

class FailedItemModel(
    val item: String?,
    val message: String?,
    val success: Boolean?
): Serializable
