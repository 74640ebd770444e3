// Stands in for the Cognito user pool error UserNotFoundException (no AWS jar); raised from the local server's "code".
package com.amazonaws.services.cognitoidentityprovider.model;

public class UserNotFoundException extends com.amazonaws.AmazonServiceException {
    public UserNotFoundException(String message) { super(message); }
}
