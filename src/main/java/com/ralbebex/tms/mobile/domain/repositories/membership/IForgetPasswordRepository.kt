/*
 * Declares the forgot-password calls to the membership service: verifying a user name and
 * submitting a reset request, each answering with a pair of nullable result and nullable
 * ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.repositories.membership

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ResetPasswordRequestEntity
import com.ralbebex.tms.mobile.domain.entities.membership.VerifyUserNameResponseEntity

import io.reactivex.Single

/**
 * Abstraction to perform forget password request to the Membership API.
 */
interface IForgetPasswordRepository {

    fun requestForgetPassword(userName: String): Single<Pair<VerifyUserNameResponseEntity?, ErrorEntity?>>
    fun requestVerifyPassword(data: ResetPasswordRequestEntity): Single<Pair<Boolean?, ErrorEntity?>>
}
