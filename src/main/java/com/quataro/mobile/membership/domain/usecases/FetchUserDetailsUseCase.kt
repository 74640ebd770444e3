/*
 * Fetches the current user's details through the authentication repository, which it asks to use
 * cached data. Details are passed on only when the repository reports no error.
 */
package com.quataro.mobile.membership.domain.usecases

import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.entities.MembershipUserDetailsEntity
import com.quataro.mobile.membership.domain.repositories.IAuthenticationRepository

class FetchUserDetailsUseCase(private val authRepo: IAuthenticationRepository) {
    interface FetchUserDetailsCallback {
        fun onFetchUserDetailsResult(membershipUserDetailsEntity: MembershipUserDetailsEntity?, error: MembershipError?)
    }

    fun fetchUserDetailsData(
        callback: FetchUserDetailsCallback
    ) {
        // true is hard-coded, so this use case offers no way to request uncached data.
        this.authRepo.fetchUserDetails(true, object : IAuthenticationRepository.FetchUserDetailsCallback {
            override fun onFetchUserDetailsResult(
                membershipUserDetailsEntity: MembershipUserDetailsEntity?,
                error: MembershipError?
            ) {
                if(error == null){
                    callback.onFetchUserDetailsResult(membershipUserDetailsEntity, null)
                }else{
                    // Drops any entity the repository sent alongside an error, so callers see
                    // details only when the error is null.
                    callback.onFetchUserDetailsResult(null, error)
                }
            }
        })
    }
}
