/*
 * Lets HomeDriverFragment be passed where a function taking a Resource of Boolean is expected,
 * forwarding it to triggerEventStateResult.
 */
package com.ralbebex.tms.mobile.presentation.features.homedriver

import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource

internal class EventStateResultCallback(private val receiver: HomeDriverFragment) :
    Function1<Resource<Boolean>, Unit> {

    override operator fun invoke(resource: Resource<Boolean>) {
        receiver.triggerEventStateResult(resource)
    }
}
