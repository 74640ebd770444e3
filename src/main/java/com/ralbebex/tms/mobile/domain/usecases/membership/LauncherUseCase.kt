/*
 * Wraps the launcher repository's status check as a use case whose ActionType side is non-null,
 * unlike the nullable one in the membership use cases, so an action comes paired with an optional
 * error.
 */
package com.ralbebex.tms.mobile.domain.usecases.membership

import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.framework.SingleUseCase
import com.ralbebex.tms.mobile.domain.repositories.membership.ILauncherRepository

import io.reactivex.Single

import kotlin.Pair

/**
 * Launcher Use Case.
 *
 * Checks the launcher status through the repository.
 */
class LauncherUseCase(private val repo: ILauncherRepository) :
    SingleUseCase<Pair<ActionType, ErrorEntity?>> {

    /**
     * The repository's Single is returned as is.
     */
    override fun execute(): Single<Pair<ActionType, ErrorEntity?>> {
        return repo.checkLauncherStatus()
    }

}
