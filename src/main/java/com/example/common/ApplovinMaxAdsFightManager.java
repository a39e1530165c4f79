/*
 * Manages one interstitial ad. initInterstitialAd builds the MaxInterstitialAd and attaches the l0
 * listener, loadInterstitialAd requests content, and showInterstitialAd displays it once it is
 * ready. Every step that touches the ad runs on the UI thread of the stored CommonActivity, so
 * initialization must be posted before loading. The three native methods have their bodies in
 * native code.
 */
package com.example.common;

import com.applovin.mediation.ads.MaxInterstitialAd;

public class ApplovinMaxAdsFightManager
{

    private static String TAG = ApplovinMaxAdsFightManager.class.getSimpleName();


    /**
     * Null until the runnable from initInterstitialAd has run; each init call replaces it.
     */
    private static MaxInterstitialAd interstitialAd;


    private static final l0 applovinMaxIntersitialAdsListener = new l0();



    public static void initInterstitialAd(String adUnitId)
    {
        CommonActivity.getSActivity().runOnUiThread(() ->
                                                    {
                                                        // Initialize an Interstitial Ad.
                                                        interstitialAd = new MaxInterstitialAd(adUnitId, CommonActivity.getSActivity());
                                                        interstitialAd.setListener(applovinMaxIntersitialAdsListener);
                                                    });
    }


    public static boolean isInterstitialAdLoaded()
    {
        return interstitialAd != null && interstitialAd.isReady();
    }

    public static void loadInterstitialAd()
    {
        CommonActivity.getSActivity().runOnUiThread(() ->
                                                    {
                                                        // Needs initInterstitialAd to have been posted
                                                        // first, because the field is read only when this
                                                        // runnable runs.
                                                        interstitialAd.loadAd();
                                                    });
    }


    public static void showInterstitialAd()
    {
        CommonActivity.getSActivity().runOnUiThread(() ->
                                                    {
                                                        // When the ad is not ready, the call does nothing
                                                        // and raises no callback.
                                                        if(isInterstitialAdLoaded())
                                                        {
                                                            interstitialAd.showAd();
                                                        }
                                                    });
    }



    public static native void onInterstitialAdClosed();

    public static native void onInterstitialAdError(String errorMessage);


    public static native void onInterstitialAdLoaded();


}
