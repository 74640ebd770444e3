// Stands in for the Cognito MultiFactorAuthenticationContinuation (no AWS jar); the local server asks no MFA code.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

public interface MultiFactorAuthenticationContinuation {
}
