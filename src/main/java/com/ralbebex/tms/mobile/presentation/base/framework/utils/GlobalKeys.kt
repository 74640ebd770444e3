/*
 * Groups shared constants in the companion object of an interface, so they are read as
 * GlobalKeys.NAME with no instance; most are Intent extra keys whose string value equals the
 * constant's name.
 */
package com.ralbebex.tms.mobile.presentation.base.framework.utils

interface GlobalKeys {
    companion object {
        const val App_LOG = "Life_app"
        const val MARKET_BASE_URL = "market://details?id="

        const val DAYS = 4

        // Intent keys
        const val SHIPMENT = "SHIPMENT"
        const val SHIPMENTS = "SHIPMENTS"
        const val SURVEY_TYPE = "SURVEY_TYPE"
        const val ACTIVATION_FLOW = "ACTIVATION_FLOW"
        const val TRUCK_TYPE = "TRUCK_TYPE"
        const val SHOW_DROPOFF_DIALOG = "SHOW_DROPOFF_DIALOG"
        const val RUN_SHEET = "RUN_SHEET"
        const val ITINERARY_MODEL = "ITINERARY_MODEL"
        const val RESET_ARRIVE_DROPOFF = "RESET_ARRIVE_DROPOFF"
        const val PROFILE_ID = "PROFILE_ID"
        const val ACCOUNT_ADMIN = "ACCOUNT_ADMIN"
        /**
         * Unlike its neighbours, the stored key differs from the constant's name, so both sender
         * and receiver must use this constant.
         */
        const val MORE_ACTIVITY_SOURCE_INTENT_KEY = "MORE_SOURCE"
        const val TRIP_ID = "TRIP_ID"
    }
}
