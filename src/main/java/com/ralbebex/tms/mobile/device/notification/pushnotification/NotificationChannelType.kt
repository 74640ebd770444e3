/*
 * Lists the channels a notification can be sent through.
 */
package com.ralbebex.tms.mobile.device.notification.pushnotification

enum class NotificationChannelType {
    IOS,
    ANDROID,
    WEB,
    SMS,
    EMAIL,
    WHATSAPP,
}
