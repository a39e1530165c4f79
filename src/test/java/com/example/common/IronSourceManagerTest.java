/*
 * Exercises IronSourceIntMedAdsAndroid's per-instance interstitials and IronSourceManager's
 * rewarded and banner paths under Robolectric. Shadows replace the static callbacks with
 * Natives.record. demandOnlyRouting registers instance ids, loads and shows one registered id, one
 * unregistered id and an empty id, then loads and shows rewarded ads. It asserts the whole
 * recorded sequence. The banner test checks that showing twice adds a single view, how it is
 * placed, and that removal detaches it.
 */
package com.example.common;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.Natives;
import com.example.common.ads.ironsource.interstitial.mediation.IronSourceIntMedAdsAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IronSourceManagerTest.SM.class, IronSourceManagerTest.SInt.class})
public class IronSourceManagerTest {

    @Implements(IronSourceManager.class)
    public static class SM {
        @Implementation protected static void onBannerAdLoaded() { Natives.record("onBannerAdLoaded"); }
        @Implementation protected static void onRewardedAdLoaded(String i) { Natives.record("onRewardedAdLoaded", i); }
        @Implementation protected static void onRewardedVideoClosed(String i) { Natives.record("onRewardedVideoClosed", i); }
        /**
         * The instance id is recorded first and the error text second, so an empty id appears as
         * "(, empty instance id)".
         */
        @Implementation protected static void onRewardedError(String i, String e) { Natives.record("onRewardedError", i, e); }
        /**
         * The amount is a double, so it prints as "10.0" in the expected string.
         */
        @Implementation protected static void onRewardedVideoCompleted(double a, String c) { Natives.record("onRewardedVideoCompleted", a, c); }
    }

    @Implements(IronSourceIntMedAdsAndroid.class)
    public static class SInt {
        @Implementation protected static void onIntLoaded() { Natives.record("onIntLoaded"); }
        @Implementation protected static void onIntClosed() { Natives.record("onIntClosed"); }
    }

    @Test
    public void demandOnlyRouting() {
        Natives.start();
        IronSourceIntMedAdsAndroid.initIronSourceAds("k");
        // The ids are passed as one comma-separated string; "a" and "b" are registered, "z" and ""
        // are not.
        IronSourceIntMedAdsAndroid.setInstanceIds("a,b");
        // Each id is loaded and shown with an idle after every step, so all callbacks from the
        // loop are recorded before loadRewardedAd runs.
        for (String id : new String[]{"a", "z", ""}) {
            IronSourceIntMedAdsAndroid.loadIntAds(id);
            Natives.idle();
            IronSourceIntMedAdsAndroid.showIntAd(id);
            Natives.idle();
        }
        // One rewarded load uses a real instance id and one uses an empty id; the empty one is
        // expected to record onRewardedError instead of a load.
        IronSourceManager.loadRewardedAd("r");
        IronSourceManager.loadRewardedAd("");
        Natives.idle();
        assertTrue(IronSourceManager.isRewardedAdLoaded("r"));
        IronSourceManager.showRewardedAd("r");
        Natives.idle();
        // Only one onIntLoaded/onIntClosed pair is expected, from the registered id "a"; for "r",
        // completion reports 10.0 with the name "IronSource" while close reports the instance id
        // "r".
        assertEquals("[onIntLoaded(), onIntClosed(), onRewardedAdLoaded(IronSource), onRewardedVideoCompleted(10.0, IronSource), "
                + "onRewardedVideoClosed(IronSource), onRewardedError(error name, error message), onRewardedAdLoaded(r), "
                + "onRewardedError(, empty instance id), onRewardedVideoCompleted(10.0, IronSource), onRewardedVideoClosed(r)]",
                Natives.calls.toString());
    }

    @Test
    public void banner() {
        Activity activity = Natives.start();
        IronSourceManager.initBannerAd("p");
        IronSourceManager.loadBannerAd();
        Natives.idle();
        // Showing at position 1 twice still leaves two children in the content frame, so the
        // second call does not add another banner.
        IronSourceManager.showBannerAd(1);
        IronSourceManager.showBannerAd(1);
        Natives.idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount());
        View banner = content.getChildAt(1);
        // Position 1 is expected to center the banner horizontally at the bottom.
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        IronSourceManager.removeBannerAd();
        assertNull(banner.getParent());
        // Showing and removing add no entries; the only recorded banner callback comes from the
        // load.
        assertEquals("[onBannerAdLoaded()]", Natives.calls.toString());
    }
}
