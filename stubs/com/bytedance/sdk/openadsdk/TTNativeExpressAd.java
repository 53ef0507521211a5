// Stand-in for the mediated ad SDK, which no registry here serves: not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * A template banner. It is shown once its view is on screen.
 */
public class TTNativeExpressAd extends StandInAd {
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        super(context, slot, 0xFF1565C0);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public void render() {
        listener.onRenderSuccess(view, slot.width, slot.height);
        // A view's posts run once it is attached to a window.
        view.post(() -> {
            if (listener != null) {
                listener.onAdShow(view, 0);
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public void destroy() {
        removeView();
        listener = null;
        dislike = null;
    }

    @Override
    void onClick() {
        listener.onAdClicked(view, 0);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
