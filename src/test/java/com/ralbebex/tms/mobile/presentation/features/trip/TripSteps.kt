package com.ralbebex.tms.mobile.presentation.features.trip

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ralbebex.tms.mobile.host.AppDriver
import com.ralbebex.tms.mobile.host.AppTest
import com.ralbebex.tms.mobile.presentation.features.main.MainActivity
import com.ralbebex.tms.mobile.presentation.features.tripitems.TripItemsActivity

/** The trip tests' steps: what the user waits for and taps; the seeded driver's server state. */
fun AppDriver.await(what: String, done: AppDriver.() -> Boolean): AppDriver {
    val end = System.currentTimeMillis() + 30000
    while (!runCatching { done() }.getOrDefault(false)) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what:\n${dump()}" }
        settle()
    }
    return this
}

/** From the app's start: the trip in progress was closed; the driver opens the confirmed trip T-1002 at its pickup, starts it, opens the route in the maps app and comes back. */
fun AppTest.startConfirmedTrip(trips: DriverServer): AppDriver {
    trips.call("POST", "transportation/api/itineraries/request-close-trip", """{"itineraryId":"trp-1003"}""")
    signIn().await("home") { current is MainActivity && text("upcoming_text_view") == "1" }
    app.click("upcoming_card").await("the trips") { screenTexts().contains("Trip ID: T-1002") }
    app.click("Trip ID: T-1002").await("the confirmed trip") { current is TripDetailsActivity && text("action_button") == "Start trip" }
    return app.move(24.7136, 46.6753).click("action_button").await("the trip started") { text("action_button") == "Arrived at pickup" }
        .click("button1").background().foreground()
}

/** From the app's start: T-1003's shipments were loaded (on the server); the driver opens the trip at its pickup. */
fun AppTest.atLoadedPickup(trips: DriverServer): AppDriver {
    trips.setStatus("shp-31" to "LOADING", "shp-32" to "LOADING", "shp-33" to "LOADING")
    signIn().await("home") { current is MainActivity && text("trip_code") == "Trip ID: T-1003" }
    return app.click("load_card").await("the loaded pickup") { current is TripDetailsActivity && text("action_button") == "Leave pickup" }
}

/** From the app's start: T-1003's shipments are on their way; the driver arrives at its first drop-off and opens the items to unload. */
fun AppTest.unloadAtFirstDropOff(trips: DriverServer): AppDriver {
    trips.setStatus("shp-31" to "IN_ROUTE", "shp-32" to "IN_ROUTE", "shp-33" to "IN_ROUTE")
    signIn().await("home") { current is MainActivity && text("trip_code") == "Trip ID: T-1003" }
    app.click("load_card").await("the drop-off") { current is TripDetailsActivity && text("action_button") == "Arrived" }
    app.move(24.6995, 46.6850).click("action_button").await("arrived") { text("action_button") == "Unloading" }
    return app.click("action_button").await("the items to unload") { current is TripItemsActivity }
}

/** The seeded driver's trips as the server has them, read over HTTP as the app reads them, and what the server recorded. */
class DriverServer(private val test: AppTest) {
    private val token by lazy {
        test.http("GET", "auth/api/authorization/profiles/prf-drv-1", token = test.idToken(AppTest.DRIVER)).asString
    }

    fun call(method: String, path: String, body: String? = null): JsonElement = test.http(method, path, body, token)

    fun trip(id: String): JsonObject = call("GET", "transportation/api/itineraries/info/$id").asJsonObject

    fun status(tripId: String): String = trip(tripId)["status"].asString

    fun shipment(tripId: String, shipmentId: String): JsonObject = trip(tripId)["stops"].asJsonArray
        .flatMap { it.asJsonObject["shipmentsMeta"].asJsonArray }.first { it.asJsonObject["id"].asString == shipmentId }.asJsonObject

    fun shipmentStatus(tripId: String, shipmentId: String): String = shipment(tripId, shipmentId)["status"].asString

    /** Moves shipments to statuses with the batch status update the app sends, e.g. "shp-31" to "LOADING". */
    fun setStatus(vararg statuses: Pair<String, String>) {
        call("POST", "transportation/api/itineraries/batch-status-update",
            statuses.joinToString(",", "[", "]") { """{"shipmentId":"${it.first}","status":"${it.second}"}""" })
    }

    /** What the server recorded and serves to no endpoint: a trip's events, the last heartbeat, the customer interactions. */
    fun events(tripId: String): List<JsonObject> = test.server.state("trips", tripId).asJsonObject["events"].asJsonArray.map { it.asJsonObject }
    fun lastPosition(): JsonObject? = test.server.state("profiles", "prf-drv-1").asJsonObject["lastPosition"]?.asJsonObject
    fun interactions(): List<JsonObject> = test.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(test.server)
        .let { store -> store.javaClass.getDeclaredField("interactions").apply { isAccessible = true }.get(store) as JsonArray }.map { it.asJsonObject }
}
