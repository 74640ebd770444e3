/*
 * Declares profile and account management: reading cached eligible profiles, fetching user details
 * and profiles, authorizing or creating a profile, and reading or updating account info. Most
 * calls return a Single of a pair, a nullable result next to a nullable ErrorEntity, so callers
 * check both sides instead of relying only on the Single's error path.
 */
package com.ralbebex.tms.mobile.domain.repositories.membership

import com.ralbebex.tms.mobile.domain.entities.membership.AccountEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.AuthorizedProfileEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ProfileEntity
import com.ralbebex.tms.mobile.domain.entities.membership.UserDetailsEntity

import io.reactivex.Single

/**
 * Abstraction for the getting and update membership management.
 */
interface IProfileManagementRepository {

    /**
     * Returns a plain list with no ErrorEntity, unlike the paired calls below.
     */
    fun fetchEligibleCachedProfiles(): Single<List<ProfileEntity>>
    fun fetchUserAndProfileInfo(): Single<Pair<UserDetailsEntity?, ErrorEntity?>>
    fun fetchProfiles(): Single<Pair<ActionType?, ErrorEntity?>>
    /**
     * Yields a nullable entity directly, with no ErrorEntity pair.
     */
    fun getCurrentAuthorizedProfile(): Single<AuthorizedProfileEntity?>


    fun getUserInfo(): Single<Pair<UserDetailsEntity?, ErrorEntity?>>
    fun updateAccountInfo(data: AccountEntity): Single<Pair<ProfileEntity?, ErrorEntity?>>

    fun fetchUserDetails(): Single<Pair<UserDetailsEntity?, ErrorEntity?>>
    fun authorizeProfile(profileEntity: ProfileEntity): Single<Pair<AuthorizedProfileEntity?, ErrorEntity?>>
    fun createProfile(): Single<Pair<ActionType?, ErrorEntity?>>
    /**
     * Synchronous and nullable, unlike the Single-returning members around it.
     */
    fun getUsername(): String?
    fun getAccountInfo(accountId: String): Single<Pair<AccountEntity?, ErrorEntity?>>
}
