package com.ralbebex.tms.mobile.domain.repositories.pushnotification

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity

import io.reactivex.Single

/**
 * The payload is typed Any?, so callers can only rely on the ErrorEntity to judge success.
 */
interface IPushNotificationRepository {
    /**
     * Registers the driver to supply driver specific push notifications
     * @param profileId: String
     * @return Registration result and error, if any
     */
    fun registerPushNotificationChannel(profileId: String) : Single<Pair<Any?, ErrorEntity?>>
}
