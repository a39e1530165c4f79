/*
 * Drives Unity Ads from native code: initialization, loading and showing by placement id, plus a
 * show of the default placement. Each SDK call is posted to the activity's UI thread, and the
 * readiness checks block their caller on a latch until the UI-thread query answers. initUnityAds
 * registers the listener before initialize. Per-placement loading is enabled, so a placement is
 * loaded with loadUnityAds(String) before it can be shown.
 */
package com.example.common;

import android.util.Log;

import com.unity3d.ads.UnityAds;

import java.util.concurrent.CountDownLatch;

public class UnityAdsManager {
    private static final String TAG = "UnityAdsManager";
    /**
     * Passed to initialize to turn on per-placement loading, which is why loadUnityAds(String)
     * calls UnityAds.load explicitly.
     */
    private static final boolean enablePerPlacementLoad = true;
    private static final boolean testMode = false;

    public static native void onRewardedVideoCompleted(double rewardAmount, String rewardName);
    public static native void onRewardedVideoClosed(String placementId);

    public static void initUnityAds(String adsKey) {
        Log.v(TAG,"Kestrel test initUnityAds gameId: " + adsKey);
        CommonActivity.getSActivity().runOnUiThread(() ->
        {
            // The listener is added before initialize so that events raised during initialization
            // are delivered.
            UnityAds.addListener(new UnityAdsListener());
            UnityAds.initialize(CommonActivity.getSActivity(), adsKey, testMode, enablePerPlacementLoad);
        });
    }

    public static void loadUnityAds(String placementID)
    {
        Log.v(TAG,"Kestrel test loadUnityAds placementID: " + placementID);
        CommonActivity.getSActivity().runOnUiThread(() ->
        {
            UnityAds.load(placementID);
        });
    }

    public static void showUnityAd(String placementID)
    {
        Log.v(TAG,"Kestrel test showUnityAd placementID: " + placementID);
        CommonActivity.getSActivity().runOnUiThread(() ->
        {
            // Runs inline on the UI thread, so the latch is already released; a placement that is
            // not ready is skipped without notice.
            if(isUnityAdLoaded(placementID)) {
                UnityAds.show(CommonActivity.getSActivity(), placementID);
            }
        });
    }

    public static void loadUnityAds()
    {
        Log.v(TAG,"Kestrel test loadUnityAds");
    }

    public static void showUnityAd()
    {
        Log.v(TAG,"Kestrel test showUnityAd");
        CommonActivity.getSActivity().runOnUiThread(() ->
        {
            if(isUnityAdLoaded()) {
                UnityAds.show(CommonActivity.getSActivity());
            }
        });
    }

    public static boolean isUnityAdLoaded(String placementID)
    {
        Log.v(TAG,"Kestrel test isUnityAdLoaded placementID: " + placementID);
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final boolean[] isLoaded = new boolean[1];
        CommonActivity.getSActivity().runOnUiThread(() ->
        {
            // As in IronSourceManager, a final one-element array and a latch return the UI-thread
            // answer to a caller on another thread.
            isLoaded[0] = UnityAds.isReady(placementID);
            countDownLatch.countDown();
        });

        try
        {
            // Waits for the UI-thread readiness query; an interrupt ends the wait early, and the
            // result may then stay false.
            countDownLatch.await();
        } catch (InterruptedException ex)
        {
            countDownLatch.countDown();
        }
        return isLoaded[0];
    }

    public static boolean isUnityAdLoaded()
    {
        Log.v(TAG,"Kestrel test isUnityAdLoaded");
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final boolean[] isLoaded = new boolean[1];

        CommonActivity.getSActivity().runOnUiThread(() ->
        {
            // Asks about the default placement, which is the one the no-argument showUnityAd
            // displays.
            isLoaded[0] = UnityAds.isReady();
            countDownLatch.countDown();
        });

        try
        {
            countDownLatch.await();
        } catch (InterruptedException ex)
        {
            countDownLatch.countDown();
        }
        return isLoaded[0];
    }
}
