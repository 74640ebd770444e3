/*
 * Fixed set of short status messages, each carrying its display text in value.
 */
package com.ralbebex.tms.mobile.domain.entities.transportation

enum class PredefinedMessages(val value: String) {
    IamHere("I'm here."),
    WillArriveIn10("Will arrive in 10."),
    ThereIsSomeDelay("There is some delay."),
    CantFindLocation("Can't find location.")
}
