/*
 * Loads and shows banner, interstitial and rewarded ads through the TTAdSdk library (mediation on)
 * for one host activity, and reports each show, click and completed reward to WelretiaAnalytics.
 * initSDK must run first: it reads the ad unit ids and flags from SDKParams, then either
 * initialises TTAdSdk or skips that when a stored preference flag is set. Either way it ends in
 * fetchAd, which builds the shared placement params and looks up the content root. Only after that
 * can the public load methods attach views. Banners and interstitials come as template ads or as
 * native feed ads, chosen by two config flags; rewarded ads always use the reward video API.
 */
package com.welretia.sdk.channel.csjMob.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.IActivityCallback;
import com.welretia.sdk.IAdsListener;
import com.welretia.sdk.SDKParams;
import com.welretia.sdk.channel.splash.Utils;
import com.welretia.sdk.plugin.WelretiaAnalytics;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A single shared instance holds the host activity, the ad ids and the banner currently on screen;
 * the listener fields below read that state when their callbacks fire.
 */
public class AdSDK {
    private static final String TAG = "WelretiaCSJJHad";
    /**
     * The activity passed to initSDK. It is used to create ad loaders, to post UI work, to inflate
     * native layouts and to show full-screen ads.
     */
    private Activity context;
    private static AdSDK instance;
    private String appId;
    private String appName;
    private String bannerId;
    private String interstitialId;
    private String videoId;
    /**
     * Caller's listener for the latest rewarded ad request; only the most recent loadVideoAd call
     * is notified, because each call overwrites it.
     */
    private IAdsListener iAdsListener;
    /**
     * Content root of the activity (android.R.id.content), set by fetchAd; every banner and native
     * view is added to and removed from here.
     */
    private ViewGroup viewGroup;
    /**
     * Always overwritten by parseSDKParams, so this initial value only matters before initSDK
     * runs.
     */
    private boolean bannerBottom = true;
    private boolean isBannerNative;
    private boolean isInterstitialNative;
    /**
     * Placement for template banners, built once in fetchAd; native ads copy it and then override
     * the gravity.
     */
    private FrameLayout.LayoutParams params;
    /**
     * The template banner ad currently held; it is destroyed when the next one loads or when the
     * activity is destroyed.
     */
    private TTNativeExpressAd mTTBannerViewAd;
    /**
     * View of whichever banner is on screen, template or native; both banner paths remove it
     * before showing a new one, so only one banner stays attached.
     */
    private View bannerView;
    private String splashAdPosId;
    /**
     * Extra parameters sent with every analytics event; built in logMapInit with one entry naming
     * the ad channel.
     */
    private Map<String,Object> oMap;
    /**
     * Orientation handed to each AdSlot and compared with ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
     * when sizing native ads.
     */
    private int mOrientation;//游戏方向

    private AdSDK() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards; the state
     * lives on it, so callers must use this and never construct their own.
     */
    public static AdSDK getInstance() {
        if (instance == null) {
            instance = new AdSDK();
        }
        return instance;
    }

    /**
     * 初始化广告sdk
     */
    public void initSDK(Activity activity, SDKParams sdkParams) {
        // Order matters here: the ids must be parsed before initAD reads appId and splashAdPosId.
        // oMap is built after initAD is started, but it is only read later, from callbacks.
        Log.i(TAG,"initSDK");
        context = activity;
        parseSDKParams(sdkParams);
        initAD();
        logMapInit();
        // Of the lifecycle hooks registered here, only onDestroy does any work; the others are
        // empty.
        WelretiaSDK.getInstance().setActivityCallback(new IActivityCallback() {
            @Override
            public void attachBaseContext(Context context) {

            }

            @Override
            public void onCreate() {

            }

            @Override
            public void onResume() {

            }

            @Override
            public void onNewIntent(Intent intent) {

            }

            @Override
            public void onRestart() {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStop() {

            }

            @Override
            public void onDestroy() {
                // Releases the current template banner when the activity is destroyed. Earlier ones
                // were released when the next one loaded.
                if(mTTBannerViewAd!=null){
                    mTTBannerViewAd.destroy();//释放广告资源
                }
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {

            }

            @Override
            public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {

            }

            @Override
            public void onConfigurationChanged(Configuration configuration) {

            }

            @Override
            public void onBackPressed() {

            }
        });
    }
    /**
     * Creates a fresh map on each call, so calling initSDK again replaces the analytics
     * parameters.
     */
    private void logMapInit(){
        oMap = new HashMap<>();
        oMap.put("广告渠道","穿山甲聚合");
    }
    /**
     * Does nothing when appId is null or empty, so fetchAd never runs and the banner and native
     * paths have no content root or params.
     */
    private void initAD() {
        if(appId!=null&&appId.length()>0){
            Utils.initPreferences(context);
            // All of the work below runs on the UI thread, so the Handler created inside it is
            // tied to the main looper.
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG,"广告初始化状态："+Utils.readPreferences("csjADInit"));
                    // When the stored csjADInit flag is true, TTAdSdk.init is not called on this
                    // path. The flag is reset to false, so the next initAD with the same
                    // preferences takes the init branch.
                    if(Utils.readPreferences("csjADInit")){
                        Utils.writePreferences("csjADInit",false);
                        if(splashAdPosId!=null&&splashAdPosId.length()>0){
                            // Three seconds later, reports a splash show and a splash click once
                            // each when their stored flags are set, and clears each flag so it is
                            // not counted again.
                            new Handler().postDelayed(()->{
                                        if(Utils.readPreferences("show")){
                                            WelretiaAnalytics.getInstance().event("开屏-展示",oMap);
                                            Utils.writePreferences("show",false);
                                        }
                                        if(Utils.readPreferences("click")){
                                            WelretiaAnalytics.getInstance().event("开屏-点击",oMap);
                                            Utils.writePreferences("click",false);
                                        }
                                    }
                                    ,3000);
                        }
                        fetchAd();
                    }else {
                        // Runs when the flag is false: initialises TTAdSdk with mediation, texture
                        // view and multi-process support. fetchAd only runs on success; on failure
                        // the error is logged and nothing else happens.
                        TTAdSdk.init(context, new TTAdConfig.Builder()
                                .appId(appId)
                                .useTextureView(true)
                                .appName(appName)
                                .supportMultiProcess(true)
                                .debug(true)
                                .useMediation(true)
                                .build(), new TTAdSdk.InitCallback() {
                            @Override
                            public void success() {
                                Log.i(TAG, "广告初始化成功");
                                fetchAd();
                            }

                            @Override
                            public void fail(int code, String msg) {
                                Log.e(TAG, "广告初始化失败 错误码：" + code + "，错误信息：" + msg);
                            }
                        });
                    }
                }
            });

        }
    }

    /**
     * Prepares the shared banner placement and the content root that the banner and native paths
     * rely on; it must complete before any ad view is attached.
     */
    private void fetchAd() {
        // The early return applies only when both native flags are false and bannerId is empty. In
        // that case params and viewGroup stay unset, which is acceptable only because the
        // full-screen paths do not use them.
        if (!isBannerNative && !isInterstitialNative) {
            //模板广告需要横幅广告位id
            if (bannerId == null || bannerId.length() <= 0) {
                return;
            }
        }
        // Example: with CSJ_GROMORE_AD_BANNER_BOTTOM true the gravity is CENTER_HORIZONTAL|BOTTOM;
        // with false it is CENTER_HORIZONTAL|TOP.
        params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        if (bannerBottom) {
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        } else {
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        }
        viewGroup = context.findViewById(android.R.id.content);
    }

    /**
     * Copies the config values into fields. The ids stay null or empty when a key is missing, and
     * each load method checks for that before requesting.
     */
    private void parseSDKParams(SDKParams sdkParams) {
        appId = sdkParams.getString("CSJ_GROMORE_AD_APPID");
        bannerId = sdkParams.getString("CSJ_GROMORE_AD_BANNER");
        interstitialId = sdkParams.getString("CSJ_GROMORE_AD_INTERATION");
        videoId = sdkParams.getString("CSJ_GROMORE_AD_VIDEO");
        splashAdPosId = sdkParams.getString("CSJ_GROMORE_AD_SPLASH");
        appName = sdkParams.getString("CSJ_GROMORE_AD_APPNAME");
        // Decides between top and bottom for template banners only; native banners are always
        // placed at the bottom.
        bannerBottom = sdkParams.getBoolean("CSJ_GROMORE_AD_BANNER_BOTTOM");
        isBannerNative = sdkParams.getBoolean("CSJ_GROMORE_BANNER_IS_NATIVE");
        isInterstitialNative = sdkParams.getBoolean("CSJ_GROMORE_INTERATION_IS_NATIVE");
        mOrientation = sdkParams.getInt("CSJ_GROMORE_GAME_ORIENTATION");

        Log.i(TAG,"CSJ_GROMORE_AD_SPLASH="+splashAdPosId);
        Log.i(TAG,"CSJ_GROMORE_AD_APPID="+appId);
        Log.i(TAG,"CSJ_GROMORE_AD_BANNER="+bannerId);
        Log.i(TAG,"CSJ_GROMORE_AD_INTERATION="+interstitialId);
        Log.i(TAG,"CSJ_GROMORE_AD_VIDEO="+videoId);
        Log.i(TAG,"CSJ_GROMORE_BANNER_IS_NATIVE="+isBannerNative);
        Log.i(TAG,"CSJ_GROMORE_INTERATION_IS_NATIVE="+isInterstitialNative);
    }

    /**
     * Returns without loading when bannerId is empty. Otherwise it routes to the native feed path
     * when isBannerNative is set, or else requests one template banner. That banner is attached
     * later, in bannerAdListener.onRenderSuccess.
     */
    public void loadBannerAd() {
        Log.i(TAG, "调用Banner广告");
        if (bannerId == null || bannerId.isEmpty()) {
            Log.i(TAG, "bannerId为空");
            return;
        }
        if (isBannerNative) {
            loadNativeAd(0);
        } else {
            // The old banner is removed on the UI thread before the new request, so it disappears
            // even if the new load fails.
            if(bannerView != null) {
                context.runOnUiThread(()->{
                    viewGroup.removeView(bannerView);
                });
            }
            // Requests a 320 by 75 dp image converted to pixels, muted, with a single ad per
            // request.
            TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
            //step4:创建广告请求参数AdSlot
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(bannerId) //广告位id
                    .setImageAcceptedSize(Utils.dip2px(context, 320), Utils.dip2px(context, 75))
                    .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(1).build())
                    .setAdCount(1)
                    .build();
            //step5:请求广告，调用Banner广告异步请求接口
            ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.e(TAG, "Banner加载失败，错误码: " + code + ", 错误信息：" + message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // Only a null list is rejected here; the first element is read with no size
                    // check.
                    if (ads == null) {
                        Log.e(TAG, "Banner广告数据为空");
                        return;
                    }
                    // Only the first returned ad is used, since setAdCount(1) asks for a single
                    // ad. The previous banner ad is released before it is replaced.
                    if (mTTBannerViewAd != null) {
                        mTTBannerViewAd.destroy();
                    }
                    mTTBannerViewAd = ads.get(0);
                    if (mTTBannerViewAd != null) {
                        // Click and show analytics and the final placement come from
                        // bannerAdListener, which runs after render().
                        mTTBannerViewAd.setExpressInteractionListener(bannerAdListener);//设置广告互动监听回调
                        mTTBannerViewAd.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onSelected(int position, String value, boolean fromCache) {//用户选择不喜欢原因后，移除广告展示
                                Log.i(TAG, "Banner广告-onClose");
                                // The parent check keeps the removal from running when the banner
                                // was never attached.
                                if(bannerView != null && bannerView.getParent() != null) {
                                    viewGroup.removeView(bannerView);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onShow() {

                            }
                        });
                        // Rendering is asynchronous; the banner view is added to the screen only
                        // when bannerAdListener.onRenderSuccess fires.
                        mTTBannerViewAd.render();//调用render方法进行渲染
                    }
                }
            });
        }
    }

    /**
     * Returns when interstitialId is empty. Otherwise it uses the native feed path when
     * isInterstitialNative is set, or a full-screen video ad shown by mFullVideoAdListener once it
     * is cached.
     */
    public void loadInterstitialVideo() {
        Log.i(TAG, "调用插屏广告");
        if (interstitialId == null || interstitialId.isEmpty()) {
            Log.i(TAG, "插屏广告ID为空");
            return;
        }
        if (isInterstitialNative) {
            loadNativeAd(1);
        } else {
            // The request is muted at volume 0.7 and follows the configured game orientation.
            TTAdSdk.getAdManager().createAdNative(context).loadFullScreenVideoAd(new AdSlot.Builder()
                    .setCodeId(interstitialId)
                    .setAdCount(1)
                    .setOrientation(mOrientation)
                    .setMediationAdSlot(new MediationAdSlot.Builder()
                            .setMuted(true)
                            .setVolume(0.7f)
                            .build())
                    .build(), mFullVideoAdListener);
        }
    }

    /**
     * Returns without storing the listener when videoId is empty, so the caller then gets no
     * callback at all.
     */
    public void loadVideoAd(IAdsListener _adsListener) {
        Log.i(TAG, "调用激励广告");
        if (videoId == null || videoId.isEmpty()) {
            Log.i(TAG, "激励广告ID为空");
            return;
        }
        // Stored before loading because onRewardArrived later calls onAdsComplete on this field.
        iAdsListener = _adsListener;
        // The ad is shown as soon as it is cached, through rewardVideoAdListener; the caller does
        // not show it.
        TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId(videoId)
                .setAdCount(1)
                .setOrientation(mOrientation)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7f)
                        .build())
                .build(), rewardVideoAdListener);
    }

    /**
     * 原生广告
     *
     * @param type 0横幅 1插屏
     */
    private void loadNativeAd(int type) {
        // type 0 loads a banner with bannerId and type 1 an interstitial with interstitialId; each
        // returns early if its id is empty.
        Log.i(TAG, "调用原生广告");
        if (type == 0 && (bannerId == null || bannerId.isEmpty())) {
            Log.i(TAG, "bannerId为空");
            return;
        }
        if (type == 1 && (interstitialId == null || interstitialId.isEmpty())) {
            Log.i(TAG, "插屏Id为空");
            return;
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // The layout and container are looked up by resource name in the host package, so that
        // package must define listitem_ad_native_express and iv_listitem_express. Each call
        // inflates a new view.
        final View convertView = LayoutInflater.from(context).inflate(context.getResources().getIdentifier("listitem_ad_native_express", "layout", context.getPackageName()), null);
        final FrameLayout mAdContainerView = convertView.findViewById(context.getResources().getIdentifier("iv_listitem_express", "id", context.getPackageName()));
        // Any orientation other than exactly SCREEN_ORIENTATION_PORTRAIT takes the screen height.
        // The requested width is 80% of this value; for example 1080 gives 864 pixels, and height
        // 0 leaves the height open.
        float mViewWidth = mOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? Utils.getScreenWidth(context) : Utils.getScreenHeight(context);
        //step4:创建feed广告请求类型参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(type == 0 ? bannerId : interstitialId)
                .setImageAcceptedSize((int) (mViewWidth * 0.8), 0)
                .setOrientation(mOrientation)
                .setAdCount(1)
                .build();
        //step5:请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "信息流广告加载失败，错误码：" + code + "，错误信息：" + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads != null && ads.size() > 0) {
                    // Each native ad gets its own copy of the shared params, so template banners
                    // keep their placement. A native banner is always placed at the bottom
                    // whatever CSJ_GROMORE_AD_BANNER_BOTTOM says, and a native interstitial is
                    // centred.
                    FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(params);
                    if (type == 0) {//横幅
                        // The previous native banner is removed, so only one is on screen.
                        if (bannerView != null) {
                            viewGroup.removeView(bannerView);
                        }
                        // Recorded right away, before rendering, so the next banner load removes
                        // this view even if it was never attached.
                        bannerView = convertView;
                        adParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                    } else {//插屏
                        adParams.gravity = Gravity.CENTER;
                    }
                    // Only the first ad in the list is used, matching setAdCount(1).
                    getExpressAdView(ads.get(0), mAdContainerView, convertView, type, adParams);
                }
            }
        });
    }

    /**
     * Renders one feed ad and, for template ads, attaches it to the screen once rendering
     * succeeds. The type flag picks the analytics event names: 0 reports banner events, anything
     * else reports interstitial events.
     */
    private void getExpressAdView(TTFeedAd ad, FrameLayout mAdContainerView, View convertView, int type, FrameLayout.LayoutParams adParams) {
        if (ad != null) {
            // Only template ads get a render listener, and the view is placed on screen only from
            // its onRenderSuccess callback.
            if (ad.getMediationManager().isExpress()) {//模板广告
                ad.setExpressRenderListener(new MediationExpressRenderListener() {
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e(TAG, "信息流广告渲染失败，错误码：" + code + "，错误信息：" + msg);
                    }

                    @Override
                    public void onAdClick() {
                        Log.i(TAG, "onAdClick -- 信息流广告被点击");
                        WelretiaAnalytics.getInstance().event(type==0?"横幅-点击":"插屏-点击",oMap);
                    }

                    @Override
                    public void onAdShow() {
                        WelretiaAnalytics.getInstance().event(type==0?"横幅-展示":"插屏-展示",oMap);
                        Log.i(TAG, "onAdShow -- 信息流广告show");
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height, boolean b) {
                        Log.i(TAG, "onRenderSuccess模板广告渲染成功:width=" + width + ",height=" + height);
                        if (mAdContainerView != null) {
                            //设置点击不喜欢
                            ad.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
                                @Override
                                public void onShow() {
                                    Log.i(TAG, "express dislike 点击show");
                                }

                                @Override
                                public void onSelected(int position, String value, boolean enforce) {
                                    Log.i(TAG, "点击了 " + value);
                                    viewGroup.removeView(convertView);
                                }

                                @Override
                                public void onCancel() {
                                    Log.i(TAG, "dislike 点击了取消");
                                }
                            });

                            View expressAdView = ad.getAdView();
                            if (expressAdView != null) {
                                // A view can have only one parent, so the ad view is detached from
                                // any earlier parent before it is added to this container.
                                Utils.removeFromParent(expressAdView);
                                //移除并加载
                                FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                                // The container is cleared first so it holds exactly one ad view.
                                mAdContainerView.removeAllViews();
                                mAdContainerView.addView(expressAdView, frameParams);
                                // The convertView is detached if it is already on screen so that
                                // addView does not fail on a view that has a parent; it is then
                                // re-added with the native placement.
                                if (convertView.getParent() != null) {
                                    viewGroup.removeView(convertView);
                                }
                                viewGroup.addView(convertView, adParams);
                            }
                        }
                    }
                });
            }
            // render() is called for every non-null ad, template or not; the template result
            // arrives in the listener set above.
            ad.render();
        }
    }

    /*--------------横幅广告监听-------------------*/
    private TTNativeExpressAd.ExpressAdInteractionListener bannerAdListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
        // Shared by every template banner; all its callbacks read the current mTTBannerViewAd and
        // params when they fire, not values captured at load time.
        @Override
        public void onAdClicked(View view, int type) {
            Log.i(TAG, "Banner广告-onAdClicked");
            WelretiaAnalytics.getInstance().event("横幅-点击",oMap);
        }

        @Override
        public void onAdShow(View view, int type) {
            Log.i(TAG, "Banner广告-onAdShow");
            WelretiaAnalytics.getInstance().event("横幅-展示",oMap);
        }

        @Override
        public void onRenderFail(View view, String msg, int code) {
            Log.i(TAG, "Banner展示失败，错误码： :" + code + "，错误信息：" + msg);
        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {
            // Takes the view from mTTBannerViewAd rather than the callback argument, then detaches
            // it and adds it with the shared params. addContentView puts it into the same content
            // root that viewGroup refers to.
            bannerView = mTTBannerViewAd.getExpressAdView();
            if (bannerView != null) {
                if(bannerView.getParent() != null) {
                    viewGroup.removeView(bannerView);
                }
                context.addContentView(bannerView, params);
            }
            Log.i(TAG, "Banner渲染成功");
        }
    };

    /*--------------插屏广告监听-------------------*/
    private TTAdNative.FullScreenVideoAdListener mFullVideoAdListener = new TTAdNative.FullScreenVideoAdListener() {
        @Override
        public void onError(int code, String message) {
            Log.e(TAG, "插屏广告加载失败，错误码：" + code + "，错误信息：" + message);
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
            Log.i(TAG, "插屏广告加载成功");
        }

        @Override
        public void onFullScreenVideoCached() {

        }

        // The interstitial is shown the moment it is cached, using interactionVideoListener for
        // analytics; the overload with no argument does nothing.
        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            Log.i(TAG, "插屏广告缓存成功");
            //缓存完成后直接展示广告
            ad.setFullScreenVideoAdInteractionListener(interactionVideoListener);
            ad.showFullScreenVideoAd(context);
        }
    };

    /**
     * Reports interstitial show and click events; close, completion and skip are only logged.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionVideoListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
        @Override
        public void onAdShow() {
            WelretiaAnalytics.getInstance().event("插屏-展示",oMap);
            Log.i(TAG, "插屏广告—onAdShow");
        }

        @Override
        public void onAdVideoBarClick() {
            WelretiaAnalytics.getInstance().event("插屏-点击",oMap);
            Log.i(TAG, "插屏广告—onAdVideoBarClick");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "插屏广告—onAdClose");
        }

        @Override
        public void onVideoComplete() {
            Log.i(TAG, "插屏广告—onVideoComplete");
        }

        @Override
        public void onSkippedVideo() {
            Log.i(TAG, "插屏广告——onSkippedVideo");
        }
    };

    /*--------------激励广告监听-------------------*/
    private TTAdNative.RewardVideoAdListener rewardVideoAdListener = new TTAdNative.RewardVideoAdListener() {
        @Override
        public void onError(int code, String message) {
            Log.e(TAG, "激励广告加载失败，错误码：" + code + "，错误信息：" + message);
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

        }

        @Override
        public void onRewardVideoCached() {

        }

        // The rewarded ad is shown straight away when cached; a null ad is ignored and the caller
        // gets no callback.
        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            if (null != ad) {
                ad.setRewardAdInteractionListener(rewardAdInteractionListener);
                ad.showRewardVideoAd(context);
            }
        }
    };
    /**
     * Reports rewarded show and click events; only onRewardArrived notifies the caller, and
     * onRewardVerify does nothing.
     */
    private TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "激励广告—onAdShow");
            WelretiaAnalytics.getInstance().event("激励-展示",oMap);
        }

        @Override
        public void onAdVideoBarClick() {
            Log.i(TAG, "激励广告-onAdVideoBarClick");
            WelretiaAnalytics.getInstance().event("激励-点击",oMap);
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "激励广告-onAdClose");
        }

        @Override
        public void onVideoComplete() {
            Log.i(TAG, "激励广告-onVideoComplete");
        }

        @Override
        public void onVideoError() {
            Log.i(TAG, "激励广告-onVideoError");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount,String rewardName,int code, String msg) {/* 激励校验结果的回调 */}

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            // An invalid reward produces no event and no callback, so the caller hears nothing for
            // a skipped or failed reward.
            if(isRewardValid){
                WelretiaAnalytics.getInstance().event("激励-完整播放",oMap);
                iAdsListener.onAdsComplete();
                Log.i(TAG, "激励广告-onRewardArrived");
            }
        }

        @Override
        public void onSkippedVideo() {
            Log.i(TAG, "激励广告-onSkippedVideo");
        }
    };
}
