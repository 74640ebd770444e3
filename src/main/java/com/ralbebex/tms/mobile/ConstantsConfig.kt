/*
 * Holds the app's fixed settings in one object, initialized on first access. Every service URL is
 * the base URL with a path segment appended. The base comes from the stubs.server.url system
 * property when it is set, else from a loopback default. The identity, Firehose, crash-reporting
 * and tracking values are fixed literals.
 */
package com.ralbebex.tms.mobile

/**
 * The app's settings, read by ConstantsConfigProvider. Every service URL points at the local stub
 * server (system property stubs.server.url); no value leads to an outside service.
 */
object ConstantsConfig {
    val baseUrl: String = System.getProperty("stubs.server.url", "http://127.0.0.1:8089/")!!
    val authotization_api_url = baseUrl + "auth/"
    val onboarding_api_url = baseUrl + "onboarding/"
    val transportation_api_url = baseUrl + "transportation/"
    val operations_api_url = baseUrl + "operations/"
    val tms_reporting_api_url = baseUrl + "reporting/"
    val shipping_api_url = baseUrl + "shipping/"
    val wms_api_url = baseUrl + "wms/"
    val connectionTimeOut: Long = 30

    val cognito_app_client_id = "local-client"
    val cognito_app_client_secret = ""
    val cognito_region = "us-east-1"
    val cognito_pool_id = "us-east-1_local"
    val cognito_identity_pool_id = "us-east-1:local"
    val cognito_identity_provider_id = "local"
    val settings_sns_525k = ""

    val awsFirehoseAnalytic_streamName = ""
    val awsFirehoseAnalytic_isEnabled: Int = 0
    val awsFirehoseAnalytic_timeInterval: Long = 60
    val awsFirehoseAnalytic_identityPoolId = ""
    val awsFirehoseAnalytic_clientKey = ""
    /**
     * 1048576 is 1024 × 1024. The logging stream below uses the same disk limit.
     */
    val awsFirehoseAnalytic_diskByteLimit: Long = 1048576
    val awsFirehoseLogging_streamName = ""
    val awsFirehoseLogging_isEnabled: Int = 0
    val awsFirehoseLogging_timeInterval: Long = 60
    val awsFirehoseLogging_identityPoolId = ""
    val awsFirehoseLogging_clientKey = ""
    val awsFirehoseLogging_diskByteLimit: Long = 1048576

    val sentry_dsn = ""
    val mixpanel_token = ""
    val eligible_domain = "TMS"
    val origin = "driver-app"
    val dropoff_geofence_radius = 100.0
}
