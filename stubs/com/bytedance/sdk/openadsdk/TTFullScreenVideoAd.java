// Stand-in for the mediated ad SDK, which no registry here serves: not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;

public class TTFullScreenVideoAd extends VideoAd {
    TTFullScreenVideoAd(Context context, AdSlot slot) {
        super(context, slot, 0xFF37474F);
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        show(activity);
    }

    public interface FullScreenVideoAdInteractionListener extends Listener {
    }
}
