/*
 * Two callbacks that DriverApp implements for app-wide background and foreground transitions.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.base

interface LifeCycleDelegate {
    fun onAppBackgrounded()
    fun onAppForegrounded()
}
