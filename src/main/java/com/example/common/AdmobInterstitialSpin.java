/*
 * Manages a single InterstitialAd for the "Interstitial_spin" placement. Init builds the ad and a
 * reusable request builder and installs a listener, on the UI thread, that passes closed, failed
 * and loaded events with the placement name to native methods. Load assigns the unit id and
 * requests an ad, and quietly skips when init has not run. Show checks isLoaded and only then
 * displays the ad.
 */
package com.example.common;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import java.util.concurrent.CountDownLatch;

public class AdmobInterstitialSpin {
    /* Interstitial Ad Placements */
    private static final String interstitialSpinAdName = "Interstitial_spin";

    private static InterstitialAd mInterstitialAdSpin;
    private static final String TAG = "AdmobInterstitialSpin";
    /**
     * Filled in by init and shared by every load, each of which builds a new request from it.
     */
    static AdRequest.Builder builder;

    public static native void onFireAdmobInterstitialSpinAdClosed(String placement);

    public static native void onFireAdmobInterstitialSpinAdFailedToLoad(String placement);

    public static native void onFireAdmobInterstitialSpinAdLoaded(String placement);

    public static void initInterstitialSpinAd() {
        Log.v(TAG, "initInterstitialAd");
        // Built on the caller's thread. Posting the listener setup through runOnUiThread keeps it
        // ahead of any load posted later.
        mInterstitialAdSpin = new InterstitialAd(CommonActivity.getSActivity());
        builder = new AdRequest.Builder();

        /* Initializing Interstitial Ad Listener */
        CommonActivity.getSActivity().runOnUiThread(() -> {
            mInterstitialAdSpin.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Log.v(TAG, "onAdClosed");
                    onFireAdmobInterstitialSpinAdClosed(interstitialSpinAdName);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError errorCode) {
                    // The code is logged, and native code gets only the placement name.
                    Log.v(TAG, "onAdFailedToLoad: " + errorCode.getCode());
                    onFireAdmobInterstitialSpinAdFailedToLoad(interstitialSpinAdName);
                }

                @Override
                public void onAdLoaded() {
                    Log.v(TAG, "onAdLoaded");
                    onFireAdmobInterstitialSpinAdLoaded(interstitialSpinAdName);
                }

                @Override
                public void onAdOpened() {
                    Log.v(TAG, "onAdOpened");
                }
            });
        });

    }

    public static boolean isInterstitialSpinAdsAvailable() {
        // Waits for the UI thread to read isLoaded. From the UI thread, runOnUiThread runs inline,
        // so the latch is already released.
        CountDownLatch latch = new CountDownLatch(1);
        boolean[] loaded = new boolean[1];
        CommonActivity.getSActivity().runOnUiThread(() -> {
            loaded[0] = mInterstitialAdSpin != null && mInterstitialAdSpin.isLoaded();
            latch.countDown();
        });
        try {
            latch.await();
        } catch (InterruptedException ignore) {
            // An interrupt ends the wait early; loaded[0] then keeps its default false unless the
            // UI thread already wrote it.
            latch.countDown();
        }
        return loaded[0];
    }

    public static void loadInterstitialSpinAd(String adUnitID) {
        Log.v(TAG, "loadInterstitialAd");
        CommonActivity.getSActivity().runOnUiThread(() -> {
            if (mInterstitialAdSpin != null) {
                // Sets the unit id only on a change, so a repeat call with the same id only
                // re-requests.
                if (!adUnitID.equals(mInterstitialAdSpin.getAdUnitId())) {
                    mInterstitialAdSpin.setAdUnitId(adUnitID);
                }
                mInterstitialAdSpin.loadAd(builder.build());
            }
        });
    }

    public static void showInterstitialSpinAd() {
        CommonActivity.getSActivity().runOnUiThread(() -> {
            // On the UI thread the availability check runs inline. If nothing is loaded, the
            // method logs and returns without loading.
            if (isInterstitialSpinAdsAvailable()) {
                mInterstitialAdSpin.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        });
    }

}
