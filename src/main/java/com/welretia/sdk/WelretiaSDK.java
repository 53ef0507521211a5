package com.welretia.sdk;

/**
 * One shared instance that keeps the channel's activity callback and hands it the game
 * Activity's end.
 */
public class WelretiaSDK {
    private static WelretiaSDK instance;
    private IActivityCallback activityCallback;

    private WelretiaSDK() {
    }

    public static WelretiaSDK getInstance() {
        if (instance == null) {
            instance = new WelretiaSDK();
        }
        return instance;
    }

    public void setActivityCallback(IActivityCallback callback) {
        // A later call replaces the callback; null clears it.
        activityCallback = callback;
    }

    /**
     * Called from the game Activity's own onDestroy.
     */
    public void onDestroy() {
        // With no callback set, the game's onDestroy reaches nothing here.
        if (activityCallback != null) {
            activityCallback.onDestroy();
        }
    }
}
