/*
 * Registers a new member by chaining asynchronous repository calls, each started only from the
 * previous call's callback. The chain signs up, signs in with the same credentials, fetches the
 * session to create the user record, fetches the session again to create a profile, and finally
 * checks the cached profiles for eligibility. Each branch ends in one call to the caller's
 * SignUpCallback. Failures during the session lookup or user creation log out and clear cached
 * profiles first. Earlier failures report ERROR or SIGN_IN without any cleanup.
 */
package com.quataro.mobile.membership.domain.usecases

import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipSignInEntity
import com.quataro.mobile.membership.domain.entities.MembershipSignUpEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserInfoEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserSessionEntity
import com.quataro.mobile.membership.domain.enums.MembershipActionType
import com.quataro.mobile.membership.domain.enums.MembershipProfileRole
import com.quataro.mobile.membership.domain.repositories.IAuthenticationRepository
import com.quataro.mobile.membership.domain.repositories.IProfileRepository
import com.quataro.mobile.membership.domain.repositories.IUserRepository

/**
 * eligibleProfileRoles and eligibleDomain are used only by hasEligibleProfile, where each role's
 * enum name is compared as a string with each profile's role.
 */
class SignUpUseCase(
    private val authRepo: IAuthenticationRepository,

    private var userRepository: IUserRepository,

    private var profileRepo: IProfileRepository,
    private val eligibleProfileRoles: ArrayList<MembershipProfileRole>,
    private val eligibleDomain: String
) {
    interface SignUpCallback {
        /**
         * error is null on success, but it can also be non-null together with
         * HAS_ELIGIBLE_PROFILES or NO_ELIGIBLE_PROFILES, because profile creation errors are
         * passed through.
         */
        fun onSignUpComplete(nextAction: MembershipActionType, error: MembershipError?)
    }

    /**
     * role is not checked here; it is carried unchanged to the profile creation step at the end of
     * the chain.
     */
    fun signUp(data: MembershipSignUpEntity, role: String, callback: SignUpCallback) {
        authRepo.signUp(data, object : IAuthenticationRepository.SignUpCallback {
            override fun onSignUpResult(membershipUserEntity: MembershipUserEntity?, isConfirmed: Boolean, error: MembershipError?) {
                // The returned user entity and confirmation flag are ignored, and only a null
                // error lets the chain go on to sign-in.
                when (error) {
                    null -> performSignIn(data, role, callback)
                    else -> callback.onSignUpComplete(MembershipActionType.ERROR, error)
                }
            }
        })
    }

    private fun performSignIn(data: MembershipSignUpEntity, role: String, callback: SignUpCallback) {
        // Signs in with the user name and password just registered, so that a session with an id
        // token exists for the later calls.
        authRepo.signIn(MembershipSignInEntity(data.userName, data.password), object : IAuthenticationRepository.SignInCallback {
            override fun onSignInResult(membershipUserSessionEntity: MembershipUserSessionEntity?, error: MembershipError?) {
                // A sign-in failure is reported as SIGN_IN rather than ERROR, because the account
                // from signUp already exists by this point.
                when (error) {
                    null -> performCreateUser(data, role, callback)
                    else -> callback.onSignUpComplete(MembershipActionType.SIGN_IN, error)
                }
            }
        })
    }

    private fun performCreateUser(data: MembershipSignUpEntity, role: String, callback: SignUpCallback) {
        // The contact details are copied from the sign-up data before the session is requested.
        val userInfoEntity = MembershipUserInfoEntity(
            data.address,
            data.email,
            data.givenName,
            data.familyName,
            data.phoneNumber
        )
        authRepo.getCurrentUserSession(object : IAuthenticationRepository.GetCurrentUserSessionCallback {
            override fun onGetUserSessionResult(membershipUserSessionEntity: MembershipUserSessionEntity?, error: MembershipError?) {
                // A missing session or an error ends the chain through logout, which reports
                // SIGN_IN with that error; the error is null when only the session is missing.
                if (membershipUserSessionEntity == null || error != null) {
                    logout(error, callback)
                    return
                }
                userRepository.createUser(
                    membershipUserSessionEntity!!.idToken,
                    userInfoEntity,
                    object : IUserRepository.CreateUserCallback {
                        override fun onCreateUserResult(error: MembershipError?) {
                            when (error) {
                                // companyCode must be non-null here, or the !! throws
                                // NullPointerException inside the repository callback.
                                null -> performCreateProfile(role, data.companyCode!!, callback)
                                else -> logout(error, callback )
                            }
                        }
                    }
                )
            }
        })
    }

    /**
     * Clears the authentication state and the cached profiles before reporting SIGN_IN, so a later
     * eligibility check does not see profiles left from this session.
     */
    private fun logout(error: MembershipError?, callback: SignUpCallback) {
        authRepo.logout()
        profileRepo.resetCachedProfilesWhenLogout()

        callback.onSignUpComplete(MembershipActionType.SIGN_IN, error)
    }

    private fun performCreateProfile(role: String, companyCode: String, callback: SignUpCallback) {
        // The session is fetched again rather than reused from performCreateUser, and a failure
        // here reports ERROR without logging out.
        authRepo.getCurrentUserSession(object : IAuthenticationRepository.GetCurrentUserSessionCallback {
            override fun onGetUserSessionResult(membershipUserSessionEntity: MembershipUserSessionEntity?, error: MembershipError?) {
                if (membershipUserSessionEntity == null || error != null) {
                    callback.onSignUpComplete(MembershipActionType.ERROR, error)
                    return
                }
                profileRepo.createProfile(
                    true,
                    role,
                    companyCode,
                    membershipUserSessionEntity!!.idToken,
                    object : IProfileRepository.CreateProfileCallback {
                        override fun onCreateProfileResult(userMembershipProfile: MembershipProfileEntity?, error: MembershipError?) {
                            // Eligibility is checked whether or not createProfile failed, and it
                            // is read from the profile cache rather than from
                            // userMembershipProfile.
                            when {
                                (hasEligibleProfile()) -> callback.onSignUpComplete(MembershipActionType.HAS_ELIGIBLE_PROFILES, error)
                                else -> callback.onSignUpComplete(MembershipActionType.NO_ELIGIBLE_PROFILES, error)
                            }
                        }
                    }
                )
            }
        })
    }

    // True when a cached profile has one of the eligible roles within the eligible domain.
    private fun hasEligibleProfile() :Boolean {
        // For example, with roles [A, B], domain "d" and cached profiles (B, "x") and (B, "d"), A
        // finds nothing, then B matches the second profile, so the method returns true.
        val cachedProfiles = profileRepo.getCachedProfiles()
        eligibleProfileRoles.forEach { eligibleProfileRole ->
            val eligibleProfiles: List<MembershipProfileEntity> = cachedProfiles.filter {
                profile -> profile.role == eligibleProfileRole.name
                && profile.domain == eligibleDomain
            }
            when {
                (eligibleProfiles.isNotEmpty()) -> return true
            }
        }
        // Reached when the role list is empty or when no cached profile matches any role within
        // the eligible domain.
        return false
    }
}
