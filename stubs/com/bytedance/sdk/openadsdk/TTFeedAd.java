// Stand-in for the mediated ad SDK, which no registry here serves: not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeManager;

/**
 * A template feed ad. It is shown once its view is on screen.
 */
public class TTFeedAd extends StandInAd {
    private MediationExpressRenderListener listener;

    TTFeedAd(Context context, AdSlot slot) {
        super(context, slot, 0xFF2E7D32);
    }

    public MediationNativeManager getMediationManager() {
        return () -> true;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public View getAdView() {
        return view;
    }

    public void render() {
        listener.onRenderSuccess(view, slot.width, slot.height, true);
        // A view's posts run once it is attached to a window.
        view.post(listener::onAdShow);
    }

    @Override
    void onClick() {
        listener.onAdClick();
    }
}
