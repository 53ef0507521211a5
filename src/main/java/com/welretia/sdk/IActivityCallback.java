/*
 * Declares the game Activity's lifecycle, result, permission, configuration and back-key events
 * for a channel to receive; WelretiaSDK keeps one implementation through setActivityCallback and
 * forwards the Activity's onDestroy to it when one is set.
 */
package com.welretia.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * The game Activity's lifecycle, handed on to a channel.
 */
public interface IActivityCallback {
    void attachBaseContext(Context context);

    void onCreate();

    void onResume();

    void onNewIntent(Intent intent);

    void onRestart();

    void onStart();

    void onPause();

    void onStop();

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults);

    void onConfigurationChanged(Configuration configuration);

    void onBackPressed();
}
