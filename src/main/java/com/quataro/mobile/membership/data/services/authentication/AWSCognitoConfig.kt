/*
 * Supplies the Cognito settings; AWSCognitoClient reads the pool id, client id, secret and region
 * from it.
 */
package com.quataro.mobile.membership.data.services.authentication

interface AWSCognitoConfig {
    val cognitoUserPoolId: String
    val cognitoAppClientId: String?
    val cognitoAppClientSecret: String?
    val cognitoRegion: String
    val `525kSNSId`: String?
    val cognitoIdentityPoolId: String?
    val cognitoIdentityProviderId: String?
}
