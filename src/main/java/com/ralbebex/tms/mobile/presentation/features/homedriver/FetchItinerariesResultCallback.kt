/*
 * Adapts HomeDriverFragment to a function type: each Resource holding a list of TripHeaderEntity
 * is forwarded unchanged to onFetchItinerariesResult, and the callback keeps a reference to its
 * fragment.
 */
package com.ralbebex.tms.mobile.presentation.features.homedriver

import com.ralbebex.tms.mobile.domain.entities.transportation.TripHeaderEntity
import com.ralbebex.tms.mobile.presentation.base.models.resources.Resource

internal class FetchItinerariesResultCallback(private val receiver: HomeDriverFragment) :
    Function1<Resource<List<TripHeaderEntity>>, Unit> {

    override operator fun invoke(resource: Resource<List<TripHeaderEntity>>) {
        receiver.onFetchItinerariesResult(resource)
    }
}
