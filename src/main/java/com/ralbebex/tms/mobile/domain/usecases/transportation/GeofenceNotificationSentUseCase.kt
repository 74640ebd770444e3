/*
 * Answers, synchronously through ILocaleHelper, whether a geofence location update was already
 * recorded for a given key.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper

class GeofenceNotificationSentUseCase(private val helper: ILocaleHelper) {

    /**
     * The Boolean comes straight from the helper for this exact string; no Single or error pair is
     * involved.
     */
    fun execute(locationIdWithTrx: String): Boolean
            = helper.isGeofenceLocationUpdateSent(locationIdWithTrx)

}
