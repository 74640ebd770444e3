/*
 * Performs login with a SignInEntity through the sign-in repository, emitting a Single pair of a
 * nullable ActionType and a nullable ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.usecases.membership

import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.SignInEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCaseWithParameter
import com.ralbebex.tms.mobile.domain.repositories.membership.ISignInRepository

import io.reactivex.Single

import kotlin.Pair

class SignInUseCase(private val repo: ISignInRepository) :
    SingleUseCaseWithParameter<Pair<ActionType?, ErrorEntity?>, SignInEntity> {

    /**
     * The entity passes to performLogin unchanged, and the pair's sides are not inspected here.
     */
    override fun execute(parameter: SignInEntity): Single<Pair<ActionType?, ErrorEntity?>> {
        return repo.performLogin(parameter)
    }

}
