/*
 * Wraps one InterstitialAd for the "Interstitial_Jigsaw" placement. Init creates the ad and a
 * shared AdRequest.Builder, then attaches a listener on the UI thread that forwards closed, failed
 * and loaded events to native methods with the placement name. Load sets the unit id and requests
 * an ad, and is skipped if init never ran. Show displays the ad only when the SDK reports it as
 * loaded.
 */
package com.example.common;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import java.util.concurrent.CountDownLatch;

public class AdmobInterstitialJigsaw {
    /* Interstitial Ad Placements */
    private static final String interstitialJigsawAdName = "Interstitial_Jigsaw";

    private static InterstitialAd mInterstitialAdJigsaw;
    private static final String TAG = "AdmobInterstitialJigsaw";
    /**
     * Set once in init. Each load builds a new request from it, so load needs init to have run.
     */
    static AdRequest.Builder builder;

    public static native void onFireAdmobInterstitialJigsawAdClosed(String placement);

    public static native void onFireAdmobInterstitialJigsawAdFailedToLoad(String placement);

    public static native void onFireAdmobInterstitialJigsawAdLoaded(String placement);

    public static void initInterstitialJigsawAd() {
        Log.v(TAG, "initInterstitialAd");
        // Created on the calling thread, while the listener is set on the UI thread. A load posted
        // after init therefore runs after the listener is in place.
        mInterstitialAdJigsaw = new InterstitialAd(CommonActivity.getSActivity());
        builder = new AdRequest.Builder();

        /* Initializing Interstitial Ad Listener */
        CommonActivity.getSActivity().runOnUiThread(() -> {
            mInterstitialAdJigsaw.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Log.v(TAG, "onAdClosed");
                    onFireAdmobInterstitialJigsawAdClosed(interstitialJigsawAdName);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError errorCode) {
                    // Only the numeric error code is logged; the native side is told just the
                    // placement.
                    Log.v(TAG, "onAdFailedToLoad: " + errorCode.getCode());
                    onFireAdmobInterstitialJigsawAdFailedToLoad(interstitialJigsawAdName);
                }

                @Override
                public void onAdLoaded() {
                    Log.v(TAG, "onAdLoaded");
                    onFireAdmobInterstitialJigsawAdLoaded(interstitialJigsawAdName);
                }

                @Override
                public void onAdOpened() {
                    Log.v(TAG, "onAdOpened");
                }
            });
        });

    }

    public static boolean isInterstitialJigsawAdsAvailable() {
        // Synchronously asks the UI thread for isLoaded and waits on the latch. From the UI thread
        // itself, the runnable runs immediately, so there is no wait.
        CountDownLatch latch = new CountDownLatch(1);
        boolean[] loaded = new boolean[1];
        CommonActivity.getSActivity().runOnUiThread(() -> {
            loaded[0] = mInterstitialAdJigsaw != null && mInterstitialAdJigsaw.isLoaded();
            latch.countDown();
        });
        try {
            latch.await();
        } catch (InterruptedException ignore) {
            // If interrupted, the result is the value read so far, which is false when the UI
            // thread has not yet answered.
            latch.countDown();
        }
        return loaded[0];
    }

    public static void loadInterstitialJigsawAd(String adUnitID) {
        Log.v(TAG, "loadInterstitialAd");
        CommonActivity.getSActivity().runOnUiThread(() -> {
            if (mInterstitialAdJigsaw != null) {
                // Replaces the unit id only when a different one is passed, so reloading with the
                // same id just issues a new request.
                if (!adUnitID.equals(mInterstitialAdJigsaw.getAdUnitId())) {
                    mInterstitialAdJigsaw.setAdUnitId(adUnitID);
                }
                mInterstitialAdJigsaw.loadAd(builder.build());
            }
        });
    }

    public static void showInterstitialJigsawAd() {
        CommonActivity.getSActivity().runOnUiThread(() -> {
            // Already on the UI thread, so the inline availability check is synchronous. A missing
            // ad is only logged, and no reload is triggered here.
            if (isInterstitialJigsawAdsAvailable()) {
                mInterstitialAdJigsaw.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        });
    }

}
