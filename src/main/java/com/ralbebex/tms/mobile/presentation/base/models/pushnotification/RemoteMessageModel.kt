/*
 * Holds the title, body, deep link, message id, sent time and label of a received message, filled
 * either from explicit values or from a Bundle by fixed keys. Every property has a private setter,
 * so values are fixed once a constructor has run. The companion exposes four of the six Bundle
 * keys to other code, while the message id and sent time keys stay private.
 */
package com.ralbebex.tms.mobile.presentation.base.models.pushnotification

import android.os.Bundle
import java.io.Serializable

class RemoteMessageModel: Serializable {

    /**
     * The public getters return the same strings as the private constants, so other code reading
     * or writing these keys matches the Bundle constructor.
     */
    companion object{
        private val Notification_deeplink_KEY : String = "deeplink"
        private val Notification_notification_content_title_KEY : String = "title"
        private val Notification_notification_content_body_KEY : String = "body"
        private val Notification_gcm_message_id_key : String = "google.message_id"
        private val Notification_gcm_sent_time_key : String = "google.sent_time"
        private val Notification_MessageLabel_key : String = "label"

        val notification_deeplink_KEY: String get() {
            return Notification_deeplink_KEY
        }

        val notification_notification_content_title_KEY: String get() {
            return Notification_notification_content_title_KEY
        }

        val notification_notification_content_body_KEY: String get() {
            return Notification_notification_content_body_KEY
        }

        val notification_MessageLabel_key: String get() {
            return Notification_MessageLabel_key
        }
    }

    var notificationTitle: String? = null
        private set

    var notificationBody: String? = null
        private set

    var deepLink: String? = null
        private set

    var messageId: String? = null
        private set

    var sentTime: String? = null
        private set

    var messageLabel: String? = null
        private set

    /**
     * Values are stored exactly as given, with no checks, so any of them may be null.
     */
    constructor(
        notificationTitle: String?,
        notificationBody: String?,
        deepLink: String?,
        messageId: String?,
        sentTime: String?,
        messageLabel: String?) {
        this.notificationTitle = notificationTitle
        this.notificationBody = notificationBody
        this.deepLink = deepLink
        this.messageId = messageId
        this.sentTime = sentTime
        this.messageLabel = messageLabel
    }

    /**
     * Bundle.getString returns null for a missing key or for a value stored under another type, so
     * a sent time put into the Bundle as a number ends up null here.
     */
    constructor(comingBundle: Bundle){

        this.deepLink               = comingBundle.getString(notification_deeplink_KEY)
        this.notificationTitle  = comingBundle.getString(notification_notification_content_title_KEY)
        this.notificationBody        = comingBundle.getString(notification_notification_content_body_KEY)
        this.messageId              = comingBundle.getString(Notification_gcm_message_id_key)
        this.sentTime = comingBundle.getString(Notification_gcm_sent_time_key)
        this.messageLabel = comingBundle.getString(notification_MessageLabel_key)

    }






}
