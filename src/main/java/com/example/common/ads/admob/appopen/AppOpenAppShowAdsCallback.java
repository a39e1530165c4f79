/*
 * Stores each app-open ad that finishes loading where the show path reads it, then tells native
 * code whether the load worked.
 */
package com.example.common.ads.admob.appopen;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Keeps a loaded app-open ad in AdmobAppOpenAdsAndroid.appOpenAd and tells native code the load
 * result.
 */
class AppOpenAppShowAdsCallback extends AppOpenAd.AppOpenAdLoadCallback {

    private static final String TAG = "AppOpenAppShowAdsCallback";

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        Log.v(TAG, "AppOpen Ad onAdLoaded");
        // The ad is stored before the native hook runs, so anything that hook triggers already
        // sees the new ad.
        AdmobAppOpenAdsAndroid.appOpenAd = ad;
        AdmobAppOpenAdsAndroid.onAppOpenAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.v(TAG, "AppOpen Ad onAdFailedToLoad code: " + loadAdError.getCode());
        // A failed load leaves appOpenAd as it was.
        AdmobAppOpenAdsAndroid.onAppOpenAdFailedToLoad();
    }
}
