package com.example.common;

import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * Banner listener of IronSourceManager: keeps isBannerAdLoaded in step with the last load and
 * forwards load, failure and click to native code.
 */
class IronSourceListener implements BannerListener {

    private static final String TAG = "IronSourceListener";

    @Override
    public void onBannerAdLoaded() {
        Log.v(TAG, "onBannerAdLoaded");
        IronSourceManager.isBannerAdLoaded = true;
        IronSourceManager.onBannerAdLoaded();
    }

    @Override
    public void onBannerAdLoadFailed(IronSourceError error) {
        Log.v(TAG, "onBannerAdLoadFailed: " + error.getErrorMessage());
        IronSourceManager.isBannerAdLoaded = false;
        IronSourceManager.onBannerAdLoadFailed();
    }

    @Override
    public void onBannerAdClicked() {
        Log.v(TAG, "onBannerAdClicked");
        IronSourceManager.onBannerAdClicked();
    }
}
