/*
 * Initializes the Sentry client once at construction with the configured key, release and
 * environment. It then forwards throwables, messages and one named event type to that client.
 */
package com.ralbebex.tms.mobile.common.external.sentry

import android.content.Context

import io.sentry.Sentry
import io.sentry.android.AndroidSentryClientFactory
import io.sentry.event.Event
import io.sentry.event.EventBuilder

import javax.inject.Singleton

@Singleton
class SentryManager(
    appContext: Context,
    sentryConfiguration: ISentryConfiguration
) {

    init {
        // Sentry.init must run first, because getStoredClient returns the client it creates, and
        // that client then receives the release and environment.
        Sentry.init(sentryConfiguration.DNS, AndroidSentryClientFactory(appContext))
        Sentry.getStoredClient().release = sentryConfiguration.release
        Sentry.getStoredClient().environment = sentryConfiguration.environment
    }

    fun captureThrowable(throwable: Throwable) {
        Sentry.capture(throwable)
    }

    fun captureMessage(message: String) {
        Sentry.capture(message)
    }

    fun captureEvent(name: String, params: Map<String, Any>) {
        // The match ignores case. "Something_Went_Wrong" is captured at ERROR level with each
        // param as an extra, while any other name is dropped.
        if (name.toUpperCase() == "something_went_wrong".toUpperCase()) {
            val extra = EventBuilder().withMessage(name).withLevel(Event.Level.ERROR)

            for (entry in params.entries) {
                extra.withExtra(entry.key, entry.value)
            }

            Sentry.capture(extra)
        }
    }

}
