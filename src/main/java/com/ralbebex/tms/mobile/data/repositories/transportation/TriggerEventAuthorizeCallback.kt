/*
 * Bridges profile authorization to the trigger-event service call. Once the authorization use case
 * reports back, the stored itinerary id and event are sent with the returned token, and the
 * service's outcome goes to the held TriggerEventResultCallback.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.ralbebex.tms.mobile.data.extensions.toAPITriggerEvent
import com.ralbebex.tms.mobile.domain.entities.transportation.TriggerEventEntity

class TriggerEventAuthorizeCallback(
    private val repository: TransportationRepository,
    private val itineraryId: String,
    private val event: TriggerEventEntity,
    private val callback: TriggerEventResultCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // Needs a non-null profile carrying a token; otherwise the !! throws a
        // NullPointerException before the service is called.
        repository.transportationService.triggerEvent(
            authorizationHeader = authorizedProfileEntity?.authorizationToken!!,
            itineraryId = itineraryId,
            event = event.toAPITriggerEvent(),
            callback = callback
        )
    }
}
