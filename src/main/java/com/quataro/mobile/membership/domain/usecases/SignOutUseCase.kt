/*
 * Signs out by logging out of authentication and then clearing cached profiles, the same steps
 * SignInUseCase.logout takes but with no callback.
 */
package com.quataro.mobile.membership.domain.usecases

import com.quataro.mobile.membership.domain.repositories.IAuthenticationRepository
import com.quataro.mobile.membership.domain.repositories.IProfileRepository

class SignOutUseCase(private val authRepo: IAuthenticationRepository, private val profileRepo: IProfileRepository) {

    fun signOut() {
        authRepo.logout()
        profileRepo.resetCachedProfilesWhenLogout()
    }
}
