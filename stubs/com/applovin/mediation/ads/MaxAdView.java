// Stand-in for the AppLovin MAX banner view (com.applovin.mediation.ads.MaxAdView): a real view
// whose load succeeds for a non-empty ad unit id.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {

    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, new MaxError(-1, "Ad unit id is empty"));
            } else {
                listener.onAdLoaded(new MaxAd(adUnitId));
            }
        });
    }

    public void startAutoRefresh() {
        // No refresh timer here: the ad stays as loaded.
    }

    public void stopAutoRefresh() {
        // No refresh timer here.
    }
}
