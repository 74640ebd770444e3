/*
 * Defers a close-trip request until the profile authorization use case calls back. It then
 * converts the held CloseTripEntity with toAPICloseTrip and sends it with the profile's token
 * through the repository's transportation service. The supplied close-trip callback receives the
 * service's answer.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.ralbebex.tms.mobile.data.extensions.toAPICloseTrip
import com.ralbebex.tms.mobile.domain.entities.transportation.CloseTripEntity

class RequestCloseTripAuthorizationCallback internal constructor(private val repository: TransportationRepository,
                                                                 private val body: CloseTripEntity,
                                                                 private val callback: APITransportationService.RequestCloseTripCallBack) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
        // Requires a non-null profile carrying a token; otherwise !! throws NullPointerException.
        // The error argument is never consulted.
        val authorizationToken = authorizedProfileEntity?.authorizationToken!!
        repository.transportationService.requestCloseTrip(authorizationToken, body.toAPICloseTrip(), callback)
    }

}
