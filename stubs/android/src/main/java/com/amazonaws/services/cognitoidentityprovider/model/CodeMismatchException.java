// Stands in for the Cognito user pool error CodeMismatchException (no AWS jar); raised from the local server's "code".
package com.amazonaws.services.cognitoidentityprovider.model;

public class CodeMismatchException extends com.amazonaws.AmazonServiceException {
    public CodeMismatchException(String message) { super(message); }
}
