/*
 * Registers a push-notification channel by passing a string parameter straight to the
 * push-notification repository.
 */
package com.ralbebex.tms.mobile.domain.usecases.pushnotification

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.pushnotification.IPushNotificationRepository

import io.reactivex.Single

class RegisterPushNotificationChannelUseCase(private val repo: IPushNotificationRepository) :
    SingleUseCaseWithParameter<Pair<Any?, ErrorEntity?>, String> {
    /**
     * The success side of the pair is typed Any?, so callers can only check it for null or cast
     * it, and the use case adds no handling of its own.
     */
    override fun execute(parameter: String): Single<Pair<Any?, ErrorEntity?>> {
        return repo.registerPushNotificationChannel(parameter)
    }
}
