/*
 * Checks that Configurations merges its providers key by key. The later provider's network map
 * replaces only baseUrl and keeps connectionTimeOut. Dotted paths reach values inside nested maps.
 */
package com.evratec.mobile.configurations

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.ralbebex.tms.mobile.host.AppTestRunner

@RunWith(AppTestRunner::class)
class ConfigurationsTest {

    private fun provider(map: Map<String, Any>) = object : IConfigurationProvider {
        override fun readConfigurations() = map
    }

    @Test
    fun laterProvidersOverrideKeyByKeyAndPathsWalkNestedMaps() {
        val configurations = Configurations()
        configurations.addProvider(provider(mutableMapOf(
            "network" to mutableMapOf<String, Any>("baseUrl" to "http://a/", "connectionTimeOut" to 30),
            "firehose" to mutableMapOf<String, Any>("isEnabled" to 1))))
        configurations.addProvider(provider(mapOf("network" to mapOf("baseUrl" to "http://b/"))))
        configurations.readConfigurations()

        assertEquals("http://b/", configurations.getString("network.baseUrl"))
        // 30 was stored as an Int and is read back as a Long.
        assertEquals(30L, configurations.getLong("network.connectionTimeOut"))
        // The doubled dot still finds isEnabled, so an empty path segment is expected to be
        // skipped.
        assertEquals(1, configurations.getInt("firehose..isEnabled"))
        // A missing key reads as 0 instead of failing.
        assertEquals(0L, configurations.getLong("network.missing"))
    }
}
