// Stand-in for the Unity Ads SDK (com.unity3d.ads.UnityAds): only the members the project calls,
// answering from its own state. The default placement is the first one loaded and not yet shown.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class UnityAds {

    private static final String TAG = "UnityAds";
    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static final Set<String> readyPlacements = new LinkedHashSet<>();

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void initialize(Activity activity, String gameId, boolean testMode, boolean enablePerPlacementLoad) {
        Log.i(TAG, "initialize: " + gameId + " testMode=" + testMode + " perPlacementLoad=" + enablePerPlacementLoad);
    }

    public static void load(String placementId) {
        post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                Log.e(TAG, "load failed: empty placement id");
            } else {
                readyPlacements.add(placementId);
            }
        });
    }

    public static boolean isReady(String placementId) {
        return readyPlacements.contains(placementId);
    }

    public static boolean isReady() {
        return !readyPlacements.isEmpty();
    }

    public static void show(Activity activity, String placementId) {
        if (!readyPlacements.remove(placementId)) {
            Log.e(TAG, "show: placement not ready: " + placementId);
            return;
        }
        // Nothing is displayed: listeners hear the finish right away, not when a user closes an
        // ad.
        post(() -> {
            for (IUnityAdsListener listener : listeners) {
                listener.onUnityAdsFinish(placementId);
            }
        });
    }

    public static void show(Activity activity) {
        // The real SDK shows the dashboard's default placement; here it is the first ready one in
        // load order.
        show(activity, readyPlacements.isEmpty() ? null : readyPlacements.iterator().next());
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
