/*
 * Manages one rewarded interstitial ad from Google Mobile Ads for native code. It loads the ad on
 * request, reports whether it is ready, and shows it. Every public entry point runs its work on
 * the activity's UI thread. The result sits in a single static slot that the load and show
 * callbacks fill and empty. Outcomes go back through the native methods: loaded, failed to load,
 * rewarded, closed, or failed to show. After a show ends in either way, the slot is empty until
 * loadRwIntAds runs again.
 */
package org.cocos2dx.cpp.ads.admob.rewardedinterstitial;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import java.util.concurrent.CountDownLatch;

import com.example.itiw_dino.AppActivity;

public class IndividualRwIntAds {

    private static final String TAG = IndividualRwIntAds.class.getSimpleName();
    /**
     * This is the one shared slot. It is non-null only between a successful load and the end of
     * that ad's show.
     */
    private static RewardedInterstitialAd mRwInterstitialAd = null;

    public static boolean isRwIntAdLoaded() {
        // The caller waits on a latch of one for the UI-thread check. From the UI thread itself,
        // runOnUiThread executes the task immediately, so await returns at once.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // The boolean array carries the result out of the Runnable, because a captured local
        // cannot be reassigned.
        boolean[] isOutputBoolean = new boolean[1];
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isOutputBoolean[0] = (getRwIntAd() != null);
                countDownLatch.countDown();
            }
        });
        try {
            countDownLatch.await();
        } catch (InterruptedException exception) {
            // An interrupt ends the wait early, and the method then returns the array's current
            // value, false if the check has not run yet.
            countDownLatch.countDown();
        }
        return isOutputBoolean[0];
    }

    public static void loadRwIntAds(String adUnitId) {
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The old ad is discarded before requesting a new one, so readiness reads false
                // until onAdLoaded fires.
                setRwIntAd(null);
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedInterstitialAd.load(AppActivity.getsActivity(), adUnitId, adRequest, new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // The slot stays empty after a failed load, so a later showRwIntAd call
                        // does nothing.
                        setRwIntAd(null);
                        onRwIntFailedToLoad();
                        Log.v(getTag(), "FPG test RewardedInterstitialAd onAdFailedToLoad error: " + loadAdError);
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                        // Storing the ad before calling onRwIntLoaded means native code reacting
                        // to that call can show it right away.
                        setRwIntAd(rewardedInterstitialAd);
                        Log.v(getTag(), "FPG test RewardedInterstitialAd onAdLoaded");
                        onRwIntLoaded();
                    }
                });
            }
        });
    }

    public static void showRwIntAd() {
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This task is already on the UI thread, so the readiness check does not block.
                // With no ad ready, nothing is shown and native code gets no callback.
                if (isRwIntAdLoaded()) {
                    // The full-screen callback must be set before show, or close and show-failure
                    // events for this ad would not reach native code.
                    getRwIntAd().setFullScreenContentCallback(new FullScreenContentCallback() {
                        // Called when ad is dismissed.
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // Clearing here means a second show without a new load does nothing.
                            setRwIntAd(null);
                            onRwIntClosed();
                        }

                        // Called when ad fails to show.
                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            setRwIntAd(null);
                            onRwIntFailedToShow();
                        }

                        // Called when an ad impression has been made.
                        @Override
                        public void onAdImpression() {
                            super.onAdImpression();
                        }

                        // Called when ad is shown.
                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                        }
                    });
                    getRwIntAd().show(AppActivity.getsActivity(), new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            // The reward amount goes only to the log, and onRwIntRewarded receives
                            // no arguments.
                            int rewardAmount = rewardItem.getAmount();
                            Log.v(getTag(), "onUserEarnedReward amount: " + rewardAmount);
                            onRwIntRewarded();
                        }
                    });
                }
            }
        });
    }

    //callback to cocos
    public static native void onRwIntLoaded();

    /**
     * These native entry points are bound through JNI and are invoked from the SDK callbacks in
     * this class.
     */
    public static native void onRwIntFailedToLoad();

    public static native void onRwIntFailedToShow();

    public static native void onRwIntRewarded();

    public static native void onRwIntClosed();

    //getter and setter
    static String getTag() {
        return TAG;
    }

    /**
     * The accessors are unsynchronized. The slot's consistency relies on these calls coming from
     * the UI-thread tasks and ad callbacks.
     */
    static RewardedInterstitialAd getRwIntAd() {
        return mRwInterstitialAd;
    }

    static void setRwIntAd(RewardedInterstitialAd rwInterstitialAd) {
        mRwInterstitialAd = rwInterstitialAd;
    }
}
