/*
 * Registers this device's push token with the membership service for a profile and exposes the
 * outcome as an RxJava Single. On subscription, registerPushNotificationChannel asks the push
 * helper for the FCM token. A non-null token goes to performRegisterPushNotificationChannel, which
 * builds a registration entity from the token, locale and OS string and passes it to the
 * membership manager. The shown paths finish with onSuccess, and the first element of the Pair is
 * null in every case, so errors travel only as the second element.
 */
package com.ralbebex.tms.mobile.data.repositories.pushnotification

import android.os.Build
import com.quataro.mobile.membership.IMembershipManager
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipNotificationChannelEntity
import com.quataro.mobile.membership.domain.entities.MembershipRegisterProfileChannelEntity
import com.quataro.mobile.membership.domain.usecases.RegisterPushNotificationChannelUseCase
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.device.IPushNotificationHelper
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper
import com.ralbebex.tms.mobile.domain.repositories.pushnotification.FCMTokenCallback
import com.ralbebex.tms.mobile.domain.repositories.pushnotification.IPushNotificationRepository
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Singleton

@Singleton
class PushNotificationRepository(
    private val membershipManager: IMembershipManager,
    private val pushNotificationHelper: IPushNotificationHelper,
    private var localeHelper: ILocaleHelper
) : IPushNotificationRepository {

    /**
     * Single.create is cold, so the token lookup and the registration run again for each
     * subscriber, and nothing happens without a subscription.
     */
    override fun registerPushNotificationChannel(profileId: String): Single<Pair<Any?, ErrorEntity?>> {
        return Single.create<Pair<Any?, ErrorEntity?>> { singleSubscriber ->

            val fcmTokenCallback = object : FCMTokenCallback {
                override fun onTokenResult(token: String?) {
                    if (token != null) {
                        performRegisterPushNotificationChannel(profileId, token, singleSubscriber)
                    } else {
                        // Without an FCM token, succeed with no error entity.
                        singleSubscriber.onSuccess(Pair(null, null))
                    }
                }
            }
            // The emitter is completed later, inside the callback, so the Single stays pending
            // until the helper reports a token.
            pushNotificationHelper.getDeviceFCMToken(fcmTokenCallback)
        }
    }

    /**
     * Expects to be called once per emitter, because it completes that emitter exactly once
     * through the membership callback.
     */
    fun performRegisterPushNotificationChannel(
        profileId: String,
        token: String,
        singleSubscriber: SingleEmitter<Pair<Any?, ErrorEntity?>>
    ) {
        var currentLang = localeHelper.getCurrentLanguage()
        // Appends a region to the current language's own casing, so "en" becomes "en_US" and "EN"
        // becomes "EN_US".
        if (currentLang.equals("en", ignoreCase = true)) {
            currentLang += "_US"
        } else if (currentLang.equals("ar", ignoreCase = true)) {
            currentLang += "_SA"
        } else if (currentLang.equals("ur", ignoreCase = true)) {
            currentLang += "_IN"
        } else {
            // Any language outside these three is sent with an empty locale.
            currentLang = ""
        }
        val membershipServiceId = Build.VERSION.RELEASE
        // For example, RELEASE "13" yields the platform string "android 13".
        val osVersion = "android $membershipServiceId"

        // Only one channel is registered, typed ANDROID, with the FCM token as its handler.
        val notificationToken =
            MembershipNotificationChannelEntity(channelType = "ANDROID", channelHandler = token)
        val registerProfileChannelEntity = MembershipRegisterProfileChannelEntity(
            profileId = profileId,
            platform = osVersion,
            alternativeHandler = null,
            locale = currentLang,
            channels = listOf(notificationToken)
        )

        val membershipCallback = object : RegisterPushNotificationChannelUseCase.SendNotificationTokenCallback {
            override fun onSendNotificationToken(membershipError: MembershipError?) {
                // A null membershipError maps to a null error entity, so success is emitted as
                // (null, null).
                val errorEntity = membershipError?.toErrorEntity()
                val resultData = Pair<Any?, ErrorEntity?>(null, errorEntity)
                singleSubscriber.onSuccess(resultData)
            }
        }

        // Registering Push Notification Channel
        membershipManager.registerNotification(registerProfileChannelEntity, membershipCallback)
    }
}
