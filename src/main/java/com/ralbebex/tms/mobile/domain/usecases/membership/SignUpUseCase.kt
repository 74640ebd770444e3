/*
 * Wraps the membership repository's sign-up call as a use case. It takes a SignUpEntity and yields
 * a Single holding a nullable ActionType paired with a nullable ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.usecases.membership

import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.SignUpEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.membership.ISignUpRepository

import io.reactivex.Single

class SignUpUseCase(private val repo: ISignUpRepository) :
    SingleUseCaseWithParameter<Pair<ActionType?, ErrorEntity?>, SignUpEntity> {

    /**
     * Adds no logic of its own: the repository's Single is returned unchanged.
     */
    override fun execute(parameter: SignUpEntity): Single<Pair<ActionType?, ErrorEntity?>> {
        return repo.performSignUp(parameter)
    }
}
