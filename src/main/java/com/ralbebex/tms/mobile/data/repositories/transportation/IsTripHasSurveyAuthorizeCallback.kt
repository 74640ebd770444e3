/*
 * Runs after membership authorization and sends the authorized token, with the stored trip id and
 * order, to the transportation service's survey check. The answer goes to the given
 * IsTripHasSurveyCallback and is not returned here.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase

class IsTripHasSurveyAuthorizeCallback(private val repository: TransportationRepository,
                                       private val tripId: String,
                                       private val order: String,
                                       private val callback: IsTripHasSurveyCallback):
    ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        membershipError: MembershipError?
    ) {
        // The authorized profile must hold a token for this call.
        repository.transportationService.isTripHasSurvey(
            authorizedProfileEntity?.authorizationToken!!,
            tripId, order, callback)
    }
}
