package com.ralbebex.tms.mobile.presentation.features.trip

import android.app.AlertDialog
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralbebex.tms.mobile.host.AppDriver
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** The trip jobs' steps: what the user waits for, taps and where the device is; the seeded driver's server state. */
fun AppDriver.await(what: String, done: AppDriver.() -> Boolean): AppDriver {
    val end = System.currentTimeMillis() + 30000
    while (!runCatching { done() }.getOrDefault(false)) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what:\n${dump()}" }
        settle()
    }
    return this
}

/** Taps row [index] of the list with this id. */
fun AppDriver.clickRow(list: String, index: Int = 0): AppDriver {
    (view(list) as RecyclerView).getChildAt(index).performClick()
    return settle()
}

/** Taps a button (AlertDialog.BUTTON_*) of the alert on top (not a progress dialog). */
fun AppDriver.dialogButton(which: Int = AlertDialog.BUTTON_POSITIVE): AppDriver {
    when (val d = ShadowDialog.getShownDialogs().last { it.isShowing && it !is android.app.ProgressDialog }) {
        is AlertDialog -> d.getButton(which).performClick()
        else -> (d as androidx.appcompat.app.AlertDialog).getButton(which).performClick()
    }
    return settle()
}

/** The user comes back from the app an intent opened outside this one (maps, dialer): the screen below stopped and resumes. */
fun AppDriver.backFromOutside(): AppDriver {
    @Suppress("UNCHECKED_CAST")
    val stack = AppDriver::class.java.getDeclaredField("stack").apply { isAccessible = true }.get(this) as List<Pair<ActivityController<*>, Int>>
    stack.last().first.pause().stop().restart().resume()
    return settle()
}

/** The device is at this place: the GPS provider reports it (the location stand-ins read LocationManager). */
fun AppDriver.moveTo(latitude: Double, longitude: Double): AppDriver {
    val location = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude; this.longitude = longitude; accuracy = 5f; time = System.currentTimeMillis()
        elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
    }
    shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
    return settle()
}

/** From the app's start: the trip in progress was closed; the driver opens the confirmed trip T-1002 at its pickup, starts it, opens the route and comes back. */
fun AppTest.startConfirmedTrip(trips: DriverServer): AppDriver {
    trips.call("POST", "transportation/api/itineraries/request-close-trip", """{"itineraryId":"trp-1003"}""")
    signIn().await("home") { current is MainActivity && text("upcoming_text_view") == "1" }
    app.click("upcoming_card").await("the trips") { (view("recycler_view_items_list") as RecyclerView).childCount == 3 }
    app.clickRow("recycler_view_items_list", 0).await("the confirmed trip") { current is TripDetailsActivity && text("action_button") == "Start trip" }
    return app.moveTo(24.7136, 46.6753).click("action_button").await("the trip started") { text("action_button") == "Arrived at pickup" }
        .dialogButton().backFromOutside()
}

/** The seeded driver's trips as the server has them, read over HTTP as the app reads them, and what the server recorded. */
class DriverServer(private val server: StubServer) {
    private val token by lazy {
        val id = call("POST", "stub/cognito/signin", """{"username":"+966500000001","password":"Passw0rd!"}""", null).asJsonObject["idToken"].asString
        call("GET", "auth/api/authorization/profiles/prf-drv-1", null, id).asString
    }

    fun call(method: String, path: String, body: String? = null, bearer: String? = token): JsonElement {
        val c = URL(server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        bearer?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        body?.let { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.use { o -> o.write(it.toByteArray()) } }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).use { it.readBytes().decodeToString() }
        check(c.responseCode < 400) { "$method $path -> ${c.responseCode} $text" }
        return runCatching { JsonParser.parseString(text) }.getOrElse { com.google.gson.JsonPrimitive(text) }
    }

    fun trip(id: String): JsonObject = call("GET", "transportation/api/itineraries/info/$id").asJsonObject

    fun status(tripId: String): String = trip(tripId)["status"].asString

    fun shipmentStatus(tripId: String, shipmentId: String): String = trip(tripId)["stops"].asJsonArray
        .flatMap { it.asJsonObject["shipmentsMeta"].asJsonArray }.first { it.asJsonObject["id"].asString == shipmentId }.asJsonObject["status"].asString

    /** Moves shipments to statuses with the batch status update the app sends, e.g. "shp-31" to "LOADING". */
    fun setStatus(vararg statuses: Pair<String, String>) {
        call("POST", "transportation/api/itineraries/batch-status-update",
            statuses.joinToString(",", "[", "]") { """{"shipmentId":"${it.first}","status":"${it.second}"}""" })
    }

    /** What the server recorded and serves to no endpoint: a trip's events, the customer interactions, the last heartbeat. */
    fun events(tripId: String): List<JsonObject> = (field((field(store, "trips") as Map<*, *>)[tripId]!!, "events") as JsonArray).map { it.asJsonObject }
    fun interactions(): List<JsonObject> = (field(store, "interactions") as JsonArray).map { it.asJsonObject }
    fun lastPosition(): JsonObject? = field((field(store, "profiles") as Map<*, *>)["prf-drv-1"]!!, "lastPosition") as JsonObject?

    private val store get() = field(server, "store")!!
    private fun field(o: Any, name: String): Any? = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
}
