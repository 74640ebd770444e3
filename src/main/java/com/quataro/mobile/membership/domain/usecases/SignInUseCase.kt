/*
 * Runs sign-in as a chain of asynchronous repository callbacks, and every path ends by calling
 * onSignInComplete. A successful authentication leads to a user-info fetch with the session's
 * idToken. A 400 or 500 response there creates the user from the authentication details, and any
 * other error logs out. Once the user exists, profiles are fetched, and the outcome depends on
 * whether a cached profile matches an eligible role and the eligible domain. The session is read
 * again from authRepo before each call that needs an idToken, rather than passed along.
 */
package com.quataro.mobile.membership.domain.usecases

import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipSignInEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserDetailsEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserInfoEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserSessionEntity
import com.quataro.mobile.membership.domain.enums.MembershipActionType
import com.quataro.mobile.membership.domain.enums.MembershipProfileRole
import com.quataro.mobile.membership.domain.repositories.IAuthenticationRepository
import com.quataro.mobile.membership.domain.repositories.IProfileRepository
import com.quataro.mobile.membership.domain.repositories.IUserRepository

/**
 * eligibleProfileRoles and eligibleDomain are fixed at construction and read only by
 * hasEligibleProfile.
 */
class SignInUseCase(private val authRepo: IAuthenticationRepository,
                    var userRepository: IUserRepository,
                    var profileRepo: IProfileRepository,
                    private val eligibleProfileRoles: ArrayList<MembershipProfileRole>,
                    private val eligibleDomain: String) {

    /**
     * ERROR comes with the failing step's error, which can be null when a session lookup reports
     * none; both profile outcomes pass null.
     */
    interface SignInCallback {
        fun onSignInComplete(nextAction: MembershipActionType, error: MembershipError?)
    }

    fun signIn(data: MembershipSignInEntity, callback: SignInCallback) {
        // The session handed to onSignInResult is not used; the next step reads it again through
        // getCurrentUserSession.
        authRepo.signIn(data, object: IAuthenticationRepository.SignInCallback {
            override fun onSignInResult(membershipUserSessionEntity: MembershipUserSessionEntity?, error: MembershipError?) {
                if (error == null) {
                    performFetchUserInfo(callback)
                } else {
                    callback.onSignInComplete(MembershipActionType.ERROR, error)
                }
            }

        })
    }

    private fun performFetchUserInfo(callback: SignInCallback) {
        authRepo.getCurrentUserSession(object: IAuthenticationRepository.GetCurrentUserSessionCallback {
            override fun onGetUserSessionResult(membershipUserSessionEntity: MembershipUserSessionEntity?, error: MembershipError?) {
                // A null session reports ERROR with the session callback's error, as the other
                // session lookups here do.
                userRepository.fetchUserInfo(membershipUserSessionEntity?.idToken ?: return callback.onSignInComplete(MembershipActionType.ERROR, error), object: IUserRepository.FetchUserInfoCallback {
                    override fun onFetchUserInfoResult(membershipUserInfo: MembershipUserInfoEntity?, error: MembershipError?) {
                        // A null error means the user already exists, so control goes straight to
                        // fetchProfiles.
                        error?.let {
                            when (it.responseCode) {
                                // A 400 or 500 response leads to creating the user
                                500, 400 -> {
                                    createUser(callback)
                                }

                                else -> {
                                    // Any other code, for example 401, ends the attempt through
                                    // logout.
                                    logout(it, callback)
                                }
                            }
                        } ?: run {
                            fetchProfiles(callback)
                        }
                    }

                })
            }

        })
    }

    /**
     * Signs out of authentication and clears cached profiles before reporting ERROR, so the caller
     * hears of the failure only after that state is reset.
     */
    internal fun logout(error: MembershipError?, callback: SignInCallback) {
        authRepo.logout()
        profileRepo.resetCachedProfilesWhenLogout()
        callback.onSignInComplete(MembershipActionType.ERROR, error)
    }

    internal fun createUser(callback: SignInCallback) {
        authRepo.fetchUserDetails(false, object: IAuthenticationRepository.FetchUserDetailsCallback {
            override fun onFetchUserDetailsResult(membershipUserDetailsEntity: MembershipUserDetailsEntity?, error: MembershipError?) {
                // A failed detail fetch logs out; otherwise the details, possibly null, go on to
                // performCreateUser.
                error?.let {
                    logout(it, callback)
                } ?: run {
                    performCreateUser(membershipUserDetailsEntity, callback)
                }
            }

        })
    }

    private fun performCreateUser(membershipUserDetailsEntity: MembershipUserDetailsEntity?, callback: SignInCallback) {
        // Each field is copied with a safe call, so null details build an entity whose fields are
        // all null rather than failing.
        val entity = MembershipUserInfoEntity(
            membershipUserDetailsEntity?.address,
            membershipUserDetailsEntity?.email,
            membershipUserDetailsEntity?.givenName,
            membershipUserDetailsEntity?.familyName,
            membershipUserDetailsEntity?.phoneNumber
        )
        authRepo.getCurrentUserSession(object: IAuthenticationRepository.GetCurrentUserSessionCallback {
            override fun onGetUserSessionResult(membershipUserSessionEntity: MembershipUserSessionEntity?, error: MembershipError?) {
                // A missing session or idToken reports ERROR without logging out, unlike a failed
                // createUser.
                userRepository.createUser(membershipUserSessionEntity?.idToken ?: return callback.onSignInComplete(MembershipActionType.ERROR, error), entity, object: IUserRepository.CreateUserCallback {
                    override fun onCreateUserResult(error: MembershipError?) {
                        error?.let {
                            logout(it, callback)
                        } ?: run {
                            fetchProfiles(callback)
                        }
                    }

                })
            }

        })
    }

    internal fun fetchProfiles(callback: SignInCallback) {
        authRepo.getCurrentUserSession(object: IAuthenticationRepository.GetCurrentUserSessionCallback {
            override fun onGetUserSessionResult(membershipUserSessionEntity: MembershipUserSessionEntity?, error: MembershipError?) {
                profileRepo.fetchProfiles(membershipUserSessionEntity?.idToken ?: return callback.onSignInComplete(MembershipActionType.ERROR, error), object: IProfileRepository.FetchProfilesCallback {
                    override fun onFetchProfilesResult(membershipProfiles: ArrayList<MembershipProfileEntity>?, error: MembershipError?) {
                        // The outcome comes from profileRepo's cached profiles; neither
                        // membershipProfiles nor the error passed here is read.
                        if (hasEligibleProfile()) {
                            callback.onSignInComplete(MembershipActionType.HAS_ELIGIBLE_PROFILES, null)
                        } else {
                            callback.onSignInComplete(MembershipActionType.NO_ELIGIBLE_PROFILES, null)
                        }
                    }

                })
            }

        })
    }

    /**
     * Matches a profile only when its role string equals an eligible role's enum name and its
     * domain equals eligibleDomain. With roles [A, B] and domain "d", a profile ("B", "d") returns
     * true and ("A", "e") does not. An empty role list or cache returns false.
     */
    internal fun hasEligibleProfile(): Boolean {
        val cachedProfiles = profileRepo.getCachedProfiles()
        for (eligibleRole in eligibleProfileRoles) {
            val filteredProfiles = cachedProfiles.filter { it.role == eligibleRole.name && it.domain == eligibleDomain }
            if (filteredProfiles.isNotEmpty()) {
                return true
            }
        }
        return false
    }

}
