/*
 * Relays AdMob interstitial listener events to FirebaseManager, tagging each with "Interstitial"
 * and reusing its rewarded-video reporting methods; clicks are not reported.
 */
package org.cocos2dx.cpp;

import com.example.common.FirebaseManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class INTAdCallBack extends AdListener{
    @Override
    public void onAdLoaded() {
        FirebaseManager.onFireAdmobRewardedVideoAdLoaded("Interstitial");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        FirebaseManager.onFireAdmobRewardedVideoAdFailedToLoad("Interstitial");
    }

    @Override
    public void onAdOpened() {
        FirebaseManager.onFireAdmobRewardedVideoAdOpened("Interstitial");

    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdLeftApplication() {
        FirebaseManager.onFireAdmobRewardedVideoAdLeftApplication("Interstitial");
    }

    @Override
    public void onAdClosed() {
        // Closing reports a fixed reward of 10.0 "gems" before the close event, so analytics
        // record a reward for every closed interstitial.
        FirebaseManager.onFireAdMobRewarded("Interstitial", "gems", 10.0);
        FirebaseManager.onFireAdmobRewardedVideoAdClosed("Interstitial");
    }
}
