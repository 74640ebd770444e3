/*
 * Base URLs for each backend service plus a timeout, passed through NetworkClientsManager into
 * RetrofitNetworkClient; any URL may be null.
 */
package com.evratec.mobile.networking

interface INetworkClientConfiguration {
    val authorizationBaseUrl: String?
    val fullWarehouseMobileBaseUrl: String?
    val operationsMobileBaseUrl: String?
    val warehouseMobileBaseUrl: String?
    val shippingBaseUrl: String?
    val transportationBaseUrl: String?
    val onboardingBaseUrl: String?
    val tmsReportingBaseUrl: String?
    val timeout: Long
}
