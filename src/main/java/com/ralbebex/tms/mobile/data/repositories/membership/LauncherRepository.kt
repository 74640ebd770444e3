/*
 * Turns the membership library's launcher check into a Single. On subscription it asks for the
 * next action and emits it as a domain ActionType paired with an optional ErrorEntity. Library
 * errors never fail the Single; they only fill the second half of the Pair.
 */
package com.ralbebex.tms.mobile.data.repositories.membership

import com.quataro.mobile.membership.IMembershipManager
import com.quataro.mobile.membership.domain.entities.MembershipError
import com.quataro.mobile.membership.domain.enums.MembershipActionType
import com.quataro.mobile.membership.domain.usecases.LauncherUseCase
import com.ralbebex.tms.mobile.data.extensions.toActionType
import com.ralbebex.tms.mobile.data.extensions.toErrorEntity
import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity
import com.ralbebex.tms.mobile.domain.repositories.membership.ILauncherRepository
import io.reactivex.Single
import javax.inject.Singleton

@Singleton
class LauncherRepository(
    private val membershipManager: IMembershipManager): ILauncherRepository{
    override fun checkLauncherStatus(): Single<Pair<ActionType, ErrorEntity?>> {
        return Single.create{ singleSubscriber ->
            membershipManager.getLauncherNextAction(object : LauncherUseCase.LauncherCallback{
                override fun onLauncherCheckComplete(nextAction: MembershipActionType, error: MembershipError?) {

                    // The action is mapped and emitted even when an error is present, so callers
                    // always receive an action alongside any error and must check the error
                    // themselves.
                    val action = nextAction.toActionType()
                    val membershipError = if (error != null) error.toErrorEntity() else null

                    singleSubscriber.onSuccess(Pair(action,membershipError))

                }

            })
        }
    }
}
