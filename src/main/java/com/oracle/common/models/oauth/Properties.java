package com.oracle.common.models.oauth;

import com.google.gson.annotations.SerializedName;

/**
 * One key/value pair of the session info "properties" list. The key "displayname" carries the
 * user's login name.
 */
public class Properties {

    @SerializedName("key")
    private String key;

    @SerializedName("value")
    private String value;

    public Properties() {
    }

    public Properties(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
