/*
 * Fixed set of six channel kinds a notification can use.
 */
package com.quataro.mobile.apiedgeservices.edgeOnboarding.models

enum class APINotificationChannelType {
    IOS,
    ANDROID,
    WEB,
    SMS,
    EMAIL,
    WHATSAPP
}
