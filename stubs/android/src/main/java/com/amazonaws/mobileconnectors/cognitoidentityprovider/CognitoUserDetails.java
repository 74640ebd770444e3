// Stands in for the Cognito user details (no AWS jar).
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

public class CognitoUserDetails {
    private final CognitoUserAttributes attributes;

    public CognitoUserDetails(CognitoUserAttributes attributes) { this.attributes = attributes; }

    public CognitoUserAttributes getAttributes() { return attributes; }
}
