package com.ralbebex.tms.mobile.presentation.features

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralbebex.tms.mobile.host.AppDriver
import stubs.server.StubServer
import java.net.HttpURLConnection
import java.net.URL

/** The seeded driver's calls to the local server, as the app makes them: to set a trip's scene and to read its state. */
class DriverApi(private val server: StubServer) {
    private val token by lazy {
        val id = call("POST", "stub/cognito/signin", """{"username":"+966500000001","password":"Passw0rd!"}""", null).asJsonObject["idToken"].asString
        call("GET", "auth/api/authorization/profiles/prf-drv-1", null, id).asString
    }

    fun call(method: String, path: String, body: String? = null, bearer: String? = token): JsonElement {
        val c = URL(server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        bearer?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).use { it.readBytes().decodeToString() }
        check(c.responseCode < 400) { "$method $path -> ${c.responseCode} $text" }
        return if (text.isEmpty()) JsonObject() else runCatching { JsonParser.parseString(text) }.getOrElse { com.google.gson.JsonPrimitive(text) }
    }

    /** A shipment of a trip as the server has it now. */
    fun shipment(tripId: String, id: String): JsonObject = call("GET", "transportation/api/itineraries/info/$tripId").asJsonObject["stops"].asJsonArray
        .flatMap { it.asJsonObject["shipmentsMeta"].asJsonArray }.map { it.asJsonObject }.first { it["id"].asString == id }

    /** Moves shipments to statuses through the batch status update the app sends, e.g. "shp-31" to "UNLOADING". */
    fun setStatus(vararg statuses: Pair<String, String>) {
        call("POST", "transportation/api/itineraries/batch-status-update",
            statuses.joinToString(",", "[", "]") { """{"shipmentId":"${it.first}","status":"${it.second}"}""" })
    }
}

/** Settles until the app shows what a step waits for (slow background work on a busy machine). */
fun AppDriver.until(what: String = "the screen", done: AppDriver.() -> Boolean): AppDriver {
    val end = System.currentTimeMillis() + 30000
    while (!done()) { check(System.currentTimeMillis() < end) { "timed out waiting for $what:\n${dump()}" }; settle() }
    return this
}

/** Taps a button of the topmost dialog showing it: android.R.id.button1 (positive), button2 (negative), button3 (neutral). */
fun AppDriver.tapDialog(button: Int): AppDriver {
    roots().reversed().firstNotNullOf { it.findViewById<android.view.View>(button)?.takeIf { v -> v.isShown } }.performClick()
    return settle()
}
