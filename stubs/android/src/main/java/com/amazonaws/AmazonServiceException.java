// Stands in for com.amazonaws.AmazonServiceException (no AWS jar): an error answered by the (local) service.
package com.amazonaws;

public class AmazonServiceException extends RuntimeException {
    private int statusCode;

    public AmazonServiceException(String errorMessage) { super(errorMessage); }

    public String getErrorMessage() { return getMessage(); }

    public int getStatusCode() { return statusCode; }

    public void setStatusCode(int statusCode) { this.statusCode = statusCode; }
}
