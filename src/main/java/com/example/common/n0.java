/*
 * Passes every rewarded event of ApplovinMaxAdsManager to its static hooks along with the ad unit
 * id, so one listener can serve several rewarded units. Load failures and display failures share
 * onRewardedError, which takes the message first and the unit id second. The completion hook takes
 * the amount first and the id second.
 */
package com.example.common;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * Rewarded listener of ApplovinMaxAdsManager: passes each event to its natives with the ad unit id.
 */
class n0 implements MaxRewardedAdListener
{

    private static final String TAG = n0.class.getSimpleName();

    @Override
    public void onAdLoaded(MaxAd ad)
    {
        Log.v(TAG, "Rewarded onAdLoaded: " + ad.getAdUnitId());
        ApplovinMaxAdsManager.onRewardedAdLoaded(ad.getAdUnitId());
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error)
    {
        Log.v(TAG, "Rewarded onAdLoadFailed: " + adUnitId + " " + error.getCode() + " " + error.getMessage());
        // The arguments run message first, then unit id. For a failed load the id comes from the
        // callback parameter, because no MaxAd is supplied.
        ApplovinMaxAdsManager.onRewardedError(error.getMessage(), adUnitId);
    }

    @Override
    public void onAdDisplayed(MaxAd ad)
    {
        Log.v(TAG, "Rewarded onAdDisplayed: " + ad.getAdUnitId());
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error)
    {
        Log.v(TAG, "Rewarded onAdDisplayFailed: " + error.getCode() + " " + error.getMessage());
        // On a failed show, the id is read from the MaxAd instead.
        ApplovinMaxAdsManager.onRewardedError(error.getMessage(), ad.getAdUnitId());
    }

    @Override
    public void onAdHidden(MaxAd ad)
    {
        Log.v(TAG, "Rewarded onAdHidden: " + ad.getAdUnitId());
        ApplovinMaxAdsManager.onRewardedVideoClosed(ad.getAdUnitId());
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward)
    {
        Log.v(TAG, "Rewarded onUserRewarded: " + ad.getAdUnitId() + " revenue: " + ad.getRevenue());
        // The value passed as the completion amount is the ad's revenue as reported by MAX.
        ApplovinMaxAdsManager.onRewardedVideoCompleted(ad.getRevenue(), ad.getAdUnitId());
    }
}
