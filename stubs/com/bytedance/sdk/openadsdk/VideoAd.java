// Stand-in for the mediated ad SDK, which no registry here serves: not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * A full-screen video ad: shown over the activity's content, it plays to the end at once. A click
 * is a click on its bar; a long press closes it.
 */
abstract class VideoAd extends StandInAd {
    Listener listener;

    VideoAd(Context context, AdSlot slot, int colour) {
        super(context, slot, colour);
    }

    void show(Activity activity) {
        activity.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
        // Playback completes at once on show here; the real SDK reports completion when the video
        // ends.
        listener.onVideoComplete();
    }

    @Override
    void onClick() {
        listener.onAdVideoBarClick();
    }

    @Override
    void onLongPress() {
        removeView();
        listener.onAdClose();
    }

    interface Listener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
