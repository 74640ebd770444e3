// Stands in for the Cognito user pool error UserNotConfirmedException (no AWS jar); raised from the local server's "code".
package com.amazonaws.services.cognitoidentityprovider.model;

public class UserNotConfirmedException extends com.amazonaws.AmazonServiceException {
    public UserNotConfirmedException(String message) { super(message); }
}
