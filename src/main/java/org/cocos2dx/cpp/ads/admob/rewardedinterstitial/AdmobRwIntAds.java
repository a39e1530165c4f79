/*
 * Wraps one Google Mobile Ads rewarded interstitial for native code. loadRwIntAds requests an ad,
 * showRwIntAd presents it, and isRwIntAdLoaded reports whether one is ready. All three post their
 * work to the activity's UI thread, and the one static ad slot is read and written in those tasks
 * and in the ad callbacks. Native methods report each load, load failure, reward, close and show
 * failure. A shown ad is dropped once it closes or fails, so each show needs a new load before it.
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

public class AdmobRwIntAds {

    private static final String TAG = AdmobRwIntAds.class.getSimpleName();
    /**
     * Holds the ready ad. It is null when no ad has loaded, while a load is pending, or after the
     * last ad closed or failed to show.
     */
    private static RewardedInterstitialAd mRwInterstitialAd = null;

    public static boolean isRwIntAdLoaded() {
        // The latch makes a caller on another thread wait until the UI thread has checked the
        // slot. If the caller is already on the UI thread, runOnUiThread runs the task at once, so
        // the count is zero before await and nothing blocks.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // A one-element array lets the anonymous Runnable write the answer back, since it can only
        // capture effectively final locals.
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
            // If the waiting thread is interrupted, the method returns what the array holds at
            // that moment, which is still false if the UI task has not run.
            countDownLatch.countDown();
        }
        return isOutputBoolean[0];
    }

    public static void loadRwIntAds(String adUnitId) {
        AppActivity.getsActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clearing the slot first makes isRwIntAdLoaded report false while the request is
                // pending, and drops any earlier ad that was never shown.
                setRwIntAd(null);
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedInterstitialAd.load(AppActivity.getsActivity(), adUnitId, adRequest, new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        setRwIntAd(null);
                        onRwIntFailedToLoad();
                        Log.v(getTag(), "FPG test RewardedInterstitialAd onAdFailedToLoad error: " + loadAdError);
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
                        // The ad is stored before native code is told, so a show requested from
                        // onRwIntLoaded finds it ready.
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
                // This check runs inline because the task is already on the UI thread. When no ad
                // is ready, the request is dropped and no native callback fires.
                if (isRwIntAdLoaded()) {
                    // The content callback is attached before show, so dismissal and show failure
                    // for this ad are delivered.
                    getRwIntAd().setFullScreenContentCallback(new FullScreenContentCallback() {
                        // Called when ad is dismissed.
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // Emptying the slot stops the same ad from being shown twice, and the
                            // next show needs a fresh load.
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
                            // The amount is only logged, so native code learns that a reward was
                            // earned but not its size.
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
     * These callbacks are implemented outside Java through JNI and are called from the ad
     * callbacks above.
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
     * These are plain accessors with no synchronization. Within this class they are called only
     * from UI-thread tasks and ad callbacks.
     */
    static RewardedInterstitialAd getRwIntAd() {
        return mRwInterstitialAd;
    }

    static void setRwIntAd(RewardedInterstitialAd rwInterstitialAd) {
        mRwInterstitialAd = rwInterstitialAd;
    }
}
