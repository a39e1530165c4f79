/*
 * Manages one AdMob interstitial for native code and makes every SDK call on the activity's UI
 * thread. loadIntAds builds a fresh InterstitialAd with a listener and starts it loading.
 * showIntAd shows that ad only once it is loaded. isIntAdLoaded lets any thread ask about
 * readiness by posting the check to the UI thread and waiting for the answer.
 */
package com.example.common.ads.admob.interstitial.mediation;

import com.example.common.CommonActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.CountDownLatch;

public class AdmobIntMedAdsAndroid {

    private static final String TAG = "AdmobIntMedAdsAndroid";

    private static InterstitialAd mInterstitialAd;

    /**
     * From the UI thread, runOnUiThread runs the task at once, so await does not block. From any
     * other thread, the caller waits until the UI thread has run it. If the wait is interrupted,
     * it returns whatever result holds, which is false if the task has not run yet.
     */
    public static boolean isIntAdLoaded() {
        CountDownLatch latch = new CountDownLatch(1);
        final boolean[] result = new boolean[1];
        Runnable runable = () -> {
            result[0] = mInterstitialAd != null && mInterstitialAd.isLoaded();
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

            AdRequest adRequest = new AdRequest.Builder().build();

            // Each call replaces the previous instance, so later checks and shows only ever see
            // the newest ad.
            mInterstitialAd = new InterstitialAd(CommonActivity.getSActivity());
            mInterstitialAd.setAdUnitId(adId);
            mInterstitialAd.setAdListener(new InterstitialListener());
            mInterstitialAd.loadAd(adRequest);
        };
        CommonActivity.getSActivity().runOnUiThread(runable);
    }

    public static void showIntAd() {
        Runnable runable = () -> {
            // This runs on the UI thread, so the nested check runs inline and cannot block.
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
