/*
 * Meets the AWSCognitoConfig contract by reading each Cognito setting from IConfigurations under
 * snake_case keys on every access. These settings are the app client id and secret, the identity
 * and user pool ids, the region, the identity provider id and an SNS id. No value is cached, so
 * each read reflects the current contents of the store.
 */
package com.ralbebex.tms.mobile.common.config.membership

import com.quataro.mobile.membership.data.services.authentication.AWSCognitoConfig
import com.evratec.mobile.configurations.IConfigurations
import javax.inject.Singleton

@Singleton
class AppAWSCognitoConfig(
    private val configurations: IConfigurations
) : AWSCognitoConfig {

    override val cognitoAppClientId: String
        get() = configurations.getString("cognito_app_client_id")

    override val cognitoAppClientSecret: String
        get() = configurations.getString("cognito_app_client_secret")

    override val cognitoIdentityPoolId: String
        get() = configurations.getString("cognito_identity_pool_id")

    override val cognitoRegion: String
        get() = configurations.getString("cognito_region")

    override val cognitoUserPoolId: String
        get() = configurations.getString("cognito_user_pool_id")

    override val cognitoIdentityProviderId: String
        get() = configurations.getString("cognito_identity_provider_id")

    /**
     * Backticks are needed because a Kotlin identifier cannot start with a digit.
     */
    override val `525kSNSId`: String
        get() = configurations.getString("settings_sns_525k")
}
