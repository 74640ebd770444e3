/*
 * Closes a proof transaction once profile authorization supplies a token. No body is converted
 * here. The token and the stored transaction id are passed straight to the transportation
 * service's closeProofTransaction, and the result goes to the given ConfirmationResponseCallback.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase

class CloseProofTransactionAuthorizeCallback(
    private val repository: TransportationRepository,
    private val transactionId: String,
    private val callback: APITransportationService.ConfirmationResponseCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // A null profile or a null token makes !! throw NullPointerException, so the close request
        // is never issued and the callback is not invoked.
        val authorizationToken = authorizedProfileEntity?.authorizationToken!!
        // The transaction id is passed for both id arguments
        repository.transportationService.closeProofTransaction(
            authorizationToken,
            transactionId,
            transactionId,
            callback)
    }
}
