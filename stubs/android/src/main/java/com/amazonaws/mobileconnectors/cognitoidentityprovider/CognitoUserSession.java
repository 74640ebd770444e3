// Stands in for the Cognito user session (no AWS jar): tokens issued by the local stub server.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoUserToken;

public class CognitoUserSession {
    private final CognitoUserToken idToken, accessToken, refreshToken;

    public CognitoUserSession(CognitoUserToken idToken, CognitoUserToken accessToken, CognitoUserToken refreshToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public CognitoUserToken getIdToken() { return idToken; }

    public CognitoUserToken getAccessToken() { return accessToken; }

    public CognitoUserToken getRefreshToken() { return refreshToken; }
}
