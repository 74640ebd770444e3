package com.ralbebex.tms.mobile.presentation.features

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import stubs.server.StubServer

/** The local server's state as the app reads it: its HTTP endpoints, signed in as [user]. */
class ServerCalls(private val server: StubServer, user: String? = null, password: String = "Passw0rd!") {
    private val token = user?.let { call("POST", "stub/cognito/signin", """{"username":"+966$it","password":"$password"}""").asJsonObject["idToken"].asString }

    fun call(method: String, path: String, body: String? = null, bearer: String? = token): JsonElement {
        val c = java.net.URL(server.url() + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method
        bearer?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        body?.let { c.doOutput = true; c.outputStream.use { o -> o.write(it.toByteArray()) } }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        check(c.responseCode < 400) { "$method $path -> ${c.responseCode} $text" }
        return if (text.isEmpty()) com.google.gson.JsonNull.INSTANCE else JsonParser.parseString(text)
    }

    /** A token of one of the user's profiles, for the transportation, operations and reporting APIs. */
    fun profileToken(pid: String) = call("GET", "auth/api/authorization/profiles/$pid").asString
}
