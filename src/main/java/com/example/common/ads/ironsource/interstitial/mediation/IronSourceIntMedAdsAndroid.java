/*
 * Routes IronSource interstitial traffic for native code through IronSourceManager, which loads,
 * checks and shows ads by instance id. Callbacks arrive with an instance id, and isForIntMed
 * splits them into two streams. Ids listed through setInstanceIds go to this class's native
 * interstitial callbacks. Every other id is reported to IronSourceManager as a rewarded-video
 * event labelled "IronSource". setInstanceIds must therefore run before any callback, because
 * isForIntMed walks the list it builds.
 */
package com.example.common.ads.ironsource.interstitial.mediation;

import android.util.Log;

import com.example.common.IronSourceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IronSourceIntMedAdsAndroid {

    private static final String TAG = "IronSourceIntMedAdsAndroid";

    private static List<String> instanceIdsArray;
    private static String instanceIdsStr;

    public static void initIronSourceAds(String appKey) {
        IronSourceManager.initIronSourceAds(appKey);
    }

    public static boolean isIntAdLoaded(String instanceId) {
        return IronSourceManager.isInterstitialAdLoaded(instanceId);
    }

    public static void loadIntAds(String instanceId) {
        IronSourceManager.loadInterstitialAd(instanceId);
    }

    public static void showIntAd(String instanceId) {
        IronSourceManager.showInterstitialAd(instanceId);
    }

    /**
     * A load for a listed id counts as an interstitial load. Any other id is reported as a
     * rewarded ad loaded.
     */
    public static void onIntLoaded(String _instanceId) {

        if (isForIntMed(_instanceId)) {
            Log.v(TAG, "Jorin test found _instanceId: " + _instanceId);
            onIntLoaded();
        } else {
            Log.v(TAG, "Jorin test not found _instanceId: " + _instanceId);
            IronSourceManager.onRewardedAdLoaded("IronSource");
        }

    }

    /**
     * For ids that are not listed, the failure is passed on as a rewarded error with fixed name
     * and message strings, not details from the SDK.
     */
    public static void onIntFailedToLoad(String _instanceId) {

        if (isForIntMed(_instanceId)) {
            Log.v(TAG, "Jorin test found _instanceId: " + _instanceId);
            onIntFailedToLoad();
        } else {
            Log.v(TAG, "Jorin test not found _instanceId: " + _instanceId);
            IronSourceManager.onRewardedError("error name", "error message");
        }

    }

    /**
     * A show failure for an id that is not listed is reported only as a rewarded video closed.
     */
    public static void onIntFailedToShow(String _instanceId) {

        if (isForIntMed(_instanceId)) {
            Log.v(TAG, "Jorin test found _instanceId: " + _instanceId);
            onIntFailedToShow();
        } else {
            Log.v(TAG, "Jorin test not found _instanceId: " + _instanceId);
            IronSourceManager.onRewardedVideoClosed("IronSource");
        }
    }

    /**
     * For ids that are not listed, a close reports a completed reward of 10.0 first and then the
     * close, in that order.
     */
    public static void onIntClosed(String _instanceId) {

        if (isForIntMed(_instanceId)) {
            Log.v(TAG, "Jorin test found _instanceId: " + _instanceId);
            onIntClosed();
        } else {
            Log.v(TAG, "Jorin test not found _instanceId: " + _instanceId);
            IronSourceManager.onRewardedVideoCompleted(10.0, "IronSource");
            IronSourceManager.onRewardedVideoClosed("IronSource");
        }

    }

    /**
     * Linear exact-match search over the configured ids. For example, with the list ["a", "b"],
     * the id "b" returns true and "c" returns false.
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
     * The value is split on commas with no trimming. "a,b" gives ["a", "b"], but "a, b" gives
     * ["a", " b"], which never matches "b". Each call replaces the whole list.
     */
    public static void setInstanceIds(String value) {
        instanceIdsArray = new ArrayList<>();
        instanceIdsStr = value;
        instanceIdsArray = Arrays.asList(instanceIdsStr.split(","));

        for (String instanceId : instanceIdsArray) {
            Log.v(TAG, "Jorin test instanceIdsArray: " + instanceId);
        }

    }

    public static native void onIntLoaded();

    public static native void onIntFailedToLoad();

    public static native void onIntFailedToShow();

    public static native void onIntClosed();

}
