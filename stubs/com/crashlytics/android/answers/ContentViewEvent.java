// Stand-in for Answers (ContentViewEvent): the attributes of a content-view event.
package com.crashlytics.android.answers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps only the three content attributes, in order; the public event also takes custom
 * attributes.
 */
public class ContentViewEvent {
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public ContentViewEvent putContentId(String contentId) {
        attributes.put("contentId", contentId);
        return this;
    }

    public ContentViewEvent putContentName(String contentName) {
        attributes.put("contentName", contentName);
        return this;
    }

    public ContentViewEvent putContentType(String contentType) {
        attributes.put("contentType", contentType);
        return this;
    }

    @Override
    public String toString() {
        return "ContentViewEvent" + attributes;
    }
}
