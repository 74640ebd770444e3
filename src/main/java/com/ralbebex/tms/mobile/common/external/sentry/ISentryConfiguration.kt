/*
 * Sentry connection key, release name and environment that SentryManager applies during setup.
 */
package com.ralbebex.tms.mobile.common.external.sentry

interface ISentryConfiguration {
    val DNS : String
    val release : String
    val environment: String
}
