// Stands in for the Cognito user pool error ExpiredCodeException (no AWS jar); raised from the local server's "code".
package com.amazonaws.services.cognitoidentityprovider.model;

public class ExpiredCodeException extends com.amazonaws.AmazonServiceException {
    public ExpiredCodeException(String message) { super(message); }
}
