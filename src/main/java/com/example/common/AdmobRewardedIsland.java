/*
 * Handles rewarded ads for the "Rewarded_Island" placement. Unlike the interstitials, every load
 * creates a new RewardedAd bound to the given unit id and stores it as the current ad. The load
 * callback reports success or failure to native code. Show attaches a callback that reports the
 * close and the earned reward, with its type and amount. initRewardedIslandAd does nothing, so a
 * load is the first call that matters.
 */
package com.example.common;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.concurrent.CountDownLatch;

public class AdmobRewardedIsland {
    /* Rewarded Ad Placements */
    private static final String rewardedIslandAdName = "Rewarded_Island";

    /**
     * Replaced on every load, so availability and show always refer to the most recent load.
     */
    private static RewardedAd rewardedAd;
    private static final String TAG = "AdmobRewardedIsland";

    public static native void onFireAdmobRewardedIslandAdClosed(String placement);

    public static native void onFireAdmobRewardedIslandAdFailedToLoad(String placement);

    public static native void onFireAdmobRewardedIslandAdLoaded(String placement);

    public static native void onFireAdMobRewardedIslandRewarded(String placement, String rewardType, double rewardAmount);

    public static void initRewardedIslandAd() {
    }

    /**
     * Same latch pattern as the interstitials: the caller blocks until the UI thread reads
     * isLoaded, and from the UI thread the read happens inline.
     */
    public static boolean isRewardedIslandAdsAvailable() {
        CountDownLatch latch = new CountDownLatch(1);
        boolean[] loaded = new boolean[1];
        CommonActivity.getSActivity().runOnUiThread(() -> {
            loaded[0] = rewardedAd != null && rewardedAd.isLoaded();
            latch.countDown();
        });
        try {
            latch.await();
        } catch (InterruptedException ignore) {
            latch.countDown();
        }
        return loaded[0];
    }

    public static void loadRewardedIslandAd(String adUnitID) {
        Log.v(TAG, "loadRewardedIslandAd load called: " + adUnitID);
        // The ad is built on the calling thread, but the request itself is posted to the UI thread
        // below.
        final RewardedAd ad = new RewardedAd(CommonActivity.getSActivity(), adUnitID);
        rewardedAd = ad;
        Log.v(TAG, "loadRewardedIslandAd load called 2");
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                Log.v(TAG, "loadRewardedIslandAd onRewardedAdLoaded");
                onFireAdmobRewardedIslandAdLoaded(rewardedIslandAdName);
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                Log.v(TAG, "loadRewardedIslandAd onRewardedAdFailedToLoad code: " + adError.getCode());
                onFireAdmobRewardedIslandAdFailedToLoad(rewardedIslandAdName);
            }
        };
        Log.v(TAG, "loadRewardedIslandAd load called 3");
        CommonActivity.getSActivity().runOnUiThread(() -> {
            Log.v(TAG, "loadRewardedIslandAd load called 4");
            if (rewardedAd != null) {
                Log.v(TAG, "loadRewardedIslandAd load called 5");
                AdRequest.Builder builder = new AdRequest.Builder();
                // Loads the captured local ad rather than the field, so this callback stays tied
                // to this request even if a later load replaces rewardedAd.
                ad.loadAd(builder.build(), adLoadCallback);
            }
            Log.v(TAG, "loadRewardedIslandAd load called 6");
        });
        Log.v(TAG, "loadRewardedIslandAd load called 7");
    }

    public static void showRewardedIslandAd() {
        Log.v(TAG, "showRewardedIslandAd 1");
        // When nothing is loaded, the method returns silently and no native callback fires.
        if (isRewardedIslandAdsAvailable()) {
            Log.v(TAG, "showRewardedIslandAd 2");
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                // Opening and show failures are not forwarded; only closes and earned rewards
                // reach native code.
                @Override
                public void onRewardedAdOpened() {
                }

                @Override
                public void onRewardedAdClosed() {
                    Log.v(TAG, "showRewardedIslandAd 3");
                    onFireAdmobRewardedIslandAdClosed(rewardedIslandAdName);
                }

                @Override
                public void onUserEarnedReward(@NonNull RewardItem reward) {
                    Log.v(TAG, "showRewardedIslandAd 4");
                    // RewardItem.getAmount() returns an int, which is widened to double for the
                    // native signature.
                    onFireAdMobRewardedIslandRewarded(rewardedIslandAdName, reward.getType(), reward.getAmount());
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                }
            };
            CommonActivity.getSActivity().runOnUiThread(() -> {
                rewardedAd.show(CommonActivity.getSActivity(), adCallback);
            });
        }
    }
}
