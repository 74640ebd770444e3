/*
 * Wraps HomeDriverFragment as a one-argument function, so a driver-state Resource of two booleans
 * is passed straight to processDriverStateResult.
 */
package com.ralbebex.tms.mobile.presentation.features.homedriver

import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource

internal class DriverStateResultCallback(private val receiver: HomeDriverFragment) :
    Function1<Resource<Pair<Boolean, Boolean>>, Unit> {

    override operator fun invoke(resource: Resource<Pair<Boolean, Boolean>>) {
        receiver.processDriverStateResult(resource)
    }
}
