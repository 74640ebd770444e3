/*
 * Singleton taking the application context, with calls for logging exceptions and plain messages.
 */
package com.ralbebex.tms.mobile.common.external.crashlytics

import android.content.Context

import javax.inject.Singleton

@Singleton
class CrashlyticsManager(
    appContext: Context
) {

    fun logException(throwable: Throwable) {
    }

    fun logMessage(message: String) {
    }
}
