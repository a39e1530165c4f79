/*
 * Handles a second, independent interstitial ad with its own static field and the m0 listener. The
 * flow matches the other interstitial managers: init, then load, then show. Each call is posted to
 * the UI thread of the stored CommonActivity, so the calls run in the order they were posted. The
 * native methods have their bodies in native code.
 */
package com.example.common;

import com.applovin.mediation.ads.MaxInterstitialAd;

public class ApplovinMaxAdsJumpManager
{

    /**
     * Null until the posted init runnable runs; kept separate from the other managers'
     * interstitials.
     */
    private static MaxInterstitialAd interstitialAd;

    private static final m0 applovinMaxIntersitialAdsListener = new m0();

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
                                                        // first; the field is read when this runnable
                                                        // executes.
                                                        interstitialAd.loadAd();
                                                    });
    }


    public static void showInterstitialAd()
    {
        CommonActivity.getSActivity().runOnUiThread(() ->
                                                    {
                                                        // When the ad is not ready, the call does nothing.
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
