/*
 * Routes Unity Ads interstitial traffic for native code through UnityAdsManager, which loads,
 * checks and shows ads by placement id. Only the close callback here takes an id. isForIntMed
 * checks that id against the list built by setInstanceIds. Listed ids reach the native
 * onIntClosed, and all other ids are reported to UnityAdsManager as a completed and closed
 * rewarded video labelled "Unity". setInstanceIds therefore has to be called before the first
 * close arrives.
 */
package com.example.common.ads.unity.interstitial.mediation;

import android.util.Log;

import com.example.common.UnityAdsManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UnityIntMedAdsAndroid {

    private static final String TAG = "UnityIntMedAdsAndroid";

    private static List<String> instanceIdsArray;
    private static String instanceIdsStr;


    public static void initUnityAds(String appKey) {
        UnityAdsManager.initUnityAds(appKey);
    }

    public static boolean isIntAdLoaded(String instanceId) {
        return UnityAdsManager.isUnityAdLoaded(instanceId);
    }

    public static void loadIntAds(String instanceId) {
        Log.v(TAG, "Jorin test loadIntAds instanceId: " + instanceId);
        UnityAdsManager.loadUnityAds(instanceId);
    }

    public static void showIntAd(String instanceId) {
        UnityAdsManager.showUnityAd(instanceId);
    }

    /**
     * For an id that is not listed, the reward of 10.0 is reported as completed before the close.
     * This keeps the rewarded flow's order of completion first, then close.
     */
    public static void onIntClosed(String _instanceId) {

        if (isForIntMed(_instanceId)) {
            Log.v(TAG, "Jorin test found _instanceId: " + _instanceId);
            onIntClosed();
        } else {
            Log.v(TAG, "Jorin test not found _instanceId: " + _instanceId);
            UnityAdsManager.onRewardedVideoCompleted(10.0, "Unity");
            UnityAdsManager.onRewardedVideoClosed("Unity");
        }
    }

    /**
     * Matching is exact and case-sensitive. With ["x", "y"], the id "y" returns true and "Y"
     * returns false.
     */
    public static boolean isForIntMed(String _instanceId) {
        for (String instanceId : instanceIdsArray) {
            Log.v(TAG, "Jorin test instanceId: " + instanceId);
            if (instanceId.equals(_instanceId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The comma split does not trim, so "x,y" gives ["x", "y"] while "x, y" gives ["x", " y"].
     * Each call fully replaces the previous list.
     */
    public static void setInstanceIds(String value) {
        instanceIdsArray = new ArrayList<>();
        instanceIdsStr = value;
        instanceIdsArray = Arrays.asList(instanceIdsStr.split(","));

        for (String instanceId : instanceIdsArray) {
            Log.v(TAG, "Jorin test instanceIdsArray: " + instanceId);
        }

    }

    /**
     * Native entry points. Only onIntClosed is reached from this class.
     */
    public static native void onIntLoaded();

    public static native void onIntFailedToLoad();

    public static native void onIntFailedToShow();

    public static native void onIntClosed();

}
