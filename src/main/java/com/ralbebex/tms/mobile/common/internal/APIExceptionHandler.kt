/*
 * Bridges the API edge-services exception hook to the app's logging manager: each throwable given
 * to sendAPIException goes to logException unchanged.
 */
package com.ralbebex.tms.mobile.common.internal

import com.quataro.mobile.apiedgeservices.common.IAPIExceptionHandler
import com.ralbebex.tms.mobile.common.logging.ILoggingManager

import javax.inject.Singleton

@Singleton
class APIExceptionHandler(
    private val loggingManager: ILoggingManager
) : IAPIExceptionHandler {

    override fun sendAPIException(throwable: Throwable) {
        loggingManager.logException(throwable)
    }
}
