// Stands in for the Cognito user pool error InvalidLambdaResponseException (no AWS jar); raised from the local server's "code".
package com.amazonaws.services.cognitoidentityprovider.model;

public class InvalidLambdaResponseException extends com.amazonaws.AmazonServiceException {
    public InvalidLambdaResponseException(String message) { super(message); }
}
