// Stands in for the Cognito ForgotPasswordContinuation (no AWS jar); the local server sends no reset codes, so none is created.
package com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations;

public interface ForgotPasswordContinuation {
    void setVerificationCode(String verificationCode);

    void setPassword(String password);

    void continueTask();
}
