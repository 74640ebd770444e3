/*
 * Declares channel registration for push notifications by a token-holding caller; the callback's
 * response is typed Any?, so callers must cast it themselves.
 */
package com.quataro.mobile.membership.domain.repositories

import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipRegisterProfileChannelEntity

interface IPushNotificationRepository {
    interface RegisterNotificationCallback {
        fun onRegisterChannelResult(response: Any?, error: MembershipError?)
    }

    fun registerNotification(authenticationToken: String, channelRequest: MembershipRegisterProfileChannelEntity, callback: RegisterNotificationCallback)
}
