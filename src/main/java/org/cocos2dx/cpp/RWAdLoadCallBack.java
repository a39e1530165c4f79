/*
 * Reports how loading a rewarded ad ended: success and failure are both logged at verbose level
 * and forwarded to FirebaseManager under the "Rewarded" label.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.example.common.FirebaseManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class RWAdLoadCallBack extends RewardedAdLoadCallback {
    private static String TAG = "RWAdLoadCallBack";

    @Override
    public void onRewardedAdLoaded() {
        Log.v(TAG,"onRewardedAdLoaded 222");
        FirebaseManager.onFireAdmobRewardedVideoAdLoaded("Rewarded");
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError error) {
        // The log line carries code, message, cause and response info, but only the label reaches
        // analytics.
        Log.v(TAG, "onRewardedAdFailedToLoad 222 error: " + error.getCode() + " description: " + error.getMessage() + " cause: " + error.getCause() + " responseInfo: " + error.getResponseInfo());
        FirebaseManager.onFireAdmobRewardedVideoAdFailedToLoad("Rewarded");
    }
}
