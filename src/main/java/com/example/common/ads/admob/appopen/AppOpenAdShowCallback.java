package com.example.common.ads.admob.appopen;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Reports the app-open ad's show events to native code. An app-open ad shows once, so closing or
 * failing to show clears AdmobAppOpenAdsAndroid.appOpenAd and lets the next load run.
 */
class AppOpenAdShowCallback extends FullScreenContentCallback {

    private static final String TAG = "AppOpenAdShowCallback";

    @Override
    public void onAdShowedFullScreenContent() {
        Log.v(TAG, "AppOpen Ad onAdShowedFullScreenContent");
        AdmobAppOpenAdsAndroid.onAppOpenAdShow();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.v(TAG, "AppOpen Ad onAdDismissedFullScreenContent");
        AdmobAppOpenAdsAndroid.appOpenAd = null;
        AdmobAppOpenAdsAndroid.onAppOpenAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.v(TAG, "AppOpen Ad onAdFailedToShowFullScreenContent code: " + adError.getCode());
        AdmobAppOpenAdsAndroid.appOpenAd = null;
        AdmobAppOpenAdsAndroid.onAppOpenAdFailedToShow();
    }
}
