// Stands in for the Cognito user pool error InvalidParameterException (no AWS jar); raised from the local server's "code".
package com.amazonaws.services.cognitoidentityprovider.model;

public class InvalidParameterException extends com.amazonaws.AmazonServiceException {
    public InvalidParameterException(String message) { super(message); }
}
