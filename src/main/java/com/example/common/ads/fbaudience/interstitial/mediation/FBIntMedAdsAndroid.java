/*
 * Manages one Audience Network interstitial for native code and runs every SDK call on the
 * activity's UI thread. loadIntAds destroys any previous ad, creates a new one for the given
 * placement and loads it with a config that carries the listener. showIntAd shows the ad only when
 * it reports as loaded. isIntAdLoaded waits on a latch for the UI thread's answer.
 */
package com.example.common.ads.fbaudience.interstitial.mediation;

import com.example.common.CommonActivity;
import com.facebook.ads.InterstitialAd;

import java.util.concurrent.CountDownLatch;

public class FBIntMedAdsAndroid {

    private static final String TAG = "FBIntMedAdsAndroid";

    private static InterstitialAd mInterstitialAd;

    /**
     * Called from the UI thread, the check runs inline and await returns at once. Called from any
     * other thread, it blocks until the UI thread runs it. If interrupted first, it returns false.
     */
    public static boolean isIntAdLoaded() {

        CountDownLatch latch = new CountDownLatch(1);
        final boolean[] result = new boolean[1];
        Runnable runable = () -> {
            result[0] = mInterstitialAd != null && mInterstitialAd.isAdLoaded();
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
            // The earlier ad is released before the field is replaced. On the first call nothing
            // is destroyed.
            if (mInterstitialAd != null) mInterstitialAd.destroy();
            mInterstitialAd = new InterstitialAd(CommonActivity.getSActivity(), adId);
            // The listener is attached through the load config rather than set on the ad.
            InterstitialAd.InterstitialAdLoadConfig loadAdConfig = mInterstitialAd.buildLoadAdConfig()
                    .withAdListener(new InterstitialListener())
                    .build();
            mInterstitialAd.loadAd(loadAdConfig);
        };
        CommonActivity.getSActivity().runOnUiThread(runable);
    }

    public static void showIntAd() {
        Runnable runable = () -> {
            if (isIntAdLoaded()) {
                mInterstitialAd.show();
            }
        };
        CommonActivity.getSActivity().runOnUiThread(runable);
    }


    public static native void onIntLoaded();

    public static native void onIntFailedToLoad();

    public static native void onIntFailedToShow();

    public static native void onIntClosed();
}
