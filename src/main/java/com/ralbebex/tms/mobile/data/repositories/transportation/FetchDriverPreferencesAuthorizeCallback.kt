/*
 * Waits for profile authorization, then requests the driving preferences from the transportation
 * service, with the results going to the wrapped FetchDriverPreferencesCallback.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase

class FetchDriverPreferencesAuthorizeCallback internal constructor(
    private val repository: TransportationRepository,
    private val callback: FetchDriverPreferencesCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // The token is taken with !!, so a null profile or token throws here before any request is
        // made.
        repository.transportationService.fetchDrivingPreferences(
            authorizedProfileEntity?.authorizationToken!!,
            callback
        )
    }
}
