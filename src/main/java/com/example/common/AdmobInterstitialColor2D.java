/*
 * Wraps a single InterstitialAd for the "Interstitial_Color2D" placement.
 * initInterstitialColor2DAd creates the ad and a shared request builder, and attaches a listener
 * that reports closed, failed and loaded events to native methods. loadInterstitialColor2DAd sets
 * the unit id and requests an ad, but does nothing if init has not run. showInterstitialColor2DAd
 * shows the ad only when isLoaded is true. All ad calls happen on the UI thread.
 */
package com.example.common;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import java.util.concurrent.CountDownLatch;

public class AdmobInterstitialColor2D {
    /* Interstitial Ad Placements */
    private static final String interstitialColor2DAdName = "Interstitial_Color2D";

    private static InterstitialAd mInterstitialAdColor2D;
    private static final String TAG = "AdmobInterstitialColor2D";
    /**
     * Created in init and reused: each load calls build() on it for a fresh request.
     */
    static AdRequest.Builder builder;

    public static native void onFireAdmobInterstitialColor2DAdClosed(String placement);

    public static native void onFireAdmobInterstitialColor2DAdFailedToLoad(String placement);

    public static native void onFireAdmobInterstitialColor2DAdLoaded(String placement);

    public static void initInterstitialColor2DAd() {
        Log.v(TAG, "initInterstitialAd");
        // When init is called off the UI thread, runOnUiThread posts in order, so a load queued
        // after init runs after the listener is attached.
        mInterstitialAdColor2D = new InterstitialAd(CommonActivity.getSActivity());
        builder = new AdRequest.Builder();

        /* Initializing Interstitial Ad Listener */
        CommonActivity.getSActivity().runOnUiThread(() -> {
            mInterstitialAdColor2D.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Log.v(TAG, "onAdClosed");
                    onFireAdmobInterstitialColor2DAdClosed(interstitialColor2DAdName);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError errorCode) {
                    // The error code is logged only; native code receives just the placement name.
                    Log.v(TAG, "onAdFailedToLoad: " + errorCode.getCode());
                    onFireAdmobInterstitialColor2DAdFailedToLoad(interstitialColor2DAdName);
                }

                @Override
                public void onAdLoaded() {
                    Log.v(TAG, "onAdLoaded");
                    onFireAdmobInterstitialColor2DAdLoaded(interstitialColor2DAdName);
                }

                @Override
                public void onAdOpened() {
                    Log.v(TAG, "onAdOpened");
                }
            });
        });

    }

    public static boolean isInterstitialColor2DAdsAvailable() {
        // Blocks the caller until the UI thread has read isLoaded. When called on the UI thread,
        // the lambda runs inline and the latch is already zero, so await returns at once.
        CountDownLatch latch = new CountDownLatch(1);
        boolean[] loaded = new boolean[1];
        CommonActivity.getSActivity().runOnUiThread(() -> {
            loaded[0] = mInterstitialAdColor2D != null && mInterstitialAdColor2D.isLoaded();
            latch.countDown();
        });
        try {
            latch.await();
        } catch (InterruptedException ignore) {
            // On interrupt the method returns whatever loaded[0] holds, which is false if the
            // lambda has not run yet.
            latch.countDown();
        }
        return loaded[0];
    }

    public static void loadInterstitialColor2DAd(String adUnitID) {
        Log.v(TAG, "loadInterstitialAd");
        CommonActivity.getSActivity().runOnUiThread(() -> {
            if (mInterstitialAdColor2D != null) {
                // The unit id is set only when it differs from the current one, so repeated loads
                // with the same id leave it untouched.
                if (!adUnitID.equals(mInterstitialAdColor2D.getAdUnitId())) {
                    mInterstitialAdColor2D.setAdUnitId(adUnitID);
                }
                mInterstitialAdColor2D.loadAd(builder.build());
            }
        });
    }

    public static void showInterstitialColor2DAd() {
        CommonActivity.getSActivity().runOnUiThread(() -> {
            // Runs on the UI thread, so the availability check completes inline. When no ad is
            // ready, the method only logs and does not start a load.
            if (isInterstitialColor2DAdsAvailable()) {
                mInterstitialAdColor2D.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        });
    }

}
