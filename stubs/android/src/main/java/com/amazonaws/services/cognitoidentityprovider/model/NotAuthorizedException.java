// Stands in for the Cognito user pool error NotAuthorizedException (no AWS jar); raised from the local server's "code".
package com.amazonaws.services.cognitoidentityprovider.model;

public class NotAuthorizedException extends com.amazonaws.AmazonServiceException {
    public NotAuthorizedException(String message) { super(message); }
}
