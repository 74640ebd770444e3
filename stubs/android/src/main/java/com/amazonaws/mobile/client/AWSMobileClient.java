// Stands in for com.amazonaws.mobile.client.AWSMobileClient (no AWS jar): the user state comes from the cached Cognito session.
package com.amazonaws.mobile.client;

import android.content.Context;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;

public class AWSMobileClient {
    private static AWSMobileClient instance;
    private AWSConfiguration configuration;

    public static synchronized AWSMobileClient getInstance() {
        if (instance == null) instance = new AWSMobileClient();
        return instance;
    }

    public void initialize(Context context, Callback<UserStateDetails> callback) {
        configuration = new AWSConfiguration();
        // Any cached id token, even an expired one, gives SIGNED_IN; the SDK also has states for
        // invalid tokens.
        boolean signedIn = context.getSharedPreferences(CognitoUserPool.PREFS, Context.MODE_PRIVATE).contains("idToken");
        callback.onResult(new UserStateDetails(signedIn ? "SIGNED_IN" : "SIGNED_OUT"));
    }

    public AWSConfiguration getConfiguration() { return configuration; }
}
