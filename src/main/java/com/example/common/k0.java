/*
 * Receives every MaxAdListener event of the interstitial that ApplovinMaxAdsManager drives and
 * writes each one to the log with the ad unit id, or with the error code and message. No state
 * changes here, so the game learns nothing of this interstitial's load or close from this
 * listener.
 */
package com.example.common;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Interstitial listener of ApplovinMaxAdsManager. That manager has no interstitial natives, so
 * each event is only logged.
 */
class k0 implements MaxAdListener
{

    private static final String TAG = k0.class.getSimpleName();

    @Override
    public void onAdLoaded(MaxAd ad)
    {
        Log.v(TAG, "Interstitial onAdLoaded: " + ad.getAdUnitId());
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error)
    {
        Log.v(TAG, "Interstitial onAdLoadFailed: " + adUnitId + " " + error.getCode() + " " + error.getMessage());
    }

    @Override
    public void onAdDisplayed(MaxAd ad)
    {
        Log.v(TAG, "Interstitial onAdDisplayed: " + ad.getAdUnitId());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error)
    {
        // Unlike the other log lines here, this one gives no ad unit id, only the error.
        Log.v(TAG, "Interstitial onAdDisplayFailed: " + error.getCode() + " " + error.getMessage());
    }

    @Override
    public void onAdHidden(MaxAd ad)
    {
        Log.v(TAG, "Interstitial onAdHidden: " + ad.getAdUnitId());
    }
}
