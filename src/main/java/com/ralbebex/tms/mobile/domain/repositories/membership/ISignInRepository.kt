/*
 * Declares sign-in and sign-out: login yields an ActionType or ErrorEntity in a pair, while
 * sign-out is a Completable with no result.
 */
package com.ralbebex.tms.mobile.domain.repositories.membership

import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.SignInEntity

import io.reactivex.Completable
import io.reactivex.Single

interface ISignInRepository {

    fun performLogin(data: SignInEntity): Single<Pair<ActionType?, ErrorEntity?>>
    fun performSignOut(): Completable
}
