// Stands in for the Cognito id/access/refresh token classes (no AWS jar).
package com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens;

import java.util.Date;

public class CognitoUserToken {
    private final String token;
    private final Date expiration;

    public CognitoUserToken(String token, Date expiration) {
        this.token = token;
        this.expiration = expiration;
    }

    public String getJWTToken() { return token; }

    public String getToken() { return token; }

    public Date getExpiration() { return expiration; }
}
