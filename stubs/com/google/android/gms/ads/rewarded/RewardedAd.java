// Stand-in for the Google Mobile Ads SDK's rewarded ad, instance API
// (com.google.android.gms.ads.rewarded.RewardedAd): a load with a non-empty ad unit id succeeds, an
// empty one fails; a loaded ad shows once: opened, reward ("coins", 10), closed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class RewardedAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        boolean ok = adUnitId != null && !adUnitId.isEmpty();
        main.post(() -> {
            loaded = ok;
            if (ok) {
                callback.onRewardedAdLoaded();
            } else {
                callback.onRewardedAdFailedToLoad(new LoadAdError(1, "empty ad unit id"));
            }
        });
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        boolean wasLoaded = loaded;
        loaded = false;
        main.post(() -> {
            if (!wasLoaded) {
                callback.onRewardedAdFailedToShow(new AdError(0, "ad not loaded"));
                return;
            }
            callback.onRewardedAdOpened();
            callback.onUserEarnedReward(new RewardItem("coins", 10));
            callback.onRewardedAdClosed();
        });
    }
}
