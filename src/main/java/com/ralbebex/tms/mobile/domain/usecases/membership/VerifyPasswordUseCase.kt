/*
 * Turns a ResetPasswordRequestEntity into a password verification request on the forget-password
 * repository. It yields a Single of a nullable Boolean paired with a nullable ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.usecases.membership

import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ResetPasswordRequestEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.membership.IForgetPasswordRepository

import io.reactivex.Single

class VerifyPasswordUseCase(private val repo: IForgetPasswordRepository) :
    SingleUseCaseWithParameter<Pair<Boolean?, ErrorEntity?>, ResetPasswordRequestEntity> {

    /**
     * The Boolean is nullable, so callers must handle null as well as true and false.
     */
    override fun execute(parameter: ResetPasswordRequestEntity): Single<Pair<Boolean?, ErrorEntity?>> {
        return repo.requestVerifyPassword(parameter)
    }

}
