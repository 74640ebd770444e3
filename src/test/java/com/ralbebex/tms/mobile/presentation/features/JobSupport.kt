package com.ralbebex.tms.mobile.presentation.features

import com.ralbebex.tms.mobile.host.AppTest

/** The id token of a user of the server's user pool, as the app's sign-in gets it. */
fun AppTest.idToken(phone: String, password: String = AppTest.PASSWORD): String =
    http("POST", "stub/cognito/signin", """{"username":"+966$phone","password":"$password"}""").asJsonObject["idToken"].asString
