/*
 * Gathers app logging and analytics into one injected object that sends to Crashlytics, Sentry,
 * Firebase and Mixpanel loggers through a single LoggingClient built at construction. Messages and
 * exceptions go straight to that client. The event helpers each build a HashMap with lowercased
 * keys and pass it to logEvent, which adds language and version before sending. User identity and
 * custom properties skip the client and go only to the Mixpanel manager. The ADL helper flattens a
 * nested itinerary map into prefixed flat keys so that it can be sent as one event.
 */
package com.ralbebex.tms.mobile.common.logging

import android.util.Log
import com.ralbebex.tms.mobile.common.external.crashlytics.CrashlyticsManager
import com.ralbebex.tms.mobile.common.external.firebase.FirebaseManager
import com.ralbebex.tms.mobile.common.external.mixpanel.IMixpanelManager
import com.ralbebex.tms.mobile.common.external.sentry.SentryManager
import com.ralbebex.tms.mobile.common.logging.loggers.crashlytics.CrashlyticsLogger
import com.ralbebex.tms.mobile.common.logging.loggers.firebase.FirebaseLogger
import com.ralbebex.tms.mobile.common.logging.loggers.mixpanel.MixpanelLogger
import com.ralbebex.tms.mobile.common.logging.loggers.sentry.SentryLogger
import com.ralbebex.tms.mobile.domain.entities.EventsName
import com.ralbebex.tms.mobile.domain.repositories.locale.ILocaleHelper
import com.ralbebex.tms.mobile.presentation.base.models.vehicle.StopModel
import com.evratec.mobile.logging.ILoggingClient
import com.evratec.mobile.logging.LoggerManagement
import com.evratec.mobile.logging.LoggingClient
import com.evratec.mobile.logging.models.LogLevel
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provided as a singleton, so the four loggers are registered once and every caller shares the
 * same client.
 */
@Singleton
class LoggingManager @Inject constructor(
    crashlyticsManager: CrashlyticsManager,
    sentryManager: SentryManager,
    firebaseManager: FirebaseManager,
    private val mixpanelManager: IMixpanelManager,
    private val localeHelper: ILocaleHelper
) : ILoggingManager {
    /**
     * Nullable, but it is assigned at the end of init, so the later ?. calls reach the client once
     * construction has finished.
     */
    private var loggingClient: ILoggingClient? = null

    init {
        val loggerManagement = LoggerManagement(AppLoggingDefaultValues())

        // Each logger is given LogLevel.VERBOSE, so all four share the same threshold.
        loggerManagement.addLogger(CrashlyticsLogger(LogLevel.VERBOSE, crashlyticsManager))
        loggerManagement.addLogger(SentryLogger(LogLevel.VERBOSE, sentryManager))
        loggerManagement.addLogger(FirebaseLogger(LogLevel.VERBOSE, firebaseManager))
        loggerManagement.addLogger(MixpanelLogger(LogLevel.VERBOSE, mixpanelManager))

        // The client wraps the management object that holds all four loggers, so one call on it
        // goes to each of them.
        loggingClient = LoggingClient(loggerManagement)
    }

    override fun logException(throwable: Throwable?) {
        // A null throwable is dropped without being forwarded.
        throwable?.let { loggingClient?.logException(it) }
    }

    override fun updateUser(
        email: String?,
        phone: String?,
        name: String?,
        companyCode: String?,
        companyName: String?
    ) {
        // Identity data goes only to Mixpanel, so the other three backends never receive it from
        // this class.
        mixpanelManager.updateUser(email, phone, name, companyCode, companyName)
    }

    override fun setCustomUserProperty(key: String, value: String) {
        mixpanelManager.setCustomUserProperty(key, value)
    }

    /**
     * Builds "[tag][funcName][time] message". For example, tag "Home", funcName "load", time
     * "10:02" and message "ok" give "[Home][load][10:02] ok". With a null or empty time, the time
     * bracket and its trailing space are left out, giving "[Home][load]ok". The same string then
     * goes to logcat at error priority and to every remote logger.
     */
    override fun logMessage(tag: String, funcName: String, time: String?, logMessage: String) {
        var formattedLog = ""
        var formattedLogMessage = logMessage

        formattedLog = "$formattedLog[$tag]"
        formattedLog = "$formattedLog[$funcName]"
        if(time != null && time.isNotEmpty())
            formattedLog = "$formattedLog[$time] "

        formattedLog = "$formattedLog$formattedLogMessage"

        //log to logcat
        Log.e(tag, formattedLog)

        //log remotely (Crashlytics, Firebase, etc.. all the loggers in log manager)
        loggingClient?.logMessage(formattedLog)
    }

    override fun logEvent(name: String, params: HashMap<String, Any>) {
        // Writes into the caller's own map, so a map that is reused will already hold these keys.
        // A null language becomes an empty string because the map values must be non-null.
        params["LANGUAGE".toLowerCase(Locale.ROOT)] = localeHelper.getCurrentLanguage() ?: ""
        // Formats the version as "name (code)"; with these constants the value is "1.0.15 (224)".
        params["VERSION".toLowerCase()] = String.format("%s (%d)", "1.0.15", 224)

        loggingClient?.logEvent(name, params)
    }

    override fun logUploadDocuments(success: Boolean, filename: String, message: String?) {
        val params = HashMap<String, Any>()

        params["DOCUMENT_NAME".toLowerCase()] = filename
        // The error key is added only for a non-empty message, so a call without a message carries
        // only document_name.
        if(!message.isNullOrEmpty()) params["ERROR".toLowerCase()] = message

        // Both branches send the same params; only the event name differs.
        if(success) {
            logEvent("SUCCESS_UPLOAD".toLowerCase(), params)
        } else {
            logEvent("FAILED_UPLOAD".toLowerCase(), params)
        }
    }

    override fun logUploadAttempt(filename: String) {
        val params = HashMap<String, Any>()

        params["DOCUMENT_NAME".toLowerCase()] = filename

        logEvent("UPLOAD_ATTEMPT".toLowerCase(), params)
    }

    override fun logUserItinerary(stops: Int, pickups: Int, status: String, id: String) {
        val params = HashMap<String, Any>()

        // The counts are stored as Int values rather than as text.
        params["NUMBER_OF_STOPS".toLowerCase()] = stops
        params["NUMBER_OF_PICKUP".toLowerCase()] = pickups
        params["STATUS".toLowerCase()] = status
        params["ID".toLowerCase()] = id

        logEvent("USER_ITINERARY".toLowerCase(), params)
    }

    override fun logTripAction(event: EventsName?, stopType: StopModel.StopType, id: String) {
        val params = HashMap<String, Any>()

        params["ID".toLowerCase()] = id
        params["TYPE".toLowerCase()] = stopType.name

        // A null event logs nothing, and the map built above is thrown away.
        event?.let { logEvent(it.name.toLowerCase(), params) }
    }

    override fun logUpdateShipmentStatus(shipmentId: String, currentStatus: String, newStatus: String, message: String?, itineraryId: String) {
        val params = HashMap<String, Any>()

        params["ID".toLowerCase()] = shipmentId
        params["CURRENT_STATUS".toLowerCase()] = currentStatus
        params["NEW_STATUS".toLowerCase()] = newStatus

        // An empty or null message leaves the key out entirely, whereas logRejectTripAction sends
        // an empty string instead.
        if(!message.isNullOrEmpty())
            params["MESSAGE".toLowerCase()] = message

        params["ITINERARY_ID".toLowerCase()] = itineraryId

        logEvent("UPDATE_SHIPMENT_STATUS".toLowerCase(), params)
    }

    override fun logShowShipmentDetails(source: String, id: String) {
        val params = HashMap<String, Any>()

        params["SOURCE".toLowerCase()] = source
        params["ID".toLowerCase()] = id

        logEvent("SHOW_SHIPMENT_DETAILS".toLowerCase(), params)
    }

    override fun logSomethingWentWrong(
        message: String,
        errorCode: Int,
        path: String,
        edge: String
    ) {
        val params = HashMap<String, Any>()

        params["MESSAGE".toLowerCase()] = message
        params["ERROR_CODE".toLowerCase()] = errorCode
        params["PATH".toLowerCase()] = path
        params["EDGE".toLowerCase()] = edge

        // The parameters are collected but no event is sent.
    }

    override fun logCallCustomer(name: String?, phone: String, waybill: String?, source: String) {
        val params = HashMap<String, Any>()

        // Null name and waybill become empty strings, so every call sends the same set of keys.
        params["NAME".toLowerCase()] = name ?: ""
        params["PHONE".toLowerCase()] = phone
        params["WAYBILL".toLowerCase()] = waybill ?: ""
        params["SOURCE".toLowerCase()] = source

        logEvent("CALL_CUSTOMER".toLowerCase(), params)
    }

    override fun logAcceptTripAction(id: String) {
        val params = HashMap<String, Any>()

        params["ID".toLowerCase()] = id

        logEvent("ACCEPT_TRIP".toLowerCase(), params)
    }

    override fun logRejectTripAction(id: String, message: String?) {
        val params = HashMap<String, Any>()

        params["ID".toLowerCase()] = id
        params["MESSAGE".toLowerCase()] = message ?: ""

        logEvent("REJECT_TRIP".toLowerCase(), params)
    }

    override fun logNoInternetConnection(status: String) {
        val params = HashMap<String, Any>()

        params["STATUS".toLowerCase()] = status

        logEvent("NO_INTERNET_CONNECTION".toLowerCase(), params)
    }

    override fun logDriverLocation(id: String, vehicle: String, longitude: Double?, latitude: Double?) {
        val params = HashMap<String, Any>()

        params["ID".toLowerCase()] = id
        params["VEHICLE".toLowerCase()] = vehicle
        // Missing coordinates are sent as 0.0, which looks the same in the event data as a real
        // zero coordinate.
        params["LONGITUDE".toLowerCase()] = longitude ?: 0.0
        params["LATITUDE".toLowerCase()] = latitude ?: 0.0

        logEvent("DRIVER_LOCATION".toLowerCase(), params)
    }

    override fun logCustomEvent(event: EventsName, params: HashMap<String, Any>) {
        // The caller's params map also receives the language and version keys added by logEvent.
        logEvent(event.name.toLowerCase(), params)
    }

    override fun logADLCustomEvent(
        where: String,
        status: String?,
        itinerary: HashMap<String, Any>?,
        params: HashMap<String, Any>?
    ) {
        // The keys where, status and current_time_stamp (epoch milliseconds) are always present,
        // whatever the itinerary holds.
        val newParams = HashMap<String, Any>()

        newParams["WHERE".toLowerCase()] = where
        newParams["STATUS".toLowerCase()] = status ?: ""
        newParams["CURRENT_TIME_STAMP".toLowerCase()] = System.currentTimeMillis()

        // Copies every top-level itinerary entry except "stops", which is flattened separately
        // below.
        itinerary?.let { itineraryMap ->
            itineraryMap.forEach { (key, value) ->
                if(key != "stops")
                    newParams[key] = value
            }
        }

        // Flatten each stop and its shipments into prefixed keys
        val itineraryStops = itinerary?.get("stops") as ArrayList<HashMap<String, Any>>?
        itineraryStops?.forEachIndexed { index, stops ->

            val prefixKey = "stop" + index

            // For example, stop 0 gives "stop0type", and its second shipment gives "stop0meta1" =
            // "id,status,waybill"; a missing id, status or waybill becomes the text "null". Every
            // stop must hold "type", and every shipment entry must hold "load" and
            // "confirmationSummary" maps whose values are not null, or the !! and casts throw.
            newParams[prefixKey + "type"] = stops["type"]!!

            // A stop without shipmentsMeta contributes only its type key. Inside this lambda,
            // index is the shipment index, shadowing the stop index.
            stops["shipmentsMeta"]?.let {
                (it as ArrayList<HashMap<String, Any>>).forEachIndexed { index, shipmentsMeta ->

                    newParams[prefixKey + "meta" + index] = shipmentsMeta["id"].toString() + "," + shipmentsMeta["status"].toString() + "," + shipmentsMeta["waybill"].toString()

                    // Load and confirmationSummary entries share the same prefix, so a key found
                    // in both keeps the confirmationSummary value, which is written second.
                    val shipmentLoadKeySet = (shipmentsMeta["load"] as HashMap<String, Any>).keys
                    shipmentLoadKeySet.forEach {
                        newParams[prefixKey + "meta" + index + it] = (shipmentsMeta["load"] as HashMap<String, Any>)[it]!!
                    }

                    val shipmentConfirmationSummaryKeySet = (shipmentsMeta["confirmationSummary"] as HashMap<String, Any>).keys
                    shipmentConfirmationSummaryKeySet.forEach {
                        newParams[prefixKey + "meta" + index + it] = (shipmentsMeta["confirmationSummary"] as HashMap<String, Any>)[it]!!
                    }
                }
            }
        }

        // Caller params are merged last, so they replace any generated key of the same name.
        // logEvent then writes language and version over any of these.
        params?.let{
            newParams.putAll(it)
        }
        logEvent("ADL_CUSTOM_APP_EVENT".toLowerCase(), newParams)
    }

    override fun logEntry() {
    }

}
