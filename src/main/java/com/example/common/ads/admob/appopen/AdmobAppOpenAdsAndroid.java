/*
 * Bridges native code to a single AdMob app-open ad kept in static state. loadAppOpenAds asks for
 * a landscape ad through the current activity, unless appOpenAd is already set, and hands the
 * result to a load callback defined outside this class. showAppOpenAd then shows the held ad on
 * the UI thread. appOpenAd is public and is only read here: while it is null, a load goes ahead
 * and a show does nothing. The native methods are the entry points back into native code.
 */
package com.example.common.ads.admob.appopen;

import android.util.Log;

import com.example.common.CommonActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.concurrent.CountDownLatch;

public class AdmobAppOpenAdsAndroid {

    private static final String TAG = "AdmobAppOpenAdsAndroid";

    /**
     * A static reference to the load callback, replaced on each load that is not skipped.
     */
    private static AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public static AppOpenAd appOpenAd = null;

    private static AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Reports whether appOpenAd is non-null, read on the calling thread. The latch is counted down
     * before await, so await returns at once.
     */
    public static boolean isAppOpenAdLoaded() {
        CountDownLatch latch = new CountDownLatch(1);
        final boolean[] result = {false};
        result[0] = appOpenAd != null;
        latch.countDown();
        try {
            latch.await();
        } catch (InterruptedException e) {
            latch.countDown();
        }
        return result[0];
    }

    public static void loadAppOpenAds(String adId) {

        Log.v(TAG, "AppOpen Ad loadAppOpenAds");

        // An ad that is already held blocks a second request, so repeated calls before a show
        // start only one load.
        if (isAppOpenAdLoaded()) {
            return;
        }

        Log.v(TAG, "AppOpen 2");
        AdRequest request = getAdRequest();
        loadCallback = new AppOpenAppShowAdsCallback();
        AppOpenAd.load(CommonActivity.getSActivity(), adId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE, loadCallback);
        Log.v(TAG, "AppOpen 3");

    }


    public static void showAppOpenAd() {

        Log.v(TAG, "AppOpen Ad showAppOpenAd");

        AppOpenAdShowCallback showCallback = new AppOpenAdShowCallback();

        Runnable runable = () -> {
            // The check runs inside the UI-thread task, so a show with no ad held is skipped
            // instead of failing.
            if (isAppOpenAdLoaded()) {
                appOpenAd.show(CommonActivity.getSActivity(), showCallback);
            }
        };
        CommonActivity.getSActivity().runOnUiThread(runable);

    }

    public static native void onAppOpenAdLoaded();

    public static native void onAppOpenAdFailedToLoad();

    public static native void onAppOpenAdClosed();

    public static native void onAppOpenAdShow();

    public static native void onAppOpenAdFailedToShow();

}
