/*
 * Loads a Unity interstitial instance and the "rewardedVideo" placement, shows them, and checks
 * the recorded callbacks. Only the close and completion callbacks are shadowed, so the loads leave
 * no entries; the load itself is checked with isIntAdLoaded.
 */
package com.example.common;

import com.example.Natives;
import com.example.common.ads.unity.interstitial.mediation.UnityIntMedAdsAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {UnityAdsManagerTest.SM.class, UnityAdsManagerTest.SInt.class})
public class UnityAdsManagerTest {

    // Methods without @Implementation keep their real code; only completion and close of
    // UnityAdsManager are recorded.
    @Implements(UnityAdsManager.class)
    public static class SM {
        @Implementation protected static void onRewardedVideoCompleted(double a, String n) { Natives.record("onRewardedVideoCompleted", a, n); }
        @Implementation protected static void onRewardedVideoClosed(String p) { Natives.record("onRewardedVideoClosed", p); }
    }

    @Implements(UnityIntMedAdsAndroid.class)
    public static class SInt {
        @Implementation protected static void onIntClosed() { Natives.record("onIntClosed"); }
    }

    @Test
    public void loadShowRoute() {
        Natives.start();
        UnityIntMedAdsAndroid.initUnityAds("g");
        // Instance ids are registered before loadIntAds uses "int1".
        UnityIntMedAdsAndroid.setInstanceIds("int1");
        UnityIntMedAdsAndroid.loadIntAds("int1");
        UnityAdsManager.loadUnityAds("rewardedVideo");
        Natives.idle();
        assertTrue(UnityIntMedAdsAndroid.isIntAdLoaded("int1"));
        UnityIntMedAdsAndroid.showIntAd("int1");
        // Two rewarded shows yield a single completed/closed pair in the expected list; the
        // "never" placement was never loaded.
        UnityAdsManager.showUnityAd();
        UnityAdsManager.showUnityAd("never");
        Natives.idle();
        // Both rewarded entries carry "Unity" as the name, and completion reports 10.0.
        assertEquals("[onIntClosed(), onRewardedVideoCompleted(10.0, Unity), onRewardedVideoClosed(Unity)]", Natives.calls.toString());
    }
}
