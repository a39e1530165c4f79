/*
 * Logs each IronSource demand-only interstitial and rewarded video callback and turns it into one
 * static call that keeps the SDK's instance id, so several instances can share this one listener.
 * The class keeps no state of its own. Rewarded load failures and show failures both go to the
 * same error hook with the SDK's message text. Interstitial failures pass on only the instance id.
 */
package com.example.common;

import android.util.Log;

import com.example.common.ads.ironsource.interstitial.mediation.IronSourceIntMedAdsAndroid;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

/**
 * Demand-only listener: interstitial events go to the instance-id routing in
 * IronSourceIntMedAdsAndroid, rewarded video events to the IronSourceManager natives.
 */
class IronSourceDemandOnlyListener implements ISDemandOnlyInterstitialListener, ISDemandOnlyRewardedVideoListener {

    private static final String TAG = "IronSourceDemandOnlyListener";

    @Override
    public void onInterstitialAdReady(String instanceId) {
        Log.v(TAG, "onInterstitialAdReady: " + instanceId);
        IronSourceIntMedAdsAndroid.onIntLoaded(instanceId);
    }

    @Override
    public void onInterstitialAdLoadFailed(String instanceId, IronSourceError error) {
        // The error message is only logged. onIntFailedToLoad gets just the instance id, so native
        // code cannot see why the load failed.
        Log.v(TAG, "onInterstitialAdLoadFailed: " + instanceId + " " + error.getErrorMessage());
        IronSourceIntMedAdsAndroid.onIntFailedToLoad(instanceId);
    }

    @Override
    public void onInterstitialAdShowFailed(String instanceId, IronSourceError error) {
        Log.v(TAG, "onInterstitialAdShowFailed: " + instanceId + " " + error.getErrorMessage());
        IronSourceIntMedAdsAndroid.onIntFailedToShow(instanceId);
    }

    @Override
    public void onInterstitialAdClosed(String instanceId) {
        Log.v(TAG, "onInterstitialAdClosed: " + instanceId);
        IronSourceIntMedAdsAndroid.onIntClosed(instanceId);
    }

    @Override
    public void onRewardedVideoAdLoadSuccess(String instanceId) {
        Log.v(TAG, "onRewardedVideoAdLoadSuccess: " + instanceId);
        IronSourceManager.onRewardedAdLoaded(instanceId);
    }

    @Override
    public void onRewardedVideoAdLoadFailed(String instanceId, IronSourceError error) {
        Log.v(TAG, "onRewardedVideoAdLoadFailed: " + instanceId);
        // This is the same hook that a show failure uses below, so the two cases differ only in
        // the message text.
        IronSourceManager.onRewardedError(instanceId, error.getErrorMessage());
    }

    @Override
    public void onRewardedVideoAdShowFailed(String instanceId, IronSourceError error) {
        Log.v(TAG, "onRewardedVideoAdShowFailed: " + instanceId);
        IronSourceManager.onRewardedError(instanceId, error.getErrorMessage());
    }

    @Override
    public void onRewardedVideoAdClosed(String instanceId) {
        Log.v(TAG, "onRewardedVideoAdClosed: " + instanceId);
        IronSourceManager.onRewardedVideoClosed(instanceId);
    }

    @Override
    public void onRewardedVideoAdRewarded(String instanceId) {
        Log.v(TAG, "onRewardedVideoAdRewarded: " + instanceId);
        // The reward is reported with the fixed amount 10.0 and the label "IronSource". The
        // instance id is only logged, so the receiving side gets no id to match the reward to an
        // instance.
        IronSourceManager.onRewardedVideoCompleted(10.0, "IronSource");
    }
}
