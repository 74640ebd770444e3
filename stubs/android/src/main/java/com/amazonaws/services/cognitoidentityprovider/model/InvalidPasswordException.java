// Stands in for the Cognito user pool error InvalidPasswordException (no AWS jar); raised from the local server's "code".
package com.amazonaws.services.cognitoidentityprovider.model;

public class InvalidPasswordException extends com.amazonaws.AmazonServiceException {
    public InvalidPasswordException(String message) { super(message); }
}
