// Stands in for com.amazonaws.mobile.client.UserStateDetails (no AWS jar).
package com.amazonaws.mobile.client;

public class UserStateDetails {
    private final String userState;

    public UserStateDetails(String userState) { this.userState = userState; }

    public String getUserState() { return userState; }
}
