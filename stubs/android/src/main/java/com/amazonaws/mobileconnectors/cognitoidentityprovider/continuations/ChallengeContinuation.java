// Stands in for the Cognito ChallengeContinuation (no AWS jar); the local server sets no challenges.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

public interface ChallengeContinuation {
}
