package com.welretia.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welretia.sdk.channel.csjMob.ad.AdSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the game's Activity, shows each kind of ad and ends it, printing the log.
 * Run it with: mvn -q test -Dtest=AdExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdExample {
    @Test
    public void run() {
        // Log lines go to standard output, so the run prints each ad event.
        ShadowLog.stream = System.out;
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        AdSDK.getInstance().loadBannerAd();
        AdSDK.getInstance().loadInterstitialVideo();
        AdSDK.getInstance().loadVideoAd(() -> System.out.println("Game: the reward arrived"));
        // Five seconds of looper time lets every posted load and callback run before the Activity
        // ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        game.destroy();
    }
}
