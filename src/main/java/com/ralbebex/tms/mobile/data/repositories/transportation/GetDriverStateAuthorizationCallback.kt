/*
 * Once profile authorization returns, it requests the driver state with the profile's
 * authorization token. GetDriverStateCallback receives that reply.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase

class GetDriverStateAuthorizationCallback(
    private val repository: TransportationRepository,
    private val callback: GetDriverStateCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // The !! throws on a null profile or token, so getDriverState is called only with a token.
        repository.transportationService.getDriverState(
            authorizedProfileEntity?.authorizationToken!!, callback
        )
    }
}
