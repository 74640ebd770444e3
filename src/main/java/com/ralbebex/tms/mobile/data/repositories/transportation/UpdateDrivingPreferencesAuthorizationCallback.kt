/*
 * Runs after profile authorization and uses the returned token to send a driving preference update
 * for one vid. The stored UpdateDrivingPreferencesCallback receives the service's answer, so this
 * class is only the first step of a two-step chain: authorize, then request.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIDrivingPreference
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase

class UpdateDrivingPreferencesAuthorizationCallback(private val repository: TransportationRepository,
                                                    private val vid: String,
                                                    private val model: APIDrivingPreference,
                                                    private val callback: UpdateDrivingPreferencesCallback) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?) {
        // The error argument is not read. If the profile or its token is null, !! throws a
        // NullPointerException here and no request is sent.
        val authToken = authorizedProfileEntity?.authorizationToken!!
        repository.transportationService.updateDrivingPreferences(authorizationHeader = authToken,
                vid = vid,
                preference = model,
                callback = callback)
    }
}
