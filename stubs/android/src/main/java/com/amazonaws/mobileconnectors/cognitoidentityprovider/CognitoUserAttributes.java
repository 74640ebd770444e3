// Stands in for the Cognito user attributes (no AWS jar).
package com.amazonaws.mobileconnectors.cognitoidentityprovider;

import java.util.HashMap;
import java.util.Map;

public class CognitoUserAttributes {
    private final Map<String, String> attributes = new HashMap<>();

    public void addAttribute(String name, String value) { attributes.put(name, value); }

    public Map<String, String> getAttributes() { return attributes; }
}
