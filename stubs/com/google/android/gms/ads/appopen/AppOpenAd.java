// Stand-in for the Google Mobile Ads SDK's app-open ad (com.google.android.gms.ads.appopen.AppOpenAd):
// a load with a non-empty ad unit id hands over an ad, an empty one fails; an ad shows once: shown,
// then dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class AppOpenAd {

    public static final int APP_OPEN_AD_ORIENTATION_LANDSCAPE = 2;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private boolean shown;

    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        boolean ok = adUnitId != null && !adUnitId.isEmpty();
        // Any non-empty ad unit id yields an ad in this stub with no network request, and the
        // request and orientation are ignored, unlike the real load, which fetches an ad and can
        // fail for lack of fill.
        MAIN.post(() -> {
            if (ok) {
                loadCallback.onAdLoaded(new AppOpenAd());
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "empty ad unit id"));
            }
        });
    }

    public void show(Activity activity, FullScreenContentCallback callback) {
        boolean again = shown;
        shown = true;
        MAIN.post(() -> {
            if (again) {
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "ad already shown"));
                return;
            }
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
