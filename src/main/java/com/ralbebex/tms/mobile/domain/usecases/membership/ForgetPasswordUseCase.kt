/*
 * Starts a forgotten-password request for a string input through the forget password repository,
 * returning a Single pair of a nullable verification response and a nullable error.
 */
package com.ralbebex.tms.mobile.domain.usecases.membership

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.VerifyUserNameResponseEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.membership.IForgetPasswordRepository

import io.reactivex.Single

import kotlin.Pair

class ForgetPasswordUseCase(private val repo: IForgetPasswordRepository) :
    SingleUseCaseWithParameter<Pair<VerifyUserNameResponseEntity?, ErrorEntity?>, String> {

    /**
     * The string is forwarded unchanged to requestForgetPassword.
     */
    override fun execute(parameter: String):
            Single<Pair<VerifyUserNameResponseEntity?, ErrorEntity?>> =
        repo.requestForgetPassword(parameter)

}
