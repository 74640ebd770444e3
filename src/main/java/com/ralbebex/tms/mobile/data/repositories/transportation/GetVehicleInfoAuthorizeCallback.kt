/*
 * Links membership authorization to the vehicle details request. Once a profile is authorized, the
 * token, the stored vehicle id and the fetch callback go to the repository's transportation
 * service, so the caller only gets the result through GetVehicleInfoFetchCallback.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase

class GetVehicleInfoAuthorizeCallback(private val repository: TransportationRepository,
                                      private val vehicleId: String,
                                      private val callback: GetVehicleInfoFetchCallback):
    ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        membershipError: MembershipError?
    ) {
        // This expects the authorized profile to carry a token. Nothing is returned here; the
        // outcome arrives later on the fetch callback.
        repository.transportationService.fetchVehicleInfo(
            authorizedProfileEntity?.authorizationToken!!,
            vehicleId, callback)
    }
}
