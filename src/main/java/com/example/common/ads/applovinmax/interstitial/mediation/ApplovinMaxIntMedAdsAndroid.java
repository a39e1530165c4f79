/*
 * Manages one AppLovin MAX interstitial for native code, with SDK initialisation handed off to
 * ApplovinMaxAdsManager. Loading, readiness checks and showing all run on the activity's UI
 * thread. loadIntAds destroys any earlier ad and then creates and loads a new one with a listener.
 * showIntAd shows the ad only when isReady reports true. isIntAdLoaded blocks its caller until the
 * UI thread has answered.
 */
package com.example.common.ads.applovinmax.interstitial.mediation;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.example.common.ApplovinMaxAdsManager;
import com.example.common.CommonActivity;

import java.util.concurrent.CountDownLatch;

public class ApplovinMaxIntMedAdsAndroid {

    private static final String TAG = "ApplovinMaxIntMedAdsAndroid";

    private static MaxInterstitialAd mInterstitialAd;

    public static void initApplovinMax() {
        ApplovinMaxAdsManager.initApplovinMax();
    }

    /**
     * Readiness comes from isReady on the UI thread. A caller already on the UI thread gets the
     * answer at once, and any other caller waits on the latch. An interrupt returns false if the
     * check has not run yet.
     */
    public static boolean isIntAdLoaded() {

        CountDownLatch latch = new CountDownLatch(1);
        final boolean[] result = new boolean[1];
        Runnable runable = () -> {
            result[0] = mInterstitialAd != null && mInterstitialAd.isReady();
            latch.countDown();
        };
        CommonActivity.getSActivity().runOnUiThread(runable);
        try {
            latch.await();
        } catch (InterruptedException e) {
            latch.countDown();
        }
        return result[0];
    }

    public static void loadIntAds(String adId) {

        Runnable runable = () -> {
            // The old ad is destroyed before it is replaced, instead of just being dropped. On the
            // first load the field is null and this step is skipped.
            if (mInterstitialAd != null) mInterstitialAd.destroy();
            mInterstitialAd = new MaxInterstitialAd(adId, CommonActivity.getSActivity());
            mInterstitialAd.setListener(new InterstitialAdListener());
            mInterstitialAd.loadAd();
        };
        CommonActivity.getSActivity().runOnUiThread(runable);
    }

    public static void showIntAd() {

        Runnable runable = () -> {
            // A show is skipped when no ready ad is held, so calling it early does nothing.
            if (isIntAdLoaded()) {
                mInterstitialAd.showAd();
            }
        };
        CommonActivity.getSActivity().runOnUiThread(runable);
    }

    public static native void onIntLoaded();

    public static native void onIntFailedToLoad();

    public static native void onIntFailedToShow();

    public static native void onIntClosed();
}
