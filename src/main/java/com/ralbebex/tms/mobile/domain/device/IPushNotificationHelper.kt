/*
 * Abstracts fetching the push token, which arrives asynchronously through FCMTokenCallback.
 */
package com.ralbebex.tms.mobile.domain.device

import com.ralbebex.tms.mobile.domain.repositories.pushnotification.FCMTokenCallback

interface IPushNotificationHelper {

    fun getDeviceFCMToken(callback: FCMTokenCallback)
}
