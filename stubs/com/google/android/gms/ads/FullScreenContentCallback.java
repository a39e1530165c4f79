// Stand-in for the Google Mobile Ads SDK's full-screen callback
// (com.google.android.gms.ads.FullScreenContentCallback): the events the project overrides, empty.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
