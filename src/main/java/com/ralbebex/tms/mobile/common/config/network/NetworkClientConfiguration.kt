/*
 * Exposes the networking client's base URLs and connection timeout by looking up fixed keys in the
 * injected configurations, storing no values of its own.
 */
package com.ralbebex.tms.mobile.common.config.network

import com.evratec.mobile.configurations.IConfigurations
import com.evratec.mobile.networking.INetworkClientConfiguration
import javax.inject.Singleton

@Singleton
class NetworkClientConfiguration(private val configurations: IConfigurations) : INetworkClientConfiguration {
    /**
     * Each getter reads the configuration again on every access, so nothing is cached here, and
     * each key string must match one written by the configuration provider.
     */
    override val authorizationBaseUrl: String
        get() = configurations.getString("authotization_api_url")
    override val onboardingBaseUrl: String
        get() = configurations.getString("onboarding_api_url")
    override val transportationBaseUrl: String
        get() = configurations.getString("transportation_api_url")
    override val warehouseMobileBaseUrl: String
        get() = configurations.getString("wms_api_url")
    override val fullWarehouseMobileBaseUrl: String
        get() = configurations.getString("wms_api_url")
    override val operationsMobileBaseUrl: String
        get() = configurations.getString("operations_api_url")
    override val shippingBaseUrl: String
        get() = configurations.getString("shipping_api_url")
    override val tmsReportingBaseUrl: String
        get() = configurations.getString("tms_reporting_api_url")
    /**
     * Read with getLong, so the value stored under connection_timeout must be readable as a Long.
     */
    override val timeout: Long
        get() = configurations.getLong("connection_timeout")

}
