/*
 * Checks ApplovinMaxIntMedAdsAndroid: loading with id "m" reports loaded, showing reports closed,
 * and a load with an empty id reports a load failure. The expected order of these three callbacks
 * is asserted.
 */
package com.example.common.ads.applovinmax.interstitial.mediation;

import com.example.Natives;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static com.example.common.ads.applovinmax.interstitial.mediation.ApplovinMaxIntMedAdsAndroid.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ApplovinMaxIntMedTest.S.class)
public class ApplovinMaxIntMedTest {

    /**
     * The shadow records the three callbacks under their own names; unshadowed methods keep their
     * real code.
     */
    @Implements(ApplovinMaxIntMedAdsAndroid.class)
    public static class S {
        @Implementation
        protected static void onIntLoaded() { Natives.record("onIntLoaded"); }
        @Implementation
        protected static void onIntFailedToLoad() { Natives.record("onIntFailedToLoad"); }
        @Implementation
        protected static void onIntClosed() { Natives.record("onIntClosed"); }
    }

    @Test
    public void loadShowAndEmptyId() {
        Natives.start();
        loadIntAds("m");
        Natives.idle();
        // Checked only after idle, once the load has run.
        assertTrue(isIntAdLoaded());
        showIntAd();
        Natives.idle();
        // An empty id is expected to produce onIntFailedToLoad, the last recorded entry.
        loadIntAds("");
        Natives.idle();
        assertEquals("[onIntLoaded(), onIntClosed(), onIntFailedToLoad()]", Natives.calls.toString());
    }
}
