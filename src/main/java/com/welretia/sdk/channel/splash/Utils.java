/*
 * Keeps boolean flags in one private SharedPreferences file held in a static field, and converts
 * dp to pixels and reads screen size from the display metrics.
 */
package com.welretia.sdk.channel.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers of the splash part: the flags it keeps (csjADInit, show, click) and view sizes.
 */
public class Utils {
    private static final String PREFERENCES = "welretia_splash";
    private static SharedPreferences preferences;

    /**
     * Must run before readPreferences or writePreferences, which use the static field set here and
     * would otherwise meet null.
     */
    public static void initPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static boolean readPreferences(String key) {
        return preferences.getBoolean(key, false);
    }

    public static void writePreferences(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest: 5 dp at density 1.5 is 7.5, plus 0.5 gives
        // 8, where a plain cast gives 7.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static void removeFromParent(View view) {
        // A view with no parent, or a non-ViewGroup parent, stays where it is.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
