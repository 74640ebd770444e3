// Stands in for the Cognito AuthenticationDetails (no AWS jar): user name and password sent to the local server.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import java.util.Map;

public class AuthenticationDetails {
    private final String userId, password;

    public AuthenticationDetails(String userId, String password, Map<String, String> validationData) {
        this.userId = userId;
        this.password = password;
    }

    public String getUserId() { return userId; }

    public String getPassword() { return password; }
}
