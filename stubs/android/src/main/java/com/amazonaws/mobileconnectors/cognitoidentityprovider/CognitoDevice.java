// Stands in for the Cognito device (no AWS jar); the local server remembers no devices, so none is ever given.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

public class CognitoDevice {
    private CognitoDevice() {}
}
