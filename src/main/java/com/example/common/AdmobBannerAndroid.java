/*
 * Keeps one shared banner AdView and places it in the activity's content frame. initBannerAd must
 * run first, because loadBannerAd and showBannerAd use mAdView without a null check.
 * AdmobBannerListener sets isAdLoaded when a load succeeds or fails. showBannerAd only acts while
 * that flag is true, and it re-parents the view at the top or the bottom of the screen.
 */
package com.example.common;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdmobBannerAndroid {
    /**
     * Written by AdmobBannerListener: true after onAdLoaded and false after onAdFailedToLoad.
     */
    public static boolean isAdLoaded = false;
    private static final String TAG = "AdmobBannerAndroid";
    private static AdView mAdView;

    /**
     * The view is built on the calling thread, and its listener is attached later on the UI
     * thread.
     */
    public static void initBannerAd() {
        mAdView = new AdView(CommonActivity.getSActivity());
        mAdView.setAdSize(AdSize.BANNER);

        /* Initializing Banner Ad Listener */
        CommonActivity.getSActivity().runOnUiThread(() -> {
            mAdView.setAdListener(new AdmobBannerListener());
        });
    }

    /**
     * Both conditions must hold, so a view that was created but has no successful load yet reports
     * false.
     */
    public static boolean isBannerAdsAvailable() {
        return mAdView != null && isAdLoaded;
    }

    public static void loadBannerAd(final String bannerID) {
        Log.v(TAG, "Banner loadBannerAd: " + bannerID);
        CommonActivity.getSActivity().runOnUiThread(() -> {
            // The view takes its ad unit id once; a later load (a retry or refresh) reuses it.
            if (mAdView.getAdUnitId() == null)
                mAdView.setAdUnitId(bannerID);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            mAdView.loadAd(adRequest);
        });
    }

    /**
     * Does nothing when the view has no parent, so it is safe to call whether or not the banner is
     * showing.
     */
    public static void removeBannerAd() {
        CommonActivity.getSActivity().runOnUiThread(() -> {
            if (mAdView != null && mAdView.getParent() != null)
                ((ViewGroup) mAdView.getParent()).removeView(mAdView);
        });
    }

    public static void showBannerAd(int type) {
        if (isBannerAdsAvailable()) {
            CommonActivity.getSActivity().runOnUiThread(() -> {
                // This already runs on the UI thread, where runOnUiThread executes at once, so the
                // view is detached before addView; Android rejects adding a view that still has a
                // parent.
                removeBannerAd();
                FrameLayout mainLayout = CommonActivity.getSActivity().findViewById(android.R.id.content);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                // Only 1 selects the bottom. For example, showBannerAd(1) docks at the bottom,
                // while 0 or any other value keeps the top gravity set above.
                if (type == 1) {
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                }
                mAdView.setLayoutParams(layoutParams);
                mainLayout.addView(mAdView);
            });
        }
    }
}
