/*
 * Alert callback whose cancel and done actions do nothing, while the done-with-input variant
 * defers to the interface's default implementation.
 */
package com.ralbebex.tms.mobile.presentation.features.homedriver

import com.ralbebex.tms.mobile.presentation.base.framework.utils.AlertUtil

class TriggerEventStateAlertCallback : AlertUtil.AlertActionCallBack {
    override fun cancelTapped() {
    }

    override fun doneButtonTapped() {
    }

    override fun doneButtonTapped(inputValue: String) {
        super.doneButtonTapped(inputValue)
    }
}
