/*
 * Reports which launcher action to take, as a non-null ActionType paired with an optional
 * ErrorEntity.
 */
package com.ralbebex.tms.mobile.domain.repositories.membership

import com.ralbebex.tms.mobile.domain.entities.membership.ActionType
import com.ralbebex.tms.mobile.domain.entities.membership.ErrorEntity

import io.reactivex.Single

interface ILauncherRepository {
    fun checkLauncherStatus(): Single<Pair<ActionType, ErrorEntity?>>

}
