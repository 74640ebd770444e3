/*
 * Builds the configuration map from compile-time constants: flat string-keyed entries plus two
 * nested maps of stream settings that share the same key set. readConfigurations builds a new map
 * on every call. Other classes read these entries by the same key strings, so renaming a key here
 * breaks their lookups.
 */
package com.ralbebex.tms.mobile.common.config.providers

import com.ralbebex.tms.mobile.ConstantsConfig
import com.evratec.mobile.configurations.IConfigurationProvider

class ConstantsConfigProvider : IConfigurationProvider {

    override fun readConfigurations(): Map<String, Any> {
        return parseConfigFile()
    }

    //region Private Methods

    private fun parseConfigFile() :Map<String, Any> {
        // A new HashMap per call means no two callers share the same returned map.
        val configValues = HashMap<String, Any>()

        // These keys must match the strings NetworkClientConfiguration passes to getString.
        configValues["authotization_api_url"] = ConstantsConfig.authotization_api_url
        configValues["shipping_api_url"] = ConstantsConfig.shipping_api_url
        configValues["onboarding_api_url"] = ConstantsConfig.onboarding_api_url
        configValues["transportation_api_url"] = ConstantsConfig.transportation_api_url
        configValues["wms_api_url"] = ConstantsConfig.wms_api_url
        configValues["operations_api_url"] = ConstantsConfig.operations_api_url
        configValues["tms_reporting_api_url"] = ConstantsConfig.tms_reporting_api_url

        configValues["cognito_app_client_id"] = ConstantsConfig.cognito_app_client_id
        configValues["cognito_app_client_secret"] = ConstantsConfig.cognito_app_client_secret
        configValues["cognito_region"] = ConstantsConfig.cognito_region
        // The map key and the constant name differ here, so search by the key string when tracing
        // this value.
        configValues["cognito_user_pool_id"] = ConstantsConfig.cognito_pool_id
        configValues["cognito_identity_pool_id"] = ConstantsConfig.cognito_identity_pool_id
        configValues["cognito_identity_provider_id"] = ConstantsConfig.cognito_identity_provider_id

        // The reachability probe appends generate_204 to this same baseUrl constant.
        configValues["base_url"] = ConstantsConfig.baseUrl
        // NetworkClientConfiguration reads this entry with getLong.
        configValues["connection_timeout"] = ConstantsConfig.connectionTimeOut

        configValues["settings_sns_525k"] = ConstantsConfig.settings_sns_525k


        // Firehose analytic
        val analyticStream = HashMap<String, Any>()
        // Each nested map is stored as a single value, so readers must fetch awsFirehoseAnalytic
        // or awsFirehoseLogging first and then look inside it for these keys.
        analyticStream["streamName"] = ConstantsConfig.awsFirehoseAnalytic_streamName
        analyticStream["isEnabled"] = ConstantsConfig.awsFirehoseAnalytic_isEnabled
        analyticStream["timeInterval"] = ConstantsConfig.awsFirehoseAnalytic_timeInterval
        analyticStream["identityPoolId"] = ConstantsConfig.awsFirehoseAnalytic_identityPoolId
        analyticStream["clientKey"] = ConstantsConfig.awsFirehoseAnalytic_clientKey
        analyticStream["diskByteLimit"] = ConstantsConfig.awsFirehoseAnalytic_diskByteLimit
        configValues["awsFirehoseAnalytic"]  = analyticStream

        //Firehose logging
        val loggingStream = HashMap<String, Any>()
        loggingStream["streamName"] = ConstantsConfig.awsFirehoseLogging_streamName
        loggingStream["isEnabled"] = ConstantsConfig.awsFirehoseLogging_isEnabled
        loggingStream["timeInterval"] = ConstantsConfig.awsFirehoseLogging_timeInterval
        loggingStream["identityPoolId"] = ConstantsConfig.awsFirehoseLogging_identityPoolId
        loggingStream["clientKey"] = ConstantsConfig.awsFirehoseLogging_clientKey
        loggingStream["diskByteLimit"] = ConstantsConfig.awsFirehoseLogging_diskByteLimit

        configValues["awsFirehoseLogging"]  = loggingStream

        configValues["sentry_dsn"] = ConstantsConfig.sentry_dsn
        configValues["eligible_domain"] = ConstantsConfig.eligible_domain
        // NetworkHeaderProvider reads this as the app origin header value.
        configValues["origin"] = ConstantsConfig.origin
        configValues["mixpanel_token"] = ConstantsConfig.mixpanel_token
        return configValues
    }

    //endregion
}
