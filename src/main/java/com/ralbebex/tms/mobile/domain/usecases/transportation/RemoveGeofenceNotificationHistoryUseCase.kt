/*
 * Clears the geofence update history kept by ILocaleHelper; the keys that
 * GeofenceNotificationSentUseCase checks are read from that same helper.
 */
package com.ralbebex.tms.mobile.domain.usecases.transportation

import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper

class RemoveGeofenceNotificationHistoryUseCase(private val helper: ILocaleHelper) {

    /**
     * This runs synchronously and returns nothing, so callers get no result and no error value
     * from it.
     */
    fun execute() {
        helper.removeGeofenceLocationUpdateHistory()
    }

}
