// Stand-in for the Audience Network SDK's interstitial listener (com.facebook.ads.InterstitialAdListener):
// the callbacks the stand-in InterstitialAd makes.
package com.facebook.ads;

public interface InterstitialAdListener {

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
