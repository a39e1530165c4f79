/*
 * Reports events of a shown rewarded ad to FirebaseManager: opening, closing and each earned
 * reward, while a failure to show is left unreported.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import androidx.annotation.NonNull;

import com.example.common.FirebaseManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

class RWAdShowCallBack extends RewardedAdCallback {
    private static String TAG = "RWAdShowCallBack";
    /**
     * The same label the load callback uses, so load and show events group together.
     */
    private static String rewardedVideoName = "Rewarded";

    @Override
    public void onRewardedAdOpened() {
        FirebaseManager.onFireAdmobRewardedVideoAdOpened(rewardedVideoName);
    }

    @Override
    public void onRewardedAdClosed() {
        Log.v(TAG, "admob java onRewardedVideoAdClosed");
        FirebaseManager.onFireAdmobRewardedVideoAdClosed(rewardedVideoName);
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.v(TAG, "admob java onRewarded! currency: " + rewardItem.getType() + "  amount: " + rewardItem.getAmount());
        // Currency type and amount come from the RewardItem the SDK passes in, not from fixed
        // values.
        FirebaseManager.onFireAdMobRewarded(rewardedVideoName, rewardItem.getType(), rewardItem.getAmount());
    }

    @Override
    public void onRewardedAdFailedToShow(AdError adError) {

    }
}
