/*
 * Receives banner ad events from the Mobile Ads SDK. It updates AdmobBannerAndroid.isAdLoaded and
 * forwards load, failure and close events to native methods, always under the placement name
 * "BannerAd". Clicks and opens are only logged.
 */
package com.example.common;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class AdmobBannerListener extends AdListener {

    private static final String TAG = "AdmobBannerListener";


    public static native void onFireAdmobBannerAdClosed(String placement);

    public static native void onFireAdmobBannerAdFailedToLoad(String placement);

    public static native void onFireAdmobBannerAdLoaded(String placement);

    @Override
    public void onAdClicked() {
        Log.v(TAG, " Banner Ad onAdClicked");
    }

    @Override
    public void onAdClosed() {
        Log.v(TAG, " Banner Ad onAdClosed");
        onFireAdmobBannerAdClosed("BannerAd");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError i) {
        Log.v(TAG, " Banner Ad onAdFailedToLoad");
        // Clearing the flag makes isBannerAdsAvailable false, so showBannerAd ignores requests
        // until a later load succeeds.
        AdmobBannerAndroid.isAdLoaded = false;
        onFireAdmobBannerAdFailedToLoad("BannerAd");
    }

    @Override
    public void onAdLoaded() {
        Log.v(TAG, " Banner Ad onAdLoaded");
        AdmobBannerAndroid.isAdLoaded = true;
        onFireAdmobBannerAdLoaded("BannerAd");
    }

    @Override
    public void onAdOpened() {
        Log.v(TAG, " Banner Ad onAdOpened");
    }
}
