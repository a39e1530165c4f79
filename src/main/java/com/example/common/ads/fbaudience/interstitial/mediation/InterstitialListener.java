/*
 * Wires the Audience Network interstitial callbacks to FBIntMedAdsAndroid's argument-free hooks.
 * The Ad object the SDK hands in is not passed on.
 */
package com.example.common.ads.fbaudience.interstitial.mediation;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Forwards load, fail and close events of the Audience Network interstitial to native code.
 * Displays are only logged.
 */
class InterstitialListener implements InterstitialAdListener {

    private static final String TAG = "InterstitialListener";

    @Override
    public void onAdLoaded(Ad ad) {
        Log.v(TAG, "onAdLoaded");
        FBIntMedAdsAndroid.onIntLoaded();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.v(TAG, "onError: " + adError.getErrorMessage());
        // Every onError is reported as a load failure, and the native side gets no error text.
        FBIntMedAdsAndroid.onIntFailedToLoad();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Nothing reaches native code when the ad appears, so the next native event is the close.
        Log.v(TAG, "onInterstitialDisplayed");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.v(TAG, "onInterstitialDismissed");
        FBIntMedAdsAndroid.onIntClosed();
    }
}
