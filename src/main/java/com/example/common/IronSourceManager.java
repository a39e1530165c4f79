/*
 * Bridges a native game layer to the IronSource SDK for one banner and for demand-only rewarded
 * and interstitial ads, keyed by instance id. Every SDK call is posted to the UI thread of the
 * activity from CommonActivity.getSActivity(). The readiness checks block their caller on a latch
 * until that UI-thread query has answered. initIronSourceAds must run before the rewarded and
 * interstitial load and show calls, and initBannerAd must run before loadBannerAd and
 * showBannerAd. The banner view is shared static state that is created once, loaded, then attached
 * to or detached from the activity's content frame.
 */
package com.example.common;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.integration.IntegrationHelper;

import java.util.concurrent.CountDownLatch;

public class IronSourceManager {

    private static final String TAG = "IronSourceManager";
    private static Activity sActivity = CommonActivity.getSActivity();
    /**
     * Created by initBannerAd on the UI thread and null until then, which isBannerAdsAvailable and
     * removeBannerAd treat as having no banner.
     */
    private static IronSourceBannerLayout ironSourceBanner = null;
    private static IronSourceListener ironSourceListener = new IronSourceListener();
    private static IronSourceDemandOnlyListener ironSourceDemandOnlyListener = new IronSourceDemandOnlyListener();

    /**
     * Combined with the banner's existence in isBannerAdsAvailable; this class never writes it, so
     * it stays false unless something outside the class sets it.
     */
    public static boolean isBannerAdLoaded = false;

    /**
     * These are declared native, so their bodies come from a native library that must be loaded
     * before any of them is invoked, or the call fails with UnsatisfiedLinkError.
     */
    public static native void onBannerAdLoaded();
    public static native void onBannerAdLoadFailed();
    public static native void onBannerAdShow();
    public static native void onBannerAdRemove();
    public static native void onBannerAdClicked();

    public static native void onRewardedAdLoaded(String instanceId);
    public static native void onRewardedVideoClosed(String instanceId);
    public static native void onRewardedError(String instanceId, String error);
    public static native void onRewardedVideoCompleted(double amount, String currency);

    public static void initBannerAd(String placementId) {
        CommonActivity.getSActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the standard BANNER size is created, and the shared listener is attached at
                // once so that load results reach it.
                ironSourceBanner = IronSource.createBanner(CommonActivity.getSActivity(), ISBannerSize.BANNER);
                ironSourceBanner.setBannerListener(ironSourceListener);
            }
        });
    }

    public static void initRewardedAd(String placementId) {
    }

    public static void loadRewardedAd(String instanceId) {
        Log.v(TAG,"Kestrel test loadRewardedAd instanceId: " + instanceId);
        CommonActivity.getSActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Loading is asynchronous; readiness is checked later with isRewardedAdLoaded on
                // the same instance id.
                IronSource.loadISDemandOnlyRewardedVideo(instanceId);
            }
        });
    }

    public static boolean isRewardedAdLoaded(String instanceId) {
        // The latch and one-element array carry the answer back from the UI-thread runnable,
        // because the anonymous class can only capture final locals.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final boolean[] isLoaded = new boolean[1];

        CommonActivity.getSActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isLoaded[0] = IronSource.isISDemandOnlyRewardedVideoAvailable(instanceId);
                countDownLatch.countDown();
            }
        });

        try {
            // Blocks a background caller until the runnable has stored the answer. On the UI
            // thread, runOnUiThread runs the runnable inline, so the count is already zero and the
            // wait returns at once.
            countDownLatch.await();
        } catch (InterruptedException ex) {
            // An interrupt ends the wait early, so the method may return the default false; the
            // interrupt status is not restored.
            countDownLatch.countDown();
        }

        return isLoaded[0];
    }

    public static void showRewardedAd(String instanceId) {
        CommonActivity.getSActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This already runs on the UI thread, so the nested check runs inline instead of
                // blocking; the show is skipped without notice when nothing is ready.
                if (isRewardedAdLoaded(instanceId)) {
                    IronSource.showISDemandOnlyRewardedVideo(instanceId);
                }
            }
        });
    }

    /**
     * Forwards activity lifecycle to the SDK; callers pass the current activity from its own
     * onPause and onResume.
     */
    public static void onPause(Activity activity) {
        IronSource.onPause(activity);
    }

    public static void onResume(Activity activity) {
        IronSource.onResume(activity);
    }

    public static void initInterstitialAd(String placementId) {
    }

    public static void loadInterstitialAd(String instanceId) {
        CommonActivity.getSActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IronSource.loadISDemandOnlyInterstitial(instanceId);
            }
        });
    }

    public static boolean isInterstitialAdLoaded(String instanceId) {
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        final boolean[] isLoaded = new boolean[1];
        CommonActivity.getSActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same latch pattern as isRewardedAdLoaded, but using the interstitial readiness
                // query.
                isLoaded[0] = IronSource.isISDemandOnlyInterstitialReady(instanceId);
                countDownLatch.countDown();
            }
        });
        try {
            countDownLatch.await();
        } catch (InterruptedException ex) {
            countDownLatch.countDown();
        }
        return isLoaded[0];
    }

    public static void showInterstitialAd(String instanceId) {
        CommonActivity.getSActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isInterstitialAdLoaded(instanceId)) {
                    IronSource.showISDemandOnlyInterstitial(instanceId);
                }
            }
        });
    }

    public static void initIronSourceAds(String appKey) {
        Log.v(TAG,"Kestrel test initIronSourceAds appKey: " + appKey);
        CommonActivity.getSActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                IntegrationHelper.validateIntegration(CommonActivity.getSActivity());
                // Listeners are set before initISDemandOnly so that callbacks from init and later
                // loads are delivered; each call makes fresh listener objects rather than reusing
                // the static field.
                IronSource.setISDemandOnlyInterstitialListener(new IronSourceDemandOnlyListener());
                IronSource.setISDemandOnlyRewardedVideoListener(new IronSourceDemandOnlyListener());
                // Only the rewarded video and interstitial units are initialized in demand-only
                // mode; the banner is created separately by initBannerAd.
                IronSource.initISDemandOnly(CommonActivity.getSActivity(), appKey, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.INTERSTITIAL);
            }
        });
    }

    public static void loadBannerAd()
    {
        CommonActivity.getSActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passes the shared banner as it stands, so initBannerAd must already have run on
                // the UI thread.
                IronSource.loadBanner(ironSourceBanner);
                Log.v(TAG,"Kestrel test loadBannerAd");
            }
        });
    }

    public static boolean isBannerAdsAvailable()
    {
        // True only when the banner exists and the loaded flag is set; showBannerAd checks this
        // before attaching.
        return ironSourceBanner != null && isBannerAdLoaded;
    }

    public static void removeBannerAd()
    {
        CommonActivity.getSActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Detaches the banner from whatever parent holds it, so repeated calls and a
                // banner that was never shown do nothing.
                if (ironSourceBanner != null && ironSourceBanner.getParent() != null)
                {
                    ((ViewGroup) ironSourceBanner.getParent()).removeView(ironSourceBanner);
                }
            }
        });
    }

    //0-Top, 1-Bottom
    public static void showBannerAd(int position) {
        // Adds the banner to the activity content frame, detaching it first from any earlier parent.
        Log.v(TAG,"Kestrel test showBannerAd 1");
        CommonActivity.getSActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isBannerAdsAvailable()) {
                    // Runs inline on the UI thread and detaches the banner before addView, which
                    // would otherwise throw because a view can have only one parent.
                    removeBannerAd();
                    FrameLayout layout = CommonActivity.getSActivity().findViewById(android.R.id.content);  //Main Layout
                    FrameLayout.LayoutParams mainParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    // Because gravity starts at top, any position other than 0 or 1 (for example
                    // 2) also yields a top banner.
                    mainParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;  //Initial gravity
                    if (position == 0)  // Top = 49 (16 + 32 +1)
                    {
                        mainParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                    } else if (position == 1) // Bottom = 81 (16 + 64+ 1)
                    {
                        mainParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                    }
                    // With full width and content height on the root FrameLayout, the banner
                    // overlays the game view instead of resizing it.
                    ironSourceBanner.setLayoutParams(mainParams);
                    layout.addView(ironSourceBanner);
                }
            }
        });
    }
}
