/*
 * Drives AdSDK's init and load calls under Robolectric and checks what lands in the Activity's
 * content view and which analytics events are logged. A test edits the base settings, calls
 * start(), then advances the main looper with idle(), because ad loads answer through tasks posted
 * to it. Events are counted from WelretiaAnalytics log lines, and the TTAdSdk tag shows whether
 * the ad SDK was initialised.
 */
package com.welretia.sdk.channel.csjMob.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welretia.sdk.SDKParams;
import com.welretia.sdk.channel.splash.Utils;
import com.welretia.sdk.example.GameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * Each job of AdSDK as a game calls it, on the ad SDK stand-in; events are read from the log.
 * AdSDK is one shared instance, so every test starts it anew on its own Activity and settings.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSDKTest {
    /**
     * Filled by settings() before every test, and a test changes keys before start() so that
     * initSDK sees them.
     */
    private final Map<String, String> settings = new HashMap<>();
    private Activity activity;
    private int rewards;

    @Before
    public void settings() {
        settings.put("CSJ_GROMORE_AD_APPID", "app-1");
        settings.put("CSJ_GROMORE_AD_BANNER", "banner-1");
        settings.put("CSJ_GROMORE_AD_INTERATION", "interstitial-1");
        settings.put("CSJ_GROMORE_AD_VIDEO", "video-1");
        settings.put("CSJ_GROMORE_GAME_ORIENTATION", "1");
    }

    /**
     * Builds and fully sets up a new Activity and re-inits AdSDK with it and the current settings,
     * then runs the tasks already due so that work posted without delay is done.
     */
    private AdSDK start() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdSDK.getInstance().initSDK(activity, new SDKParams(settings));
        idle(Duration.ZERO);
        return AdSDK.getInstance();
    }

    /**
     * idleFor moves the looper clock forward by the duration and runs every task due by then;
     * Duration.ZERO runs only tasks that are already due.
     */
    private static void idle(Duration duration) {
        shadowOf(getMainLooper()).idleFor(duration);
    }

    /**
     * Matches the name-then-params format of WelretiaAnalytics.event; the trailing space keeps one
     * name from counting as the prefix of a longer one.
     */
    private static int count(String event) {
        return (int) ShadowLog.getLogsForTag("WelretiaAnalytics").stream()
                .filter(log -> log.msg.startsWith(event + " ")).count();
    }

    private FrameLayout content() {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Assumes FrameLayout.LayoutParams; any other params throw ClassCastException.
     */
    private static int gravity(View view) {
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
    }

    @Test
    public void startInitializesAdSdkWithAppIdAndPreparesPlacement() {
        start().loadBannerAd();
        // The banner load answers on a posted task, so the looper must run before the banner is in
        // content.
        idle(Duration.ZERO);
        assertEquals("init appId=app-1", ShadowLog.getLogsForTag("TTAdSdk").get(0).msg);
        assertEquals(1, content().getChildCount());
    }

    @Test
    public void startWithoutAppIdInitializesNothing() {
        settings.put("CSJ_GROMORE_AD_APPID", "");
        start();
        assertTrue(ShadowLog.getLogsForTag("TTAdSdk").isEmpty());
    }

    @Test
    public void storedInitFlagSkipsInitOnceAndReportsSplashFlagsOnce() {
        settings.put("CSJ_GROMORE_AD_SPLASH", "splash-1");
        Utils.initPreferences(RuntimeEnvironment.getApplication());
        Utils.writePreferences("csjADInit", true);
        Utils.writePreferences("show", true);
        Utils.writePreferences("click", true);
        start();
        assertTrue(ShadowLog.getLogsForTag("TTAdSdk").isEmpty());
        // With csjADInit stored as true, start() is expected to skip init and clear the flag.
        assertFalse(Utils.readPreferences("csjADInit"));
        // The splash events come from a task 3000 ms after start: at 2999 ms nothing is logged,
        // and one more millisecond logs show and click once each and clears both flags.
        idle(Duration.ofMillis(2999));
        assertEquals(0, count("开屏-展示"));
        idle(Duration.ofMillis(1));
        assertEquals(1, count("开屏-展示"));
        assertEquals(1, count("开屏-点击"));
        assertFalse(Utils.readPreferences("show") || Utils.readPreferences("click"));

        // On the cleared flags this start runs init, giving exactly one TTAdSdk line, and with
        // show cleared no new show event appears.
        start();
        idle(Duration.ofSeconds(4));
        assertEquals(1, ShadowLog.getLogsForTag("TTAdSdk").size());
        assertEquals(1, count("开屏-展示"));
    }

    @Test
    public void templateBannerLandsAtBottomAndReportsShowAndClick() {
        // With BANNER_BOTTOM true the template banner goes to bottom centre; without it, as in the
        // next test, it goes to the top.
        settings.put("CSJ_GROMORE_AD_BANNER_BOTTOM", "true");
        start().loadBannerAd();
        idle(Duration.ZERO);
        View banner = content().getChildAt(0);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, gravity(banner));
        assertEquals(1, count("横幅-展示"));
        banner.performClick();
        assertEquals(1, count("横幅-点击"));
    }

    @Test
    public void templateBannerLandsOnTopWithoutBottomSetting() {
        start().loadBannerAd();
        idle(Duration.ZERO);
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.TOP, gravity(content().getChildAt(0)));
    }

    @Test
    public void secondBannerReplacesFirstAndDislikeRemovesIt() {
        start().loadBannerAd();
        idle(Duration.ZERO);
        View first = content().getChildAt(0);
        AdSDK.getInstance().loadBannerAd();
        idle(Duration.ZERO);
        assertNull(first.getParent());
        assertEquals(1, content().getChildCount());
        View second = content().getChildAt(0);
        assertNotSame(first, second);
        // A long press picks the first dislike reason, after which the banner must leave content.
        second.performLongClick();
        assertEquals(0, content().getChildCount());
    }

    @Test
    public void nativeBannerLandsInsideItsContainerAtBottom() {
        // The native banner sits in a container looked up by the resource name
        // iv_listitem_express, expected directly in content at bottom centre even with no bottom
        // setting.
        settings.put("CSJ_GROMORE_BANNER_IS_NATIVE", "true");
        start().loadBannerAd();
        idle(Duration.ZERO);
        int id = activity.getResources().getIdentifier("iv_listitem_express", "id", activity.getPackageName());
        ViewGroup container = activity.findViewById(id);
        assertSame(content(), container.getParent());
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, gravity(container));
        assertEquals(1, count("横幅-展示"));
        container.getChildAt(0).performClick();
        assertEquals(1, count("横幅-点击"));
        container.getChildAt(0).performLongClick();
        assertEquals(0, content().getChildCount());
    }

    @Test
    public void nativeBannerLoadedAgainReplacesItselfAndKeepsItsTypeBesideNativeInterstitial() {
        settings.put("CSJ_GROMORE_BANNER_IS_NATIVE", "true");
        settings.put("CSJ_GROMORE_INTERATION_IS_NATIVE", "true");
        start().loadBannerAd();
        idle(Duration.ZERO);
        // Both loads are posted before one idle, so the second banner replaces the first, the
        // interstitial adds a second child, and a click on child 0 must count only as a banner
        // click.
        AdSDK.getInstance().loadBannerAd();
        AdSDK.getInstance().loadInterstitialVideo();
        idle(Duration.ZERO);
        assertEquals(2, content().getChildCount());
        assertEquals(2, count("横幅-展示"));
        ((ViewGroup) content().getChildAt(0)).getChildAt(0).performClick();
        assertEquals(1, count("横幅-点击"));
        assertEquals(1, count("插屏-展示"));
    }

    @Test
    public void emptyBannerIdLoadsNothing() {
        settings.put("CSJ_GROMORE_AD_BANNER", "");
        start().loadBannerAd();
        idle(Duration.ZERO);
        assertEquals(0, content().getChildCount());
    }

    @Test
    public void interstitialIsShownOnceCachedAndReportsShowAndClick() {
        start().loadInterstitialVideo();
        idle(Duration.ZERO);
        View ad = content().getChildAt(0);
        assertEquals(1, count("插屏-展示"));
        ad.performClick();
        assertEquals(1, count("插屏-点击"));
    }

    @Test
    public void nativeInterstitialIsCentredAndReportedAsInterstitial() {
        settings.put("CSJ_GROMORE_INTERATION_IS_NATIVE", "true");
        start().loadInterstitialVideo();
        idle(Duration.ZERO);
        ViewGroup wrapper = (ViewGroup) content().getChildAt(0);
        assertEquals(Gravity.CENTER, gravity(wrapper));
        wrapper.getChildAt(0).performClick();
        assertEquals(1, count("插屏-展示"));
        assertEquals(1, count("插屏-点击"));
        assertEquals(0, count("横幅-展示"));
    }

    @Test
    public void rewardVideoCallsGameListenerOnce() {
        start().loadVideoAd(() -> rewards++);
        idle(Duration.ZERO);
        assertEquals(1, rewards);
        assertEquals(1, count("激励-完整播放"));
    }

    @Test
    public void emptyVideoIdNeverCallsGameListener() {
        // With the key removed, getString gives null, and the listener must stay uncalled even
        // after 5 s.
        settings.remove("CSJ_GROMORE_AD_VIDEO");
        start().loadVideoAd(() -> rewards++);
        idle(Duration.ofSeconds(5));
        assertEquals(0, rewards);
    }

    @Test
    public void destroyingGameActivityDestroysBanner() {
        // setup() runs GameActivity.onCreate, which inits AdSDK, so no start() is needed;
        // destroy() reaches WelretiaSDK.onDestroy, after which the banner must be detached.
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        AdSDK.getInstance().loadBannerAd();
        idle(Duration.ZERO);
        FrameLayout content = game.get().findViewById(android.R.id.content);
        View banner = content.getChildAt(0);
        game.destroy();
        assertNull(banner.getParent());
    }
}
