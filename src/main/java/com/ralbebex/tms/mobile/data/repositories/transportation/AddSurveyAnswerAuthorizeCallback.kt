/*
 * Sends a list of survey answers once profile authorization yields a token. When the authorization
 * use case calls back, the stored answer entities are converted to the API survey-answer form.
 * They are posted through the repository's transportation service, and the result is routed to the
 * given RequestAddAnswerCallBack.
 */
package com.ralbebex.tms.mobile.data.repositories.transportation

import com.quataro.mobile.apiedgeservices.edgeTransportation.APITransportationService
import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.usecases.ProfileAuthorizationUseCase
import com.ralbebex.tms.mobile.data.extensions.convertEntitiesToAPISurveyAnswer
import com.ralbebex.tms.mobile.domain.entities.transportation.SurveyAnswerEntity

class AddSurveyAnswerAuthorizeCallback(
    private val repository: TransportationRepository,
    private val body: ArrayList<SurveyAnswerEntity>,
    private val callback: APITransportationService.RequestAddAnswerCallBack
) : ProfileAuthorizationUseCase.AuthorizeProfileAndRefreshCallback {
    override fun onAuthorizeProfileResult(
        authorizedProfileEntity: MembershipAuthorizedProfileEntity?,
        error: MembershipError?
    ) {
        // A null profile or a null token makes !! throw NullPointerException, so nothing is
        // posted; the MembershipError passed in is not examined.
        val authorizationToken = authorizedProfileEntity?.authorizationToken!!
        repository.transportationService.addSurveyAnswer(
            authorizationToken,
            convertEntitiesToAPISurveyAnswer(body),
            callback
        )
    }
}
