/*
 * Registers a push notification channel for the signed-in user. It fetches the current session,
 * sends that session's idToken with the channel request, and reports through a single callback,
 * where a null error means success.
 */
package com.quataro.mobile.membership.domain.usecases

import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipRegisterProfileChannelEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserSessionEntity
import com.quataro.mobile.membership.domain.repositories.IAuthenticationRepository
import com.quataro.mobile.membership.domain.repositories.IPushNotificationRepository

/**
 * Single use case class to handle the user session fetching and registering the notification channel.
 * Either success or error will trigger the single success or error callback.
 */

class RegisterPushNotificationChannelUseCase(private val authRepo: IAuthenticationRepository, private var repo: IPushNotificationRepository) {

    interface SendNotificationTokenCallback{
        fun onSendNotificationToken(error: MembershipError?)
    }



    fun registerNotification(channelRequest: MembershipRegisterProfileChannelEntity, callback: SendNotificationTokenCallback){

        authRepo.getCurrentUserSession(object : IAuthenticationRepository.GetCurrentUserSessionCallback{
            override fun onGetUserSessionResult(membershipUserSessionEntity: MembershipUserSessionEntity?, error: MembershipError?) {
                // The elvis with return means a missing session or idToken skips registration
                // entirely. In that case the callback gets the session lookup's error and the
                // listener returns.
                repo.registerNotification(membershipUserSessionEntity?.idToken ?: return callback.onSendNotificationToken(error), channelRequest, object: IPushNotificationRepository.RegisterNotificationCallback{
                    override fun onRegisterChannelResult(
                        response: Any?,
                        error: MembershipError?
                    ) {
                        // The response is ignored, and only the repository's error is forwarded.
                        callback.onSendNotificationToken(error)
                    }
                })
            }

        })


    }

}
