/*
 * Serializable response with a success flag and an optional list of failed items.
 */
package com.ralbebex.tms.mobile.presentation.base.models

import java.io.Serializable

class ConfirmLoadingMWResponseModel(
    val successful: Boolean?,
    val failedItems: ArrayList<FailedItemModel>?
):Serializable
