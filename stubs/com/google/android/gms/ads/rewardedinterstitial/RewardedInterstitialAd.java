// Stand-in for the Google Mobile Ads SDK's rewarded interstitial
// (com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd): a load with a non-empty
// ad unit id hands over an ad, an empty one fails; an ad shows once: shown, reward ("coins", 10),
// dismissed.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class RewardedInterstitialAd {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };
    private boolean shown;

    private RewardedInterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedInterstitialAdLoadCallback loadCallback) {
        boolean ok = adUnitId != null && !adUnitId.isEmpty();
        MAIN.post(() -> {
            if (ok) {
                loadCallback.onAdLoaded(new RewardedInterstitialAd());
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "empty ad unit id"));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * No ad is displayed and the activity is ignored, so shown, a fixed ("coins", 10) reward and
     * dismissed follow at once; the real SDK waits for the user and passes the ad unit's
     * configured reward.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        boolean again = shown;
        shown = true;
        MAIN.post(() -> {
            if (again) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "ad already shown"));
                return;
            }
            callback.onAdShowedFullScreenContent();
            listener.onUserEarnedReward(new RewardItem("coins", 10));
            callback.onAdDismissedFullScreenContent();
        });
    }
}
