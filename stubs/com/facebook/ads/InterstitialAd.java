// Stand-in for the Audience Network SDK's interstitial (com.facebook.ads.InterstitialAd): a load with a
// non-empty placement id succeeds, an empty or null one fails; a shown ad opens, then closes; a
// destroyed ad answers no more. Each answer is posted to the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialAdLoadConfig config) {
        listener = config.listener;
        // Any non-empty placement id loads in this stub with no network request, unlike the real
        // SDK, whose loads can fail, for example for lack of fill.
        post(() -> {
            if (listener == null) {
                return;
            }
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError("No placement id"));
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }

    /**
     * Returns nothing in this stub and silently drops the call when no ad is loaded, unlike the
     * real SDK, whose show returns a boolean telling whether the ad was shown.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static class InterstitialAdLoadConfigBuilder {

        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialAdLoadConfig build() {
            return new InterstitialAdLoadConfig(listener);
        }
    }

    public static class InterstitialAdLoadConfig {

        private final InterstitialAdListener listener;

        private InterstitialAdLoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
