/*
 * Declares the onboarding operations as asynchronous calls: each method takes its inputs plus a
 * single-method callback, and the result comes back through that callback as a response paired
 * with an APIError. Every method except validateToken needs an authorization header string first.
 * The parameters line up with the Retrofit requests in OnBoardingRequestsInterface, so an
 * implementation can forward each call to the matching request and turn its outcome into the
 * callback. Callers get no return value and must wait for the callback.
 */
package com.quataro.mobile.apiedgeservices.edgeOnboarding

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIDriverConsents
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIDriverInfo
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIDriverRegisterRequest
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIFile
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIRegisterProfileChannelRequest
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIVehicle
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIVehicleInfo

interface APIOnboardingService {

    interface FetachConsentsCallback {
        fun onFetachConsentsResult(response: Any?, apiError: APIError?)
    }

    /**
     * Unlike most callbacks here the response is a non-nullable Boolean, so an implementation has
     * to pass a flag even when it reports an apiError.
     */
    interface AddIdentityDocumentCallback {
        fun onAddIdentityDocument(response: Boolean, apiError: APIError?)
    }

    interface GetIdentityDocumentCallback {
        fun onGetIdentityDocument(response: ArrayList<APIFile>?, apiError: APIError?)
    }

    interface UpdateIdentityDocumentCallback {
        fun onUpdateIdentityDocumentDocument(response: Any?, apiError: APIError?)
    }

    interface ListVehicleCallback {
        fun onListVehicleResult(response: ArrayList<APIVehicleInfo>?, apiError: APIError?)
    }

    interface FetchVehiclesCallback {
        fun onFetchVehiclesResult(response: ArrayList<APIVehicle>?, apiError: APIError?)
    }

    interface UpdateVehicleCallback {
        fun onUpdateVehicleResult(response: Any?, apiError: APIError?)
    }

    interface FetchAccessorialsCallback {
        fun onFetchAccessorialsResult(response: ArrayList<String>?, apiError: APIError?)
    }

    interface AddAccessorialsCallback {
        fun onAddAccessorialsResult(response: Any?, apiError: APIError?)
    }

    interface RegisterNotificationCallback {
        fun onRegisterChannelResult(response: Any?, apiError: APIError?)
    }

    /**
     * Same non-nullable Boolean contract as AddIdentityDocumentCallback, used by
     * createFilesForProfile for a whole list of files.
     */
    interface CreateFilesForProfile {
        fun onCreateFilesForProfileResult(response: Boolean, apiError: APIError?)
    }

    interface RegisterAsDriverCallback {
        fun onRegisterAsDriverResult(response: APIDriverInfo?, apiError: APIError?)
    }

    /**
     * The response is nullable, so a missing result can be told apart from false.
     */
    interface ValidateTokenCallback {
        fun onValidateTokenResult(response: Boolean?, apiError: APIError?)
    }

    fun fetachConsents(authorizationHeader: String, profileId: String, consents: APIDriverConsents, callback: FetachConsentsCallback)
    /**
     * The matching request, updateIdentityDocument in OnBoardingRequestsInterface, carries
     * accountId as the aid query parameter rather than as a path segment.
     */
    fun updateIdentityDocument(authorizationHeader: String, accountId: String, file: APIFile, callback: UpdateIdentityDocumentCallback)
    fun addIdentityDocument(authorizationHeader: String, file: APIFile, callback: AddIdentityDocumentCallback)
    fun getIdentityDocument(authorizationHeader: String, callback: GetIdentityDocumentCallback)
    fun listVehicle(authorizationHeader: String, profileId: String, callback: ListVehicleCallback)
    fun fetchVehicles(authorizationHeader: String, domain: String, callback: FetchVehiclesCallback)
    /**
     * accountId and vehicleId map, in that order, to the aid and vid path segments of the matching
     * PATCH request.
     */
    fun updateVehicle(authorizationHeader: String, accountId: String, vehicleId: String,
                      vehicle: APIVehicle, callback: UpdateVehicleCallback)
    fun fetchAccessorials(authorizationHeader: String, profileId: String, callback: FetchAccessorialsCallback)
    fun addAccessorials(authorizationHeader: String, profileId: String,
                        accessorials: ArrayList<String>, callback: AddAccessorialsCallback)
    fun registerNotification(authorizationHeader: String,
                             channelRequest: APIRegisterProfileChannelRequest, callback: RegisterNotificationCallback)
    fun createFilesForProfile(authorizationHeader: String, profileId: String,
                              files: ArrayList<APIFile>, callback: CreateFilesForProfile)
    fun registerAsDriverV2(authorizationHeader: String, profileId: String, body: APIDriverRegisterRequest,
                      callback: RegisterAsDriverCallback)
    /**
     * Takes no authorization header: the token itself is the value being checked and goes into the
     * request path.
     */
    fun validateToken(token: String, callback: ValidateTokenCallback)
}
