/*
 * Performs sign-up with a SignUpEntity and answers with a pair of nullable ActionType and nullable
 * ErrorEntity, the same shape as login.
 */
package com.ralbebex.tms.mobile.domain.repositories.membership

import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.SignUpEntity

import io.reactivex.Single

/**
 * Abstraction for performing the sign up.
 */
interface ISignUpRepository {

    fun performSignUp(data: SignUpEntity): Single<Pair<ActionType?, ErrorEntity?>>
}
