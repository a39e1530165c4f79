/*
 * Checks FBIntMedAdsAndroid: loading placement "placement" reports loaded, showing it reports
 * closed, and loading with an empty id reports a failure. The three callbacks must arrive in that
 * order.
 */
package com.example.common.ads.fbaudience.interstitial.mediation;

import com.example.Natives;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FBIntMedAdsAndroidTest.ShadowFB.class)
public class FBIntMedAdsAndroidTest {

    /**
     * Each shadowed callback records only its name, so the final assertion compares the order of
     * events.
     */
    @Implements(FBIntMedAdsAndroid.class)
    public static class ShadowFB {
        @Implementation
        protected static void onIntLoaded() {
            Natives.record("onIntLoaded");
        }

        @Implementation
        protected static void onIntFailedToLoad() {
            Natives.record("onIntFailedToLoad");
        }

        @Implementation
        protected static void onIntClosed() {
            Natives.record("onIntClosed");
        }
    }

    @Test
    public void loadShowAndEmptyId() {
        Natives.start();
        FBIntMedAdsAndroid.loadIntAds("placement");
        Natives.idle();
        // Only after idle has the load run and made isIntAdLoaded true.
        assertTrue(FBIntMedAdsAndroid.isIntAdLoaded());
        FBIntMedAdsAndroid.showIntAd();
        Natives.idle();
        // An empty placement id must be reported through onIntFailedToLoad instead of a load.
        FBIntMedAdsAndroid.loadIntAds("");
        Natives.idle();
        assertEquals("[onIntLoaded(), onIntClosed(), onIntFailedToLoad()]", Natives.calls.toString());
    }
}
