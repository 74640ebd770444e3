/*
 * Confirms a loading manifest once profile authorization yields a token. When the use case calls
 * onAuthorizeProfileResult, the manifest data is converted with toAPIConfirmManifestData and sent
 * with the token through the transportation service's confirmLoadingManifest. The
 * ManifestAllCallback given at construction receives the result.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.ralbebex.tms.mobile.data.extensions.toAPIConfirmManifestData
import com.ralbebex.tms.mobile.domain.entities.transportation.ConfirmManifestDataEntity

class ConfirmLoadingManifestAuthorizeCallback(
    private val repository: TransportationRepository,
    private val data: ConfirmManifestDataEntity,
    private val callback: APITransportationService.ManifestAllCallback
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {

    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // A null profile or a null token makes !! throw NullPointerException, so the manifest
        // confirmation is not sent; the error argument is ignored.
        val authorizationToken = authorizedProfileEntity?.authorizationToken!!
        repository.transportationService.confirmLoadingManifest(
            authorizationToken,
            data.toAPIConfirmManifestData(),
            callback)
    }
}
