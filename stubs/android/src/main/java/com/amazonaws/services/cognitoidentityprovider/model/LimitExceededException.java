// Stands in for the Cognito user pool error LimitExceededException (no AWS jar); raised from the local server's "code".
package com.amazonaws.services.cognitoidentityprovider.model;

public class LimitExceededException extends com.amazonaws.AmazonServiceException {
    public LimitExceededException(String message) { super(message); }
}
