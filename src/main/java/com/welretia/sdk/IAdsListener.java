package com.welretia.sdk;

/**
 * The game's reward callback.
 */
public interface IAdsListener {
    /**
     * Tests expect one call per reward video, and none when no video id is set.
     */
    void onAdsComplete();
}
