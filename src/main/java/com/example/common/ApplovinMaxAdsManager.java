/*
 * Drives the AppLovin MAX SDK for banner, interstitial and rewarded ads through static state.
 * initApplovinMax sets the "max" mediation provider and starts SDK initialization. Each init
 * method creates one ad object with its listener (j0, k0 or n0); the load methods request content,
 * and the show methods display it only when it is ready. Every call that touches an ad object is
 * posted to the UI thread of the stored CommonActivity, so calls made from other threads run in
 * the order they were posted. The native rewarded methods have their bodies in native code and
 * carry the ad unit id.
 */
package com.example.common;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public class ApplovinMaxAdsManager
{

    private static final String TAG = ApplovinMaxAdsManager.class.getSimpleName();

    /**
     * Created by initBannerAd and attached to the content view only while shown.
     */
    private static MaxAdView bannerAdView;


    private static MaxInterstitialAd interstitialAd;

    private static MaxRewardedAd rewardedAd;


    private static final n0 applovinMaxRewardedAdsListener = new n0();

    private static final k0 applovinMaxIntersitialAdsListener = new k0();

    private static final j0 applovinMaxBannerAdsListener = new j0();


    public static boolean isBannerAdLoaded;

    public static void initApplovinMax()
    {
        CommonActivity.getSActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // The provider is set before initializeSdk, because the SDK reads it during
                // initialization.
                AppLovinSdk.getInstance( CommonActivity.getSActivity() ).setMediationProvider( "max" );

                Log.v(TAG, "Alex test 1 applovin sdk: " + AppLovinSdk.getInstance(CommonActivity.getSActivity()).isEnabled());

                // The completion callback only logs, so callers learn that initialization is done
                // by polling isApplovinMaxInitialized.
                AppLovinSdk.initializeSdk( CommonActivity.getSActivity(), new AppLovinSdk.SdkInitializationListener()
                {
                    @Override
                    public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
                    {
                        Log.v(TAG, "Alex test 2 applovin sdk: " + AppLovinSdk.getInstance(CommonActivity.getSActivity()).isEnabled());
                    }
                });

            }
        });

    }

    public static void initBannerAd(String adUnitId)
    {
        CommonActivity.getSActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                bannerAdView = new MaxAdView(adUnitId, CommonActivity.getSActivity());
                bannerAdView.setListener(applovinMaxBannerAdsListener);


            }
        });

    }


    public static void initInterstitialAd(String adUnitId)
    {
        CommonActivity.getSActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Initialize an Interstitial Ad.
                interstitialAd = new MaxInterstitialAd(adUnitId, CommonActivity.getSActivity());
                interstitialAd.setListener(applovinMaxIntersitialAdsListener);


            }
        });
    }


    public static void initRewardedAd(String adUnitId)
    {
        CommonActivity.getSActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Initialize RewardedAd.
                rewardedAd = MaxRewardedAd.getInstance(adUnitId, CommonActivity.getSActivity());
                rewardedAd.setListener(applovinMaxRewardedAdsListener);
            }
        });
    }


    public static boolean isApplovinMaxInitialized()
    {
        // Reads isEnabled directly, without posting to the UI thread.
        return AppLovinSdk.getInstance(CommonActivity.getSActivity()).isEnabled();
    }

    public static boolean isBannerAdsAvailable()
    {
        // True once initBannerAd's runnable has run, whether or not a banner has loaded.
        return bannerAdView != null;
    }


    public static boolean isInterstitialAdLoaded()
    {
        return interstitialAd != null && interstitialAd.isReady();
    }


    public static boolean isRewardedAdLoaded()
    {
        return rewardedAd != null && rewardedAd.isReady();
    }


    /**
     * Needs initBannerAd to have been posted first; the same holds for the interstitial and
     * rewarded load methods below.
     */
    public static void loadBannerAd()
    {
        CommonActivity.getSActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                bannerAdView.loadAd();
            }
        });
    }


    public static void loadInterstitialAd()
    {
        CommonActivity.getSActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                interstitialAd.loadAd();
            }
        });
    }


    public static void loadRewardedAd()
    {
        CommonActivity.getSActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                rewardedAd.loadAd();
            }
        });
    }


    public static void removeBannerAd()
    {
        CommonActivity.getSActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Skipped when the banner was never created or is not attached, so repeated calls
                // change nothing.
                if(bannerAdView != null && bannerAdView.getParent() != null)
                {
                    // Auto-refresh is stopped before detaching, so a removed banner does not keep
                    // refreshing.
                    bannerAdView.stopAutoRefresh();
                    bannerAdView.setVisibility(View.GONE);
                    ((ViewGroup)bannerAdView.getParent()).removeView(bannerAdView);
                }
            }
        });
    }


    /**
     * Position 0 puts the banner at the top and 1 at the bottom; any other value keeps the top
     * gravity set first. Width matches the parent, and height comes from R.dimen.banner_height.
     */
    public static void showBannerAd(int position)
    {
        CommonActivity.getSActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if(isBannerAdsAvailable())
                {
                    // Your activity's root view
                    FrameLayout rootView = CommonActivity.getSActivity().findViewById( android.R.id.content );

                    int heightPx = CommonActivity.getSActivity().getResources().getDimensionPixelSize(R.dimen.banner_height);

                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
                    params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;


                    if (position == 0)// top_center
                    {
                        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    }
                    else if(position == 1)// bottom_center
                    {
                        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    }



                    bannerAdView.setLayoutParams(params);

                    // Runs inline on the UI thread and detaches the view from any earlier parent.
                    removeBannerAd();
                    // Must follow removeBannerAd. Calling addView on a view that still has a
                    // parent throws IllegalStateException, and removing after adding would detach
                    // the banner just added.
                    rootView.addView(bannerAdView);

                    // removeBannerAd hid the view and stopped refresh, so both are turned back on
                    // after attaching.
                    bannerAdView.setVisibility(View.VISIBLE);
                    bannerAdView.startAutoRefresh();
                }
            }
        });
    }


    public static void showInterstitialAd()
    {
        CommonActivity.getSActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // When the interstitial is not ready, the call does nothing.
                if(isInterstitialAdLoaded())
                {
                    interstitialAd.showAd();
                }
            }
        });
    }



    public static void showRewardedAd()
    {
        CommonActivity.getSActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // When the rewarded ad is not ready, the call does nothing.
                if(isRewardedAdLoaded())
                {
                    rewardedAd.showAd();
                }
            }
        });
    }

    public static native void onRewardedAdLoaded(String adUnitId);

    public static native void onRewardedError(String errorMessage, String adUnitId);

    public static native void onRewardedVideoClosed(String adUnitId);

    public static native void onRewardedVideoCompleted(double adPrice, String adUnitId);

}
