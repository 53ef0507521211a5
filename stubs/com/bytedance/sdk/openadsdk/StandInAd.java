// Stand-in for the mediated ad SDK, which no registry here serves: not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * What every ad shares: a placeholder view in the ad's colour that shows "Ad" and the slot's code
 * id. A click on it is the ad's click; a long press picks the first dislike reason.
 */
abstract class StandInAd {
    static final String DISLIKE_REASON = "not interested";
    final AdSlot slot;
    final TextView view;
    TTAdDislike.DislikeInteractionCallback dislike;

    StandInAd(Context context, AdSlot slot, int colour) {
        this.slot = slot;
        view = new TextView(context);
        view.setText("Ad " + slot.codeId);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setPadding(24, 24, 24, 24);
        view.setOnClickListener(v -> onClick());
        view.setOnLongClickListener(v -> {
            onLongPress();
            return true;
        });
    }

    abstract void onClick();

    void onLongPress() {
        if (dislike != null) {
            dislike.onShow();
            dislike.onSelected(0, DISLIKE_REASON, false);
        }
    }

    void removeView() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
