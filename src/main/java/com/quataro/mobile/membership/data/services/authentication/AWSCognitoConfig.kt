package com.quataro.mobile.membership.data.services.authentication

/**
 * Supplies the Cognito settings that AWSCognitoClient reads when it builds its user pool.
 */
interface AWSCognitoConfig {
    /**
     * User pool id and region are non-null; the other values may be null.
     */
    fun getCognitoUserPoolId(): String
    fun getCognitoAppClientId(): String?
    fun getCognitoAppClientSecret(): String?
    fun getCognitoRegion(): String
    fun get525kSNSId(): String?
    fun getCognitoIdentityPoolId(): String?
    fun getCognitoIdentityProviderId(): String?
}
