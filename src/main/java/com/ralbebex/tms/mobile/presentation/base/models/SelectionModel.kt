/*
 * Builds a display message from a reason code once, when the object is created.
 */
package com.ralbebex.tms.mobile.presentation.base.models

import android.content.Context
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.UndeliverableReasonCode

class SelectionModel(
        context: Context?,
        status: UndeliverableReasonCode
) {

    var message: String?
    var isSelected: Boolean = false

    init {
        // The status A with text B gives "A - B"; a null context gives "A - ".
        val messageBuilder = StringBuilder().append(status.name).append(" - ").append(context?.getString(status.resourceId) ?: "")
        message = messageBuilder.toString()
    }

    /**
     * Assigning this property later leaves the message as it was.
     */
    var status: UndeliverableReasonCode? = status
}
