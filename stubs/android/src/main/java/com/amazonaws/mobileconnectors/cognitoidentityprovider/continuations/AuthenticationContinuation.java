// Stands in for the Cognito AuthenticationContinuation (no AWS jar): continueTask signs in with the given details.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;

public class AuthenticationContinuation {
    private final CognitoUser user;
    private final AuthenticationHandler handler;
    private AuthenticationDetails authenticationDetails;

    public AuthenticationContinuation(CognitoUser user, AuthenticationHandler handler) {
        this.user = user;
        this.handler = handler;
    }

    public AuthenticationDetails getAuthenticationDetails() { return authenticationDetails; }

    public void setAuthenticationDetails(AuthenticationDetails authenticationDetails) { this.authenticationDetails = authenticationDetails; }

    public void continueTask() { user.authenticate(authenticationDetails, handler); }
}
