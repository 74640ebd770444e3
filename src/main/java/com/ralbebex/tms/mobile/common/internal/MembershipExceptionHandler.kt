/*
 * Bridges the membership module's exception hook to the app's logging manager: each throwable
 * given to sendMembershipException is passed to logException unchanged.
 */
package com.ralbebex.tms.mobile.common.internal

import com.quataro.mobile.membership.IMembershipExceptionHandler
import com.ralbebex.tms.mobile.common.logging.ILoggingManager

import javax.inject.Singleton

@Singleton
class MembershipExceptionHandler(
    private val loggingManager: ILoggingManager
) : IMembershipExceptionHandler {

    override fun sendMembershipException(throwable: Throwable) {
        loggingManager.logException(throwable)
    }
}
