// Stands in for the Cognito SignUpResult (no AWS jar): whether the local server confirmed the new user.
package com.amazonaws.services.cognitoidentityprovider.model;

public class SignUpResult {
    private final boolean userConfirmed;

    public SignUpResult(boolean userConfirmed) { this.userConfirmed = userConfirmed; }

    public boolean isUserConfirmed() { return userConfirmed; }
}
