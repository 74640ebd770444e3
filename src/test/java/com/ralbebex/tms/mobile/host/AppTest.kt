package com.ralbebex.tms.mobile.host

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.server.StubServer

/** A job test: a fresh local server (seeded) and the app started in its host, as a user meets it. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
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

    companion object {
        const val DRIVER = "500000001"
        const val ADMIN = "500000002"
        const val PASSWORD = "Passw0rd!"
    }
}
