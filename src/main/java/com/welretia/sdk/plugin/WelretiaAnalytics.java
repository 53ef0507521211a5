package com.welretia.sdk.plugin;

import android.util.Log;

import java.util.Map;

/**
 * Reports events. There is no analytics service here, so events land in the log under the tag
 * WelretiaAnalytics.
 */
public class WelretiaAnalytics {
    private static final String TAG = "WelretiaAnalytics";
    private static WelretiaAnalytics instance;

    private WelretiaAnalytics() {
    }

    public static WelretiaAnalytics getInstance() {
        if (instance == null) {
            instance = new WelretiaAnalytics();
        }
        return instance;
    }

    public void event(String name, Map<String, Object> params) {
        // Tests count events by the prefix "name ", so the space after the name must stay.
        Log.i(TAG, name + " " + params);
    }
}
