/*
 * Reports the jump interstitial's MAX events to ApplovinMaxAdsJumpManager. A failed load and a
 * failed display reach the same error hook with only the SDK's message, so that text is all that
 * separates them. Each event is logged with its ad unit id, which is not passed on.
 */
package com.example.common;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Interstitial listener of ApplovinMaxAdsJumpManager: passes load, failure and close to its natives.
 */
class m0 implements MaxAdListener
{

    private static final String TAG = m0.class.getSimpleName();

    @Override
    public void onAdLoaded(MaxAd ad)
    {
        Log.v(TAG, "Jump interstitial onAdLoaded: " + ad.getAdUnitId());
        ApplovinMaxAdsJumpManager.onInterstitialAdLoaded();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error)
    {
        Log.v(TAG, "Jump interstitial onAdLoadFailed: " + adUnitId + " " + error.getCode() + " " + error.getMessage());
        // The adUnitId parameter is logged here but not handed to the manager.
        ApplovinMaxAdsJumpManager.onInterstitialAdError(error.getMessage());
    }

    @Override
    public void onAdDisplayed(MaxAd ad)
    {
        Log.v(TAG, "Jump interstitial onAdDisplayed: " + ad.getAdUnitId());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error)
    {
        Log.v(TAG, "Jump interstitial onAdDisplayFailed: " + error.getCode() + " " + error.getMessage());
        // A display failure reuses onInterstitialAdError rather than a separate show-failure hook.
        ApplovinMaxAdsJumpManager.onInterstitialAdError(error.getMessage());
    }

    @Override
    public void onAdHidden(MaxAd ad)
    {
        Log.v(TAG, "Jump interstitial onAdHidden: " + ad.getAdUnitId());
        // The close is sent on hide, and displays above only log.
        ApplovinMaxAdsJumpManager.onInterstitialAdClosed();
    }
}
