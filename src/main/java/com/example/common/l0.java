/*
 * Turns the fight interstitial's MAX events into calls on ApplovinMaxAdsFightManager. Load
 * failures and display failures share one error hook that gets only the SDK's message, so the
 * receiver can tell them apart only by that text. Ad unit ids are logged but never passed on.
 */
package com.example.common;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Interstitial listener of ApplovinMaxAdsFightManager: passes load, failure and close to its natives.
 */
class l0 implements MaxAdListener
{

    private static final String TAG = l0.class.getSimpleName();

    @Override
    public void onAdLoaded(MaxAd ad)
    {
        Log.v(TAG, "Fight interstitial onAdLoaded: " + ad.getAdUnitId());
        ApplovinMaxAdsFightManager.onInterstitialAdLoaded();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error)
    {
        Log.v(TAG, "Fight interstitial onAdLoadFailed: " + adUnitId + " " + error.getCode() + " " + error.getMessage());
        // The failing unit id goes only to the log, and the hook receives just the message.
        ApplovinMaxAdsFightManager.onInterstitialAdError(error.getMessage());
    }

    @Override
    public void onAdDisplayed(MaxAd ad)
    {
        Log.v(TAG, "Fight interstitial onAdDisplayed: " + ad.getAdUnitId());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error)
    {
        Log.v(TAG, "Fight interstitial onAdDisplayFailed: " + error.getCode() + " " + error.getMessage());
        // A failed show lands in the same error hook as a failed load.
        ApplovinMaxAdsFightManager.onInterstitialAdError(error.getMessage());
    }

    @Override
    public void onAdHidden(MaxAd ad)
    {
        Log.v(TAG, "Fight interstitial onAdHidden: " + ad.getAdUnitId());
        // onAdHidden is the close signal, while onAdDisplayed above sends nothing.
        ApplovinMaxAdsFightManager.onInterstitialAdClosed();
    }
}
