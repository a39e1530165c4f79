package com.example.common;

import android.util.Log;

import com.example.common.ads.unity.interstitial.mediation.UnityIntMedAdsAndroid;
import com.unity3d.ads.IUnityAdsListener;

/**
 * Hands each finished Unity ad to UnityIntMedAdsAndroid, which routes it by placement id.
 */
class UnityAdsListener implements IUnityAdsListener {

    private static final String TAG = "UnityAdsListener";

    @Override
    public void onUnityAdsFinish(String placementId) {
        Log.v(TAG, "onUnityAdsFinish: " + placementId);
        UnityIntMedAdsAndroid.onIntClosed(placementId);
    }
}
