package com.ralbebex.tms.mobile.host

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** An end-to-end test: a fresh local server (seeded) and the app started in its host, as a user meets it. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [HostGeocoder::class])
abstract class AppTest {
    lateinit var server: StubServer
    val app = AppDriver()

    @Before
    fun startServer() {
        server = StubServer.start(java.net.URI(System.getProperty("stubs.server.url")).port)
    }

    @After
    fun stopServer() = server.stop()

    fun signIn(phone: String = DRIVER, password: String = PASSWORD): AppDriver =
        (if (app.started) app else app.launch()).type("phone_number", phone).type("password_edit_text", password).click("login_action")

    /** Calls the local server as the app does: a path under its url, an optional JSON body and bearer token. */
    fun http(method: String, path: String, body: String? = null, token: String? = null): JsonElement {
        val c = java.net.URL(server.url() + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        body?.let { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.use { o -> o.write(it.toByteArray()) } }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText().orEmpty()
        check(c.responseCode < 400) { "$method $path: ${c.responseCode} $text" }
        return if (text.isBlank()) JsonNull.INSTANCE else JsonParser.parseString(text)
    }

    /** The id token of a user of the server's user pool, as the app's sign-in gets it. */
    fun idToken(phone: String, password: String = PASSWORD): String =
        http("POST", "stub/cognito/signin", """{"username":"+966$phone","password":"$password"}""").asJsonObject["idToken"].asString

    /** A new user in the server's user pool (as sign-up makes one), with no profile; answers its id token. */
    fun newUser(phone: String): String {
        http("POST", "stub/cognito/signup", """{"username":"+966$phone","password":"$PASSWORD","attributes":{"name":"New User"}}""")
        return idToken(phone)
    }

    companion object {
        const val DRIVER = "500000001"
        const val ADMIN = "500000002"
        const val PASSWORD = "Passw0rd!"
    }
}
