/*
 * Wraps the callback-based onboarding service in RxJava Single values for the domain layer. When
 * subscribed, each method except validateToken first asks the membership manager for the current
 * user session. It then passes that session's idToken as the authorization header to one service
 * call. validateToken instead calls the service with the token it is given. The service callback
 * converts API models to domain entities through the data.extensions converters and emits one Pair
 * of result and error; no path here calls onError, so callers must read the Pair's second element
 * rather than wait for an error signal.
 */
package com.ralbebex.tms.mobile.data.repositories.onboarding

import com.quataro.mobile.apiedgeservices.common.APIError
import com.quataro.mobile.apiedgeservices.edgeOnboarding.APIOnboardingService
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIDriverInfo
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIFile
import com.quataro.mobile.apiedgeservices.edgeOnboarding.models.APIVehicle
import com.quataro.mobile.apiedgeservices.edgeTransportation.models.APIVehicleInfo
import com.quataro.mobile.membership.IMembershipManager
import com.quataro.mobile.membership.domain.entities.MembershipUserSessionEntity
import com.quataro.mobile.membership.domain.usecases.UserSessionUseCase
import com.ralbebex.tms.mobile.ConstantsConfig
import com.ralbebex.tms.mobile.data.extensions.convertAPIFileToEntitiesArrayList
import com.ralbebex.tms.mobile.data.extensions.convertAPIVehicleInfoToEntity
import com.ralbebex.tms.mobile.data.extensions.convertAPIVehicleToEntitiesArrayList
import com.ralbebex.tms.mobile.data.extensions.convertFileEntityToAPIArrayList
import com.ralbebex.tms.mobile.data.extensions.toAPIDriverRegisterRequest
import com.ralbebex.tms.mobile.data.extensions.toAPIFile
import com.ralbebex.tms.mobile.data.extensions.toDriverInfoEntity
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.DriverInfoEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.DriverRegisterRequestEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.FileEntity
import com.ralbebex.tms.mobile.domain.entities.onboarding.VehicleEntity
import com.ralbebex.tms.mobile.domain.entities.transportation.VehicleInfoEntity
import com.ralbebex.tms.mobile.domain.repositories.onboarding.IOnboardingRepository
import io.reactivex.Single

/**
 * The class keeps no state beyond its two collaborators: the membership manager supplies the
 * session token and the onboarding service makes the remote calls.
 */
class OnboardingRepository(
    private val membershipManager: IMembershipManager,
    private val onboardingService: APIOnboardingService,
) : IOnboardingRepository {

    /**
     * Emits (vehicles, null) when the service returns a list, otherwise (null, error), where error
     * is null if the service sent no APIError either; so (null, null) can mean a missing token or
     * a failure with no detail.
     */
    override fun fetchVehicles(): Single<Pair<ArrayList<VehicleEntity>?, ErrorEntity?>> {
        // Nothing runs until subscription, and each subscriber triggers its own session lookup and
        // its own service call.
        return Single.create { singleSubscriber ->
            membershipManager.getCurrentUserSession(object :
                UserSessionUseCase.GetCurrentUserSessionCallback {
                override fun onGetUserSessionResult(
                    membershipUserSessionEntity: MembershipUserSessionEntity?,
                ) {
                    // With no session or no token, (null, null) is emitted and the service is not
                    // called. The other methods here do the same, emitting (false, null) where the
                    // result is a Boolean.
                    onboardingService.fetchVehicles(
                        authorizationHeader = membershipUserSessionEntity?.idToken ?: return singleSubscriber.onSuccess(Pair(null, null)),
                        domain = ConstantsConfig.eligible_domain,
                        callback = object : APIOnboardingService.FetchVehiclesCallback {
                            override fun onFetchVehiclesResult(
                                response: ArrayList<APIVehicle>?,
                                apiError: APIError?,
                            ) {
                                // The response is tested before apiError, so a non-null list wins
                                // even if an error object arrives with it.
                                if (response != null) {
                                    val data = convertAPIVehicleToEntitiesArrayList(results = response)
                                    singleSubscriber.onSuccess(Pair(data, null))
                                } else {
                                    // toErrorEntity is applied only to a non-null APIError; a null
                                    // error stays null in the emitted Pair.
                                    val error = if (apiError != null) apiError.toErrorEntity() else null
                                    singleSubscriber.onSuccess(Pair(null, error))
                                }
                            }
                        }
                    )
                }
            })
        }
    }

    /**
     * The Pair carries the profile id first and the file entities second. Success is judged by the
     * absence of an APIError, not by the Boolean, so a false response with no error is emitted as
     * (false, null).
     */
    override fun createFilesForProfile(data: Pair<String, ArrayList<FileEntity>>): Single<Pair<Boolean, ErrorEntity?>> {
        return Single.create { singleSubscriber ->
            membershipManager.getCurrentUserSession(object :
                UserSessionUseCase.GetCurrentUserSessionCallback {
                override fun onGetUserSessionResult(
                    membershipUserSessionEntity: MembershipUserSessionEntity?,
                ) {

                    // The profile id and the converted files are prepared before the token is
                    // checked, so the conversion runs even when the early (false, null) return
                    // follows.
                    val profileId = data.first
                    val files = convertFileEntityToAPIArrayList(data.second)

                    onboardingService.createFilesForProfile(
                        authorizationHeader = membershipUserSessionEntity?.idToken ?: return singleSubscriber.onSuccess(Pair(false, null)),
                        profileId = profileId,
                        files = files,
                        callback = object : APIOnboardingService.CreateFilesForProfile {
                            override fun onCreateFilesForProfileResult(
                                response: Boolean,
                                apiError: APIError?,
                            ) {
                                // Example: response true with apiError null emits (true, null);
                                // response true together with an APIError emits (false, error),
                                // because the error branch ignores response.
                                if (apiError == null) {
                                    singleSubscriber.onSuccess(Pair(response, null))
                                } else {
                                    val error = apiError.toErrorEntity()
                                    singleSubscriber.onSuccess(Pair(false, error))
                                }
                            }
                        }
                    )
                }
            })
        }
    }

    /**
     * The Pair carries the profile id first and the accessorial strings second; the list goes to
     * the service without conversion.
     */
    override fun addAccessorials(data: Pair<String, ArrayList<String>>): Single<Pair<Boolean, ErrorEntity?>> {
        return Single.create { singleSubscriber ->
            membershipManager.getCurrentUserSession(object :
                UserSessionUseCase.GetCurrentUserSessionCallback {
                override fun onGetUserSessionResult(membershipUserSessionEntity: MembershipUserSessionEntity?) {
                    val profileId = data.first
                    val accessorials = data.second

                    onboardingService.addAccessorials(
                        authorizationHeader = membershipUserSessionEntity?.idToken ?: return singleSubscriber.onSuccess(Pair(false, null)),
                        profileId = profileId,
                        accessorials = accessorials,
                        callback = object : APIOnboardingService.AddAccessorialsCallback {
                            // The service reports its result as Any?, so the result type is only
                            // known at run time.
                            override fun onAddAccessorialsResult(
                                response: Any?,
                                apiError: APIError?,
                            ) {

                                // Any non-null response counts as no error, even when it is not a
                                // Boolean.
                                if (response != null) {
                                    // Example: a Boolean true gives (true, null). A non-Boolean
                                    // value such as a String gives (false, null), because the as?
                                    // cast yields null and the elvis falls back to false.
                                    val result = response as? Boolean ?: false
                                    singleSubscriber.onSuccess(Pair(result, null))
                                } else {
                                    // Only a null response reaches this branch, and the emitted
                                    // result is always false here.
                                    val error = if (apiError != null) apiError.toErrorEntity() else null
                                    singleSubscriber.onSuccess(Pair(false, error))
                                }

                            }
                        }
                    )
                }
            })
        }
    }

    /**
     * Returns the accessorial strings exactly as the service sends them, with no entity
     * conversion.
     */
    override fun fetchAccessorials(profileId: String): Single<Pair<ArrayList<String>?, ErrorEntity?>> {
        return Single.create { singleSubscriber ->
            membershipManager.getCurrentUserSession(object :
                UserSessionUseCase.GetCurrentUserSessionCallback {
                override fun onGetUserSessionResult(membershipUserSessionEntity: MembershipUserSessionEntity?) {
                    onboardingService.fetchAccessorials(
                        authorizationHeader = membershipUserSessionEntity?.idToken ?: return singleSubscriber.onSuccess(Pair(null, null)),
                        profileId = profileId,
                        callback = object : APIOnboardingService.FetchAccessorialsCallback {
                            override fun onFetchAccessorialsResult(
                                response: ArrayList<String>?,
                                apiError: APIError?,
                            ) {
                                // A null list with no APIError emits (null, null), the same shape
                                // as the missing-token case.
                                if (response != null) {
                                    singleSubscriber.onSuccess(Pair(response, null))
                                } else {
                                    val error = if (apiError != null) apiError.toErrorEntity() else null
                                    singleSubscriber.onSuccess(Pair(null, error))
                                }
                            }
                        }
                    )
                }
            })
        }
    }

    /**
     * As in the other methods here, a missing token gives (null, null). The listVehicle call is
     * made only when the token is present.
     */
    override fun fetchUserVehicle(profileId: String): Single<Pair<ArrayList<VehicleInfoEntity>?, ErrorEntity?>> {
        return Single.create { singleSubscriber ->
            membershipManager.getCurrentUserSession(object :
                UserSessionUseCase.GetCurrentUserSessionCallback {
                override fun onGetUserSessionResult(membershipUserSessionEntity: MembershipUserSessionEntity?) {
                    // The token is read into a local and tested with an explicit if, instead of
                    // the elvis-return form used by the other methods, so the service call and the
                    // empty result sit in two separate branches.
                    val token = membershipUserSessionEntity?.idToken
                    if (token != null) {
                        onboardingService.listVehicle(
                            authorizationHeader = token,
                            profileId = profileId,
                            callback = object : APIOnboardingService.ListVehicleCallback {
                                override fun onListVehicleResult(
                                    response: ArrayList<APIVehicleInfo>?,
                                    apiError: APIError?,
                                ) {
                                    if (response != null) {
                                        // The transportation-model APIVehicleInfo list is mapped
                                        // to VehicleInfoEntity values, unlike fetchVehicles, which
                                        // maps onboarding APIVehicle values to VehicleEntity.
                                        val data = convertAPIVehicleInfoToEntity(
                                            results = response
                                        )
                                        singleSubscriber.onSuccess(Pair(data, null))
                                    } else {
                                        val error = if (apiError != null) apiError.toErrorEntity() else null
                                        singleSubscriber.onSuccess(Pair(null, error))
                                    }
                                }
                            }
                        )
                    } else {
                        singleSubscriber.onSuccess(Pair(null, null))
                    }
                }
            })

        }
    }

    /**
     * The first element of the Pair is the profile id and the second is the registration
     * request. The result callback is built before the session
     * lookup so that it can be passed to the service once a token is available.
     */
    override fun registerAsDriver(data: Pair<String, DriverRegisterRequestEntity>): Single<Pair<DriverInfoEntity?, ErrorEntity?>> {
        return Single.create { singleSubscriber ->
            val callback = object : APIOnboardingService.RegisterAsDriverCallback {
                override fun onRegisterAsDriverResult(
                    response: APIDriverInfo?,
                    apiError: APIError?,
                ) {
                    // A non-null APIDriverInfo is converted with toDriverInfoEntity. Otherwise the
                    // APIError, if any, is converted, and the result slot is null.
                    if (response != null) {
                        singleSubscriber.onSuccess(Pair(response.toDriverInfoEntity(), null))
                    } else {
                        val error = if (apiError != null) apiError.toErrorEntity() else null
                        singleSubscriber.onSuccess(Pair(null, error))
                    }
                }
            }

            membershipManager.getCurrentUserSession(object :
                UserSessionUseCase.GetCurrentUserSessionCallback {
                override fun onGetUserSessionResult(membershipUserSessionEntity: MembershipUserSessionEntity?) {
                    val token = membershipUserSessionEntity?.idToken
                    if (token != null) {
                        // The registration request is converted only after a token is found, so
                        // the (null, null) path skips the conversion entirely.
                        val driverRegisterRequest = data.second.toAPIDriverRegisterRequest()
                        // The arguments are positional, so they must follow registerAsDriverV2's
                        // parameter order: token, then the profile id from data.first, then the
                        // converted request, then the callback built above.
                        onboardingService.registerAsDriverV2(token, data.first, driverRegisterRequest, callback)
                    } else {
                        singleSubscriber.onSuccess(Pair(null, null))
                    }
                }
            })
        }
    }

    /**
     * Does not consult the membership session. The given token goes straight to the service, so
     * the result does not depend on a stored session.
     */
    override fun validateToken(token: String): Single<Pair<Boolean, ErrorEntity?>> {
        return Single.create { singleSubscriber ->
            onboardingService.validateToken(token = token, callback = object :
                APIOnboardingService.ValidateTokenCallback {
                override fun onValidateTokenResult(response: Boolean?, apiError: APIError?) {
                    // A null response becomes false. So (false, null) means the service gave
                    // neither a result nor an error, while (false, error) carries the failure.
                    if (response != null) {
                        singleSubscriber.onSuccess(Pair(response, null))
                    } else {
                        val data = if (apiError != null) apiError.toErrorEntity() else null
                        singleSubscriber.onSuccess(Pair(false, data))
                    }
                }

            })
        }
    }

    /**
     * Takes no profile id; the service receives only the authorization header and the callback,
     * passed positionally.
     */
    override fun getIdentityDocument(): Single<Pair<ArrayList<FileEntity>?, ErrorEntity?>> {
        return Single.create { singleSubscriber ->
            membershipManager.getCurrentUserSession(object :
                UserSessionUseCase.GetCurrentUserSessionCallback {
                override fun onGetUserSessionResult(membershipUserSessionEntity: MembershipUserSessionEntity?) {
                    // Kotlin evaluates arguments left to right, so when there is no token the
                    // elvis return leaves onGetUserSessionResult before the callback object is
                    // created.
                    onboardingService.getIdentityDocument(membershipUserSessionEntity?.idToken ?: return singleSubscriber.onSuccess(Pair(null, null)),
                        object : APIOnboardingService.GetIdentityDocumentCallback {
                            override fun onGetIdentityDocument(
                                response: ArrayList<APIFile>?,
                                apiError: APIError?,
                            ) {
                                if (response != null) {
                                    // The files are mapped with convertAPIFileToEntitiesArrayList
                                    // into FileEntity values before emission.
                                    singleSubscriber.onSuccess(
                                        Pair(
                                            convertAPIFileToEntitiesArrayList(response), null
                                        )
                                    )
                                } else {
                                    val error =
                                        if (apiError != null) apiError.toErrorEntity() else null
                                    singleSubscriber.onSuccess(Pair(null, error))
                                }
                            }
                        })
                }
            })
        }
    }

    /**
     * The Pair carries an id first and the document second. The id is sent to the service as
     * accountId, though it is held locally as profileId.
     */
    override fun updateIdentityDocument(data: Pair<String, FileEntity>): Single<Pair<Boolean, ErrorEntity?>> {
        return Single.create { singleSubscriber ->
            membershipManager.getCurrentUserSession(object :
                UserSessionUseCase.GetCurrentUserSessionCallback {
                override fun onGetUserSessionResult(membershipUserSessionEntity: MembershipUserSessionEntity?) {
                    val profileId = data.first
                    // The document is converted before the token check, so toAPIFile runs even on
                    // the (false, null) path.
                    val file = data.second.toAPIFile()
                    onboardingService.updateIdentityDocument(
                        authorizationHeader = membershipUserSessionEntity?.idToken ?: return singleSubscriber.onSuccess(Pair(false, null)),
                        accountId = profileId,
                        file = file,
                        callback = object : APIOnboardingService.UpdateIdentityDocumentCallback {
                            override fun onUpdateIdentityDocumentDocument(
                                response: Any?,
                                apiError: APIError?,
                            ) {
                                // As in addAccessorials, any non-null response means no error, and
                                // only a Boolean true counts as success. Example: a response of
                                // true gives (true, null), while a response of 1 gives (false,
                                // null).
                                if (response != null) {
                                    val success = (response as? Boolean) ?: false
                                    singleSubscriber.onSuccess(Pair(success, null))
                                } else {
                                    val error =
                                        if (apiError != null) apiError.toErrorEntity() else null
                                    singleSubscriber.onSuccess(Pair(false, error))
                                }
                            }
                        }
                    )
                }
            })
        }
    }

    /**
     * Sends one new document with no profile id, and the service's non-null Boolean decides which
     * branch runs.
     */
    override fun addIdentityDocument(data: FileEntity): Single<Pair<Boolean, ErrorEntity?>> {
        return Single.create { singleSubscriber ->
            membershipManager.getCurrentUserSession(object :
                UserSessionUseCase.GetCurrentUserSessionCallback {
                override fun onGetUserSessionResult(membershipUserSessionEntity: MembershipUserSessionEntity?) {
                    onboardingService.addIdentityDocument(
                        authorizationHeader = membershipUserSessionEntity?.idToken ?: return singleSubscriber.onSuccess(Pair(false, null)),
                        file = data.toAPIFile(),
                        callback = object : APIOnboardingService.AddIdentityDocumentCallback {
                            override fun onAddIdentityDocument(
                                response: Boolean,
                                apiError: APIError?,
                            ) {
                                // Here the Boolean itself decides success, unlike
                                // createFilesForProfile, which checks apiError. A false response
                                // with no APIError emits (false, null), the same Pair as a missing
                                // token.
                                if (response) {
                                    singleSubscriber.onSuccess(Pair(response, null))
                                } else {
                                    val error =
                                        if (apiError != null) apiError.toErrorEntity() else null
                                    singleSubscriber.onSuccess(Pair(false, error))
                                }
                            }
                        }
                    )
                }
            })
        }
    }

}
