/*
 * Loads an AdMob mediation interstitial with id "m", shows it, then loads with an empty id. It
 * expects loaded, closed and failed in that order, and no ad held at the end.
 */
package com.example.common.ads.admob.interstitial.mediation;

import com.example.Natives;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static com.example.Natives.idle;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdmobIntMedAdsAndroidTest.A.class)
public class AdmobIntMedAdsAndroidTest {
    /**
     * The three shadowed callbacks record short names; any other static method of the class runs
     * its real code.
     */
    @Implements(AdmobIntMedAdsAndroid.class)
    public static class A {
        @Implementation
        protected static void onIntLoaded() { Natives.record("loaded"); }
        @Implementation
        protected static void onIntFailedToLoad() { Natives.record("failed"); }
        @Implementation
        protected static void onIntClosed() { Natives.record("closed"); }
    }

    @Test
    public void loadShowAndEmptyId() {
        Natives.start();
        AdmobIntMedAdsAndroid.loadIntAds("m");
        idle();
        // Checked after idle, because the load result arrives only once the queued work runs.
        assertTrue(AdmobIntMedAdsAndroid.isIntAdLoaded());
        AdmobIntMedAdsAndroid.showIntAd();
        idle();
        // An empty id must end in onIntFailedToLoad, and isIntAdLoaded must then be false.
        AdmobIntMedAdsAndroid.loadIntAds("");
        idle();
        assertFalse(AdmobIntMedAdsAndroid.isIntAdLoaded());
        assertEquals("[loaded(), closed(), failed()]", Natives.calls.toString());
    }
}
