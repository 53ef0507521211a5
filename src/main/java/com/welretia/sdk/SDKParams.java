package com.welretia.sdk;

import java.util.Map;

/**
 * The module's settings, read from the game's key/value map. A key that is not there reads as
 * null, false and 0.
 */
public class SDKParams {
    private final Map<String, String> params;

    public SDKParams(Map<String, String> params) {
        this.params = params;
    }

    public String getString(String key) {
        return params.get(key);
    }

    public boolean getBoolean(String key) {
        // Only "true", in any case, reads as true; null or any other text reads as false.
        return Boolean.parseBoolean(params.get(key));
    }

    public int getInt(String key) {
        String value = params.get(key);
        // A value that is not a decimal int, an empty string included, throws
        // NumberFormatException.
        return value == null ? 0 : Integer.parseInt(value);
    }
}
