/*
 * Sends a new driver state once the profile authorization use case reports back. The held
 * StateEntity is converted with toAPIState and posted with the profile's token through the
 * repository's transportation service. The result reaches the given driver state callback.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.ralbebex.tms.mobile.data.extensions.toAPIState
import com.ralbebex.tms.mobile.domain.entities.transportation.StateEntity

class SetDriverStateAuthorizationCallback internal constructor(
        private val repository: TransportationRepository,
        private val state: StateEntity,
        private val callback: APITransportationService.DriverStateCallback) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {

        // Requires a profile with a token. A null in either makes !! throw NullPointerException,
        // regardless of what error contains.
        val authorizationToken = authorizedProfileEntity?.authorizationToken!!
        repository.transportationService.setDriverState(authorizationToken, state.toAPIState(), callback)
    }
}
