/*
 * Builds the ad settings in onCreate and hands them with itself to the shared AdSDK; onDestroy
 * passes the Activity's end to WelretiaSDK, which forwards it to the activity callback if one is
 * set.
 */
package com.welretia.sdk.example;

import android.app.Activity;
import android.os.Bundle;

import com.welretia.sdk.SDKParams;
import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.channel.csjMob.ad.AdSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * A game's Activity: it starts the ad module with its settings and hands it its end.
 */
public class GameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, String> settings = new HashMap<>();
        settings.put("CSJ_GROMORE_AD_APPID", "5001001");
        settings.put("CSJ_GROMORE_AD_APPNAME", "Example Game");
        settings.put("CSJ_GROMORE_AD_BANNER", "banner-101");
        settings.put("CSJ_GROMORE_AD_INTERATION", "interstitial-102");
        settings.put("CSJ_GROMORE_AD_VIDEO", "reward-103");
        settings.put("CSJ_GROMORE_AD_BANNER_BOTTOM", "true");
        settings.put("CSJ_GROMORE_GAME_ORIENTATION", "1");
        AdSDK.getInstance().initSDK(this, new SDKParams(settings));
    }

    @Override
    protected void onDestroy() {
        // This call comes before super.onDestroy, so the forwarded onDestroy runs while the
        // Activity is not yet destroyed.
        WelretiaSDK.getInstance().onDestroy();
        super.onDestroy();
    }
}
