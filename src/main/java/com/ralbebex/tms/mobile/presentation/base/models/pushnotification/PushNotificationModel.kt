/*
 * Turns an incoming deep-link Uri into a notification type plus optional trip and profile ids. The
 * constructor first checks the link's scheme and host against the app's string resources, and only
 * a match reaches the path parser. The parser keeps the non-empty path segments, picks a branch by
 * the first segment and an action by the second, then fills the ids from query parameters. When
 * the link is foreign or the path is not recognised, the type stays none and both ids stay null.
 */
package com.ralbebex.tms.mobile.presentation.base.models.pushnotification

import android.content.Context
import android.net.Uri
import com.ralbebex.tms.mobile.R
import java.io.Serializable

class PushNotificationModel: Serializable {

    // Push notification Deep-linking
    companion object {
        /**
         * Path segment and query names that define the accepted links, for example a path of
         * itinerary/trip with id and profile_id queries.
         */
        private val deepLinking_component_itinerary = "itinerary"
        private val deepLinking_component_trip = "trip"
        private val deepLinking_component_trip_query_paramter_profile_id = "profile_id"
        private val deepLinking_component_trip_query_paramter_itinerary_id = "id"
        private val deepLinking_component_profile = "profile"
        private val deepLinking_component_active = "active"
        private val deepLinking_component_active_query_paramter_profile_id = "profile_id"
    }

    enum class PushNotificationTypes {
        none,
        PushNotificationType_UpdateTripInfo,
        PushNotificationType_ActiveProfile,
    }

    /**
     * Setters are private, so these values are set only while the constructor parses the link.
     */
    var profileId: String? = null
        private set

    var tripId: String? = null
        private set

    var notificationType: PushNotificationTypes = PushNotificationTypes.none
        private set

    constructor(context: Context, data: Uri) {
        this.notificationType = PushNotificationTypes.none

        val appScheme = context.resources.getString(R.string.deep_link_scheme)
        val appHost   = context.resources.getString(R.string.deep_link_host)
        // The scheme must match exactly, while the host is compared ignoring case, so MyHost and
        // myhost are both accepted.
        if ((appScheme == data.scheme) && appHost.equals(data.host, true)){
            parseNotificationFromDeepLink(data)
        }
    }

    private fun parseNotificationFromDeepLink(data: Uri)
    {
        data.path?.let {
            if(it.isNotEmpty())
            {
                // Splitting "/itinerary/trip/" gives "", "itinerary", "trip", "": the trailing
                // trim drops the last item and the loop below drops the leading one, leaving
                // itinerary and trip.
                var pathComponents = it.split("/")
                // Remove trailing empty items.
                pathComponents = pathComponents.take(pathComponents.indexOfLast { it.isNotEmpty() } + 1)

                val validPaths = ArrayList<String>()
                for (path in pathComponents) {
                    if(path.isNotEmpty()){
                        validPaths.add(path)
                    }
                }

                // Only the first two segments are checked, so any further segments are ignored.
                if(validPaths.size > 0)
                {
                    when (validPaths[0]) {
                        deepLinking_component_itinerary -> {
                            if(validPaths.size >= 2)
                            {
                                when (validPaths[1]) {
                                    deepLinking_component_trip -> {
                                        // The type is set even when a query parameter is missing,
                                        // because getQueryParameter then returns null and the id
                                        // stays null.
                                        this.notificationType =
                                            PushNotificationTypes.PushNotificationType_UpdateTripInfo

                                        this.tripId =
                                            data.getQueryParameter(deepLinking_component_trip_query_paramter_itinerary_id)
                                        this.profileId =
                                            data.getQueryParameter(deepLinking_component_trip_query_paramter_profile_id)


                                    }
                                }
                            }
                        }
                        deepLinking_component_profile -> {
                            if(validPaths.size >= 2)
                            {
                                when (validPaths[1]) {
                                    deepLinking_component_active -> {
                                        this.notificationType =
                                            PushNotificationTypes.PushNotificationType_ActiveProfile

                                        // This branch fills only profileId, so tripId stays null
                                        // for an active-profile link.
                                        this.profileId =
                                            data.getQueryParameter(deepLinking_component_active_query_paramter_profile_id)
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }


}
