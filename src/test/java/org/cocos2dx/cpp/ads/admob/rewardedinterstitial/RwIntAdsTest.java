/*
 * Checks that AdmobRwIntAds and IndividualRwIntAds keep separate rewarded-interstitial slots. Both
 * load, and showing one leaves the other loaded. Each show records rewarded and then closed
 * through its own shadow, prefixed "A." or "I.".
 */
package org.cocos2dx.cpp.ads.admob.rewardedinterstitial;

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
@Config(shadows = {RwIntAdsTest.A.class, RwIntAdsTest.I.class})
public class RwIntAdsTest {
    @Implements(AdmobRwIntAds.class)
    public static class A {
        @Implementation
        protected static void onRwIntLoaded() { Natives.record("A.loaded"); }
        @Implementation
        protected static void onRwIntRewarded() { Natives.record("A.rewarded"); }
        @Implementation
        protected static void onRwIntClosed() { Natives.record("A.closed"); }
    }

    @Implements(IndividualRwIntAds.class)
    public static class I {
        @Implementation
        protected static void onRwIntLoaded() { Natives.record("I.loaded"); }
        @Implementation
        protected static void onRwIntRewarded() { Natives.record("I.rewarded"); }
        @Implementation
        protected static void onRwIntClosed() { Natives.record("I.closed"); }
    }

    @Test
    public void separateSlots() {
        Natives.start();
        AdmobRwIntAds.loadRwIntAds("a");
        IndividualRwIntAds.loadRwIntAds("i");
        // One idle lets both loads finish, so both loaded entries come before any show.
        idle();
        AdmobRwIntAds.showRwIntAd();
        idle();
        // After its show the AdmobRwIntAds slot is empty, while the IndividualRwIntAds ad is still
        // available.
        assertFalse(AdmobRwIntAds.isRwIntAdLoaded());
        assertTrue(IndividualRwIntAds.isRwIntAdLoaded());
        IndividualRwIntAds.showRwIntAd();
        idle();
        // For each class rewarded is expected before closed.
        assertEquals("[A.loaded(), I.loaded(), A.rewarded(), A.closed(), I.rewarded(), I.closed()]", Natives.calls.toString());
    }
}
