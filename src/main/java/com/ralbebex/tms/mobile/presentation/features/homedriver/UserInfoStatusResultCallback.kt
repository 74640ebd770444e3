/*
 * Forwards each Resource carrying UserDetailsEntity to processUserInfoStatusResult, letting
 * HomeDriverFragment be used as a one-argument function callback.
 */
package com.ralbebex.tms.mobile.presentation.features.homedriver

import com.ralbebex.tms.mobile.domain.entities.membership.UserDetailsEntity
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource

internal class UserInfoStatusResultCallback(private val receiver: HomeDriverFragment) :
    Function1<Resource<UserDetailsEntity>, Unit> {

    override operator fun invoke(resource: Resource<UserDetailsEntity>) {
        receiver.processUserInfoStatusResult(resource)
    }
}
