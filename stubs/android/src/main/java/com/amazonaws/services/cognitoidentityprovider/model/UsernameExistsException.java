// Stands in for the Cognito user pool error UsernameExistsException (no AWS jar); raised from the local server's "code".
package com.amazonaws.services.cognitoidentityprovider.model;

public class UsernameExistsException extends com.amazonaws.AmazonServiceException {
    public UsernameExistsException(String message) { super(message); }
}
