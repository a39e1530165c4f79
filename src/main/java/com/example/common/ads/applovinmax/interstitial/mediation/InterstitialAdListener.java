/*
 * Maps each MaxAdListener callback of the MAX mediation interstitial to an argument-free hook on
 * ApplovinMaxIntMedAdsAndroid, so no ad unit id crosses over. Load failure and display failure go
 * to separate hooks.
 */
package com.example.common.ads.applovinmax.interstitial.mediation;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Passes the MAX interstitial's load, failure and close events to ApplovinMaxIntMedAdsAndroid's
 * natives.
 */
public class InterstitialAdListener implements MaxAdListener {

    private static final String TAG = "InterstitialAdListener";

    @Override
    public void onAdLoaded(MaxAd ad) {
        Log.v(TAG, "onAdLoaded: " + ad.getAdUnitId());
        ApplovinMaxIntMedAdsAndroid.onIntLoaded();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        Log.v(TAG, "onAdLoadFailed: " + adUnitId + " " + error.getCode() + " " + error.getMessage());
        ApplovinMaxIntMedAdsAndroid.onIntFailedToLoad();
    }

    /**
     * Nothing is forwarded here. A shown ad is next reported through onAdHidden or
     * onAdDisplayFailed.
     */
    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.v(TAG, "onAdDisplayed: " + ad.getAdUnitId());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.v(TAG, "onAdDisplayFailed: " + error.getCode() + " " + error.getMessage());
        // This is kept apart from onIntFailedToLoad, so the native side can tell a failed show
        // from a failed load.
        ApplovinMaxIntMedAdsAndroid.onIntFailedToShow();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        Log.v(TAG, "onAdHidden: " + ad.getAdUnitId());
        ApplovinMaxIntMedAdsAndroid.onIntClosed();
    }
}
