/*
 * Callback contract for a tap on an error view's close button.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.customviews.errorviews

interface ErrorViewInterface {
    fun onErrorCloseButtonTapped()
}
