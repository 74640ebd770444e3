// Stands in for the Cognito identity credentials provider (no AWS jar): the local stub server checks the login token and names the identity.
package com.amazonaws.auth;

import android.content.Context;
import com.amazonaws.StubServer;
import com.amazonaws.regions.Regions;
import java.util.Map;

public class CognitoCachingCredentialsProvider {
    private final Regions region;
    private Map<String, String> logins;
    private String identityId;
    private int refreshThreshold;

    public CognitoCachingCredentialsProvider(Context context, String identityPoolId, Regions region) { this.region = region; }

    public CognitoCachingCredentialsProvider withLogins(Map<String, String> logins) {
        this.logins = logins;
        return this;
    }

    /** Asks the local server who the login token belongs to; throws when it is refused. Answers the identity id. */
    public String getCredentials() {
        if (identityId == null) refresh();
        return identityId;
    }

    public void refresh() {
        try {
            String user = StubServer.call("GET", "stub/cognito/user", logins.values().iterator().next(), null, null).get("username").getAsString();
            identityId = region.getName() + ":" + user;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void setRefreshThreshold(int refreshThreshold) { this.refreshThreshold = refreshThreshold; }

    public String getIdentityId() { return identityId; }
}
