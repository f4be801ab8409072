// Stand-in for Answers (LoginEvent): the attributes of a login event.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * As in ContentViewEvent, custom attributes are missing here.
 */
public class LoginEvent {
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public LoginEvent putMethod(String loginMethod) {
        attributes.put("method", loginMethod);
        return this;
    }

    public LoginEvent putSuccess(boolean loginSucceeded) {
        attributes.put("success", loginSucceeded);
        return this;
    }

    @Override
    public String toString() {
        return "LoginEvent" + attributes;
    }
}
