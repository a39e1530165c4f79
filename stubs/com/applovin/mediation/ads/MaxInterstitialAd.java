// Stand-in for the AppLovin MAX interstitial (com.applovin.mediation.ads.MaxInterstitialAd): a load
// with a non-empty ad unit id succeeds; a shown ad opens, then closes; a destroyed ad answers no more.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {

    private final String adUnitId;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        // Any non-empty ad unit id loads in this stub with no network request, unlike the real
        // SDK, which fetches an ad and can report a failure such as no fill.
        main.post(() -> {
            if (listener == null) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError(-1, "Ad unit id is empty"));
            } else {
                ready = true;
                listener.onAdLoaded(new MaxAd(adUnitId));
            }
        });
    }

    public void destroy() {
        listener = null;
        ready = false;
    }

    public void showAd() {
        MaxAd ad = new MaxAd(adUnitId);
        if (!ready) {
            main.post(() -> listener.onAdDisplayFailed(ad, new MaxError(-2, "Ad is not ready")));
            return;
        }
        ready = false;
        main.post(() -> {
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }
}
