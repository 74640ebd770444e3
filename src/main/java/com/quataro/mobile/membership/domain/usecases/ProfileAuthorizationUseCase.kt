/*
 * Authorizes a membership profile against the current user session and reads back the authorized
 * profile held by the profile repository. Both authorizing paths first fetch the session, then
 * pass its idToken to the repository's authorizeProfile. Once that call reports back, they return
 * getCurrentAuthorizedProfile rather than the returned profile token. The refresh variant skips
 * all of this while the stored profile is absent or its token is still valid.
 */
package com.quataro.mobile.membership.domain.usecases

import com.quataro.mobile.membership.domain.entities.MembershipAuthorizedProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipProfileEntity
import com.quataro.mobile.membership.domain.entities.MembershipUserSessionEntity
import com.quataro.mobile.membership.domain.repositories.IAuthenticationRepository
import com.quataro.mobile.membership.domain.repositories.IProfileRepository

class ProfileAuthorizationUseCase(
    private val authRepo: IAuthenticationRepository,
    internal val profileRepo: IProfileRepository
) {

    fun authorizeProfile(membershipProfileEntity: MembershipProfileEntity, callback: ProfileAuthorizationCallback ) {
        authRepo.getCurrentUserSession(object : IAuthenticationRepository.GetCurrentUserSessionCallback{
            override fun onGetUserSessionResult(
                membershipUserSessionEntity: MembershipUserSessionEntity?,
                error: MembershipError?
            ) {
                // Without a session the repository is never called; the session lookup's error,
                // which may itself be null, is reported with no profile.
                if (membershipUserSessionEntity == null) {
                    callback.onProfileAuthorizingComplete(null, error)
                    return
                }
                profileRepo.authorizeProfile(membershipProfileEntity,  membershipUserSessionEntity!!.idToken, object : IProfileRepository.AuthorizeProfileCallback{
                    override fun onAuthorizeProfileResult(
                        profileToken: String?,
                        error: MembershipError?
                    ) {
                        // The stored authorized profile is reported whether or not authorization
                        // failed, and profileToken is not used.
                        callback.onProfileAuthorizingComplete(profileRepo.getCurrentAuthorizedProfile(), error)
                    }
                })
            }

        })
    }

    /**
     * Reads the repository's stored profile synchronously, with no validity check or refresh.
     */
    fun getCurrentAuthorizedProfile(): MembershipAuthorizedProfileEntity? {
        return profileRepo.getCurrentAuthorizedProfile()
    }

    fun getCurrentAuthorizedProfile(callback: AuthorizeProfileAndRefreshCallback) {

        val currentProfile = profileRepo.getCurrentAuthorizedProfile()
        // A stored profile with a valid token, or none (nothing authorized yet), is returned at once,
        // without touching the session or the repository's authorization call.
        if(currentProfile == null || currentProfile.isValidToken()){
            callback.onAuthorizeProfileResult(currentProfile, null)
        }else{
            authRepo.getCurrentUserSession(object : IAuthenticationRepository.GetCurrentUserSessionCallback{
                override fun onGetUserSessionResult(
                    membershipUserSessionEntity: MembershipUserSessionEntity?,
                    error: MembershipError?
                ) {
                    if (membershipUserSessionEntity == null) {
                        // If the session cannot be obtained, the stored profile that failed
                        // isValidToken is still returned, together with the session error.
                        callback.onAuthorizeProfileResult(currentProfile, error)
                        return
                    }
                    // currentProfile is non-null in this branch, so the same membershipProfile is
                    // re-authorized with a fresh idToken; the !! requires that membershipProfile
                    // to be set.
                    profileRepo.authorizeProfile(currentProfile?.membershipProfile!!,  membershipUserSessionEntity.idToken, object : IProfileRepository.AuthorizeProfileCallback{
                        override fun onAuthorizeProfileResult(
                            profileToken: String?,
                            error: MembershipError?
                        ) {
                            // The profile is re-read after authorization, so the caller gets
                            // whatever the repository now stores, whether or not error is set.
                            val authorizedProfile = profileRepo.getCurrentAuthorizedProfile()
                            callback.onAuthorizeProfileResult(authorizedProfile, error)
                        }
                    })
                }

            })
        }
    }

    interface ProfileAuthorizationCallback{
        fun onProfileAuthorizingComplete(membershipAuthorizedProfile: MembershipAuthorizedProfileEntity?, error: MembershipError?)
    }

    interface AuthorizeProfileAndRefreshCallback{
        fun onAuthorizeProfileResult(authorizedProfileEntity: MembershipAuthorizedProfileEntity?, error: MembershipError?)
    }
}
