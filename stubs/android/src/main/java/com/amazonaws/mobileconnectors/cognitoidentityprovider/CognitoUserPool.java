// Stands in for the Cognito user pool client (no AWS jar): users live on the local stub server; the signed-in session is cached in SharedPreferences.
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import android.content.Context;
import android.content.SharedPreferences;
import com.amazonaws.StubServer;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoUserToken;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.Date;
import java.util.Map;

public class CognitoUserPool {
    public static final String PREFS = "stub_cognito";
    final SharedPreferences prefs;

    /**
     * userPoolId, clientId, clientSecret and region are ignored; the SDK uses them to reach that
     * pool, while this stub always goes to the local server and one preferences file.
     */
    public CognitoUserPool(Context context, String userPoolId, String clientId, String clientSecret, Regions region) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public CognitoUser getUser(String userId) { return new CognitoUser(this, userId); }

    /** The last signed-in user, or a user without id when none is cached. */
    public CognitoUser getCurrentUser() { return new CognitoUser(this, prefs.getString("username", null)); }

    /**
     * validationData is dropped rather than sent with the sign-up, as the SDK sends it.
     */
    public void signUpInBackground(String userId, String password, CognitoUserAttributes attributes,
                                   Map<String, String> validationData, SignUpHandler handler) {
        StubServer.background(() -> {
            try {
                JsonObject body = new JsonObject();
                body.addProperty("username", userId);
                body.addProperty("password", password);
                body.add("attributes", new Gson().toJsonTree(attributes.getAttributes()));
                SignUpResult result = new SignUpResult(StubServer.postJson("stub/cognito/signup", body).get("confirmed").getAsBoolean());
                StubServer.main(() -> handler.onSuccess(getUser(userId), result));
            } catch (Exception e) {
                StubServer.main(() -> handler.onFailure(e));
            }
        });
    }

    /** The cached session of this user while its id token is unexpired, else null. */
    CognitoUserSession cachedSession(String userId) {
        long expiration = prefs.getLong("expiration", 0);
        if (userId == null || !userId.equals(prefs.getString("username", null)) || expiration <= System.currentTimeMillis()) return null;
        return new CognitoUserSession(new CognitoUserToken(prefs.getString("idToken", null), new Date(expiration)),
                new CognitoUserToken(prefs.getString("accessToken", null), null),
                new CognitoUserToken(prefs.getString("refreshToken", null), null));
    }

    String refreshToken(String userId) {
        return userId != null && userId.equals(prefs.getString("username", null)) ? prefs.getString("refreshToken", null) : null;
    }

    void cache(String userId, JsonObject tokens) {
        long expiration = System.currentTimeMillis() + tokens.get("expiresIn").getAsLong() * 1000;
        prefs.edit().putString("username", userId).putString("idToken", tokens.get("idToken").getAsString())
                .putString("accessToken", tokens.get("accessToken").getAsString())
                .putString("refreshToken", tokens.get("refreshToken").getAsString())
                .putLong("expiration", expiration).apply();
    }

    void clear(String userId) {
        if (userId != null && userId.equals(prefs.getString("username", null))) prefs.edit().clear().apply();
    }
}
