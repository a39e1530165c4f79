/*
 * Updates the shared ApplovinMaxAdsManager.isBannerAdLoaded flag: a successful load sets it and a
 * failed load clears it. Display, display failure and hide change nothing. No call here goes to
 * native code, so other code sees banner state through that flag.
 */
package com.example.common;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

/**
 * Banner listener of ApplovinMaxAdsManager: keeps isBannerAdLoaded up to date, logs the rest.
 */
class j0 implements MaxAdViewAdListener
{

    private static final String TAG = j0.class.getSimpleName();

    @Override
    public void onAdLoaded(MaxAd ad)
    {
        Log.v(TAG, "Banner onAdLoaded: " + ad.getAdUnitId());
        // Each later load overwrites the flag, so it reflects the most recent load result.
        ApplovinMaxAdsManager.isBannerAdLoaded = true;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error)
    {
        Log.v(TAG, "Banner onAdLoadFailed: " + adUnitId + " " + error.getCode() + " " + error.getMessage());
        // A failed load clears the flag whatever earlier loads reported.
        ApplovinMaxAdsManager.isBannerAdLoaded = false;
    }

    @Override
    public void onAdDisplayed(MaxAd ad)
    {
        Log.v(TAG, "Banner onAdDisplayed: " + ad.getAdUnitId());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error)
    {
        Log.v(TAG, "Banner onAdDisplayFailed: " + error.getCode() + " " + error.getMessage());
    }

    @Override
    public void onAdHidden(MaxAd ad)
    {
        Log.v(TAG, "Banner onAdHidden: " + ad.getAdUnitId());
    }
}
