// Stand-in for the mediated ad SDK, which no registry here serves: not the real SDK.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * A reward video: at its end the reward is verified and arrives.
 */
public class TTRewardVideoAd extends VideoAd {
    private RewardAdInteractionListener rewardListener;

    TTRewardVideoAd(Context context, AdSlot slot) {
        super(context, slot, 0xFF6A1B9A);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = rewardListener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        show(activity);
        // Here the reward is verified the moment the video is shown; the real SDK reports it only
        // after playback.
        rewardListener.onRewardVerify(true, 0, "", 0, "");
        rewardListener.onRewardArrived(true, 0, new Bundle());
    }

    public interface RewardAdInteractionListener extends Listener {
        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }
}
