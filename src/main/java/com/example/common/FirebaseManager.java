package com.example.common;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Firebase helpers for the activity and the notification receiver, and the native callbacks
 * through which AdMob ad events reach the game.
 */
public class FirebaseManager {

    private static final String TAG = "FirebaseManager";

    public static native void onFireAdmobRewardedVideoAdLoaded(String placement);

    public static native void onFireAdmobRewardedVideoAdFailedToLoad(String placement);

    public static native void onFireAdmobRewardedVideoAdOpened(String placement);

    public static native void onFireAdmobRewardedVideoAdLeftApplication(String placement);

    public static native void onFireAdmobRewardedVideoAdClosed(String placement);

    public static native void onFireAdMobRewarded(String placement, String rewardType, double rewardAmount);

    /**
     * Logs the data of a push message that opened the app. Without extras there is nothing to
     * read.
     */
    public static void catchFirebaseCloudMessagingParams(Bundle extras, String ref) {
        if (extras == null) {
            return;
        }
        for (String key : extras.keySet()) {
            Log.v(TAG, "Cloud message param (" + ref + ") " + key + ": " + extras.get(key));
        }
    }

    /**
     * Logs an analytics event from a context that may run without the activity, such as a
     * broadcast receiver.
     */
    public static void logAnalyticEventUsingExternalContext(Context context, String eventName, String eventCategory, String eventLabel, int eventValue) {
        Bundle params = new Bundle();
        params.putString("category", eventCategory);
        params.putString("label", eventLabel);
        params.putInt("value", eventValue);
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
    }
}
