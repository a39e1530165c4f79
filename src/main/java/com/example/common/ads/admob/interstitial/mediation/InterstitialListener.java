/*
 * Relays the AdMob mediation interstitial's lifecycle to AdmobIntMedAdsAndroid as argument-free
 * static calls. Clicks, opens and impressions keep AdListener's default behaviour.
 */
package com.example.common.ads.admob.interstitial.mediation;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Forwards the mediation interstitial's load, load failure and close events to the natives of
 * AdmobIntMedAdsAndroid.
 */
class InterstitialListener extends AdListener {

    private static final String TAG = "InterstitialListener";

    @Override
    public void onAdLoaded() {
        Log.v(TAG, "onAdLoaded");
        AdmobIntMedAdsAndroid.onIntLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.v(TAG, "onAdFailedToLoad code: " + loadAdError.getCode());
        // Only the error code reaches the log, and the native hook gets no detail of the error.
        AdmobIntMedAdsAndroid.onIntFailedToLoad();
    }

    @Override
    public void onAdClosed() {
        Log.v(TAG, "onAdClosed");
        AdmobIntMedAdsAndroid.onIntClosed();
    }
}
