/*
 * Sends a push-notification channel registration to APIOnboardingService and reports only whether
 * it failed. The entity is converted to an API request before the call. The service's response
 * object is discarded, so the callback's first argument is always null and only the second carries
 * a mapped membership error. One shared instance wraps the service for all callers.
 */
package com.quataro.mobile.membership.data.repositories

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeOnboarding.APIOnboardingService
import com.quataro.mobile.membership.data.extensions.toAPIRegisterProfileChannelRequest
import com.quataro.mobile.membership.data.extensions.toMembershipError
import com.quataro.mobile.membership.domain.entities.MembershipRegisterProfileChannelEntity
import com.quataro.mobile.membership.domain.repositories.IPushNotificationRepository

class PushNotificationRepository private constructor(private val apiOnboardingService: APIOnboardingService) : IPushNotificationRepository {

    companion object {
        private var mInstance: PushNotificationRepository? = null

        fun getSharedInstance(
            apiOnboardingService: APIOnboardingService
        ): PushNotificationRepository {
            // Built on the first call only; later calls return that instance and ignore the
            // service they pass.
            mInstance = mInstance ?: PushNotificationRepository(apiOnboardingService)
            return mInstance!!
        }
    }

    // -- IPushNotificationRepository ------------------------------------------------------------------------------------------------------------------------------------------------ //
    override fun registerNotification(
        authenticationToken: String,
        channelRequest: MembershipRegisterProfileChannelEntity,
        callback: IPushNotificationRepository.RegisterNotificationCallback
    ) {
        val apiChannelRequest = channelRequest.toAPIRegisterProfileChannelRequest()
        apiOnboardingService.registerNotification(authenticationToken, apiChannelRequest, object : APIOnboardingService.RegisterNotificationCallback {
            override fun onRegisterChannelResult(response: Any?, apiError: APIError?) {
                // Success is judged only by the absence of an APIError, whatever the response
                // holds.
                when {
                    apiError == null -> {
                        callback.onRegisterChannelResult(null, null)
                    }
                    else -> {
                        val membershipError = apiError.toMembershipError()
                        callback.onRegisterChannelResult(null, membershipError)
                    }
                }
            }
        })
    }
}
