/*
 * Supplies the Sentry settings: the DSN comes from the configuration store, the environment label
 * is built from fixed flavor and build type strings, and the release is a fixed string.
 */
package com.ralbebex.tms.mobile.common.config.external.sentry

import com.ralbebex.tms.mobile.common.external.sentry.ISentryConfiguration
import com.evratec.mobile.configurations.IConfigurations

class SentryConfiguration(
    private val configurations: IConfigurations
) : ISentryConfiguration {
    override val DNS: String
        get() = configurations.getString("sentry_dsn")
    override val environment: String
        get() {
            // Flavor and build type of this build
            val flavor = "production"
            val buildType = "release"
            // Flavor is matched ignoring case: dev gives Dev, staging gives Staging, and anything
            // else gives Production.
            val flavorName = if (flavor.equals("dev", ignoreCase = true)) {
                "Dev"
            } else if (flavor.equals("staging", ignoreCase = true)) {
                "Staging"
            } else {
                "Production"
            }
            val buildTypeName = if (buildType.equals("debug", ignoreCase = true)) {
                "Debug"
            } else {
                ""
            }
            // With flavor production and build type release, buildTypeName is empty, so
            // "Production " trims to "Production"; flavor dev with build type debug would give
            // "Dev Debug".
            return "$flavorName $buildTypeName".trim()
        }
    override val release: String
        get() = "1.0.15"
}
