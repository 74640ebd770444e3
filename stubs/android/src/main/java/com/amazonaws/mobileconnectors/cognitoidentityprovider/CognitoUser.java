// Stands in for the Cognito user (no AWS jar): sign-in and details go to the local stub server; callbacks of *InBackground come on the main thread.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.StubServer;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.ForgotPasswordHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

public class CognitoUser {
    private final CognitoUserPool pool;
    private final String userId;

    CognitoUser(CognitoUserPool pool, String userId) {
        this.pool = pool;
        this.userId = userId;
    }

    public String getUserId() { return userId; }

    /** The cached session when valid, else one renewed with the cached refresh token, else asks the handler for details and signs in. */
    public void getSessionInBackground(AuthenticationHandler handler) {
        CognitoUserSession cached = pool.cachedSession(userId);
        String refreshToken = pool.refreshToken(userId);
        if (cached != null) StubServer.main(() -> handler.onSuccess(cached, null));
        else if (refreshToken == null) askDetails(handler);
        else StubServer.background(() -> {
            try {
                JsonObject body = new JsonObject();
                body.addProperty("refreshToken", refreshToken);
                signedIn(userId, StubServer.postJson("stub/cognito/refresh", body), handler);
            } catch (Exception e) {
                askDetails(handler);
            }
        });
    }

    private void askDetails(AuthenticationHandler handler) {
        StubServer.main(() -> handler.getAuthenticationDetails(new AuthenticationContinuation(this, handler), userId));
    }

    private void signedIn(String name, JsonObject tokens, AuthenticationHandler handler) {
        pool.cache(name, tokens);
        CognitoUserSession session = pool.cachedSession(name);
        StubServer.main(() -> handler.onSuccess(session, null));
    }

    /** Run by AuthenticationContinuation.continueTask. */
    public void authenticate(AuthenticationDetails details, AuthenticationHandler handler) {
        StubServer.background(() -> {
            try {
                JsonObject body = new JsonObject();
                body.addProperty("username", details.getUserId());
                body.addProperty("password", details.getPassword());
                signedIn(details.getUserId(), StubServer.postJson("stub/cognito/signin", body), handler);
            } catch (Exception e) {
                StubServer.main(() -> handler.onFailure(e));
            }
        });
    }

    public void getDetailsInBackground(GetDetailsHandler handler) {
        StubServer.background(() -> {
            try {
                CognitoUserSession session = pool.cachedSession(userId);
                if (session == null) throw new NotAuthorizedException("User is not authenticated");
                JsonObject user = StubServer.call("GET", "stub/cognito/user", session.getIdToken().getJWTToken(), null, null);
                CognitoUserAttributes attributes = new CognitoUserAttributes();
                for (Map.Entry<String, JsonElement> a : user.getAsJsonObject("attributes").entrySet())
                    attributes.addAttribute(a.getKey(), a.getValue().getAsString());
                StubServer.main(() -> handler.onSuccess(new CognitoUserDetails(attributes)));
            } catch (Exception e) {
                StubServer.main(() -> handler.onFailure(e));
            }
        });
    }

    /**
     * Always fails on the main thread with a service error; the SDK instead starts a reset and
     * asks the handler for the code it sent.
     */
    public void forgotPasswordInBackground(ForgotPasswordHandler handler) { unsupported("password reset codes", handler::onFailure); }

    /**
     * Fails the same way rather than setting the new password with the code, as the SDK does.
     */
    public void confirmPasswordInBackground(String verificationCode, String newPassword, ForgotPasswordHandler handler) {
        unsupported("password reset codes", handler::onFailure);
    }

    /**
     * Fails without confirming the user; the SDK confirms the sign-up with the code and calls
     * onSuccess.
     */
    public void confirmSignUpInBackground(String confirmationCode, boolean forcedAliasCreation, GenericHandler handler) {
        unsupported("sign-up codes (it confirms users at sign-up)", handler::onFailure);
    }

    private static void unsupported(String what, java.util.function.Consumer<Exception> onFailure) {
        StubServer.main(() -> onFailure.accept(new AmazonServiceException("The local stub server sends no " + what)));
    }

    public void signOut() { pool.clear(userId); }
}
