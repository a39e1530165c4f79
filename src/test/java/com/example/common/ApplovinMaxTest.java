/*
 * Drives ApplovinMaxAdsManager and its fight and jump interstitial managers under Robolectric.
 * Three shadows replace their static callbacks with calls to Natives.record, so each test can
 * assert the exact order of events in Natives.calls. The first test initializes the SDK and the
 * banner, interstitial and rewarded slots, then idles so the loads complete. It then checks where
 * the banner is placed and which callbacks follow the shows and an empty ad unit id. The second
 * test checks that the fight and jump managers keep their interstitials apart.
 */
package com.example.common;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.example.Natives;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static com.example.common.ApplovinMaxAdsManager.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ApplovinMaxTest.S.class, ApplovinMaxTest.F.class, ApplovinMaxTest.J.class})
public class ApplovinMaxTest {

    // The real callback bodies are replaced, so nothing runs past the recording; onRewardedError
    // records its message before the unit, which gives "(Ad unit id is empty, )" for an empty
    // unit.
    @Implements(ApplovinMaxAdsManager.class)
    public static class S {
        @Implementation
        protected static void onRewardedAdLoaded(String u) { Natives.record("onRewardedAdLoaded", u); }
        @Implementation
        protected static void onRewardedError(String m, String u) { Natives.record("onRewardedError", m, u); }
        @Implementation
        protected static void onRewardedVideoClosed(String u) { Natives.record("onRewardedVideoClosed", u); }
        @Implementation
        protected static void onRewardedVideoCompleted(double p, String u) { Natives.record("onRewardedVideoCompleted", p, u); }
    }

    // F and J record under the "Fight." and "Jump." prefixes, because the two managers share
    // callback names and would otherwise be indistinguishable in one list.
    @Implements(ApplovinMaxAdsFightManager.class)
    public static class F {
        @Implementation
        protected static void onInterstitialAdLoaded() { Natives.record("Fight.onInterstitialAdLoaded"); }
        @Implementation
        protected static void onInterstitialAdClosed() { Natives.record("Fight.onInterstitialAdClosed"); }
    }

    @Implements(ApplovinMaxAdsJumpManager.class)
    public static class J {
        @Implementation
        protected static void onInterstitialAdLoaded() { Natives.record("Jump.onInterstitialAdLoaded"); }
        @Implementation
        protected static void onInterstitialAdClosed() { Natives.record("Jump.onInterstitialAdClosed"); }
    }

    // Keeps only the vertical bits of the layout gravity, so a banner placed with
    // CENTER_HORIZONTAL | BOTTOM still equals Gravity.BOTTOM; the cast throws if the view's parent
    // is not a FrameLayout.
    static int gravity(View v) {
        return ((FrameLayout.LayoutParams) v.getLayoutParams()).gravity & Gravity.VERTICAL_GRAVITY_MASK;
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void sdkBannerInterstitialRewarded() {
        FrameLayout root = Natives.start().findViewById(android.R.id.content);
        // isBannerAdLoaded is a static field written directly here; clearing it first means the
        // assertion after idle passes only if this run's load set it.
        isBannerAdLoaded = false;
        initApplovinMax();
        initBannerAd("b");
        loadBannerAd();
        initInterstitialAd("i");
        loadInterstitialAd();
        initRewardedAd("r");
        loadRewardedAd();
        // Load state is asserted only after Natives.idle, which lets the queued load work run
        // first.
        Natives.idle();
        assertTrue(isApplovinMaxInitialized() && isBannerAdLoaded && isInterstitialAdLoaded());

        // Position 1 is expected to place the banner at the bottom and position 0 at the top; the
        // banner is the second child of the content frame, after the activity's own view.
        showBannerAd(1);
        View banner = root.getChildAt(1);
        assertEquals(Gravity.BOTTOM, gravity(banner));
        assertEquals(100, banner.getLayoutParams().height);
        // Showing again moves the same view rather than adding another, so the child count stays 2
        // and the view stays visible while its gravity flips to TOP.
        showBannerAd(0);
        assertEquals(2, root.getChildCount());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(Gravity.TOP, gravity(banner));
        removeBannerAd();
        assertNull(banner.getParent());

        // After the shows and an idle, the interstitial no longer counts as loaded, and the
        // rewarded show for unit "r" records completed with 0.01 and then closed.
        showInterstitialAd();
        showRewardedAd();
        Natives.idle();
        assertFalse(isInterstitialAdLoaded());
        // An empty ad unit id makes the load record onRewardedError("Ad unit id is empty", ""),
        // the last expected entry.
        initRewardedAd("");
        loadRewardedAd();
        Natives.idle();
        assertEquals("[onRewardedAdLoaded(r), onRewardedVideoCompleted(0.01, r), onRewardedVideoClosed(r),"
                + " onRewardedError(Ad unit id is empty, )]", Natives.calls.toString());
    }

    @Test
    public void fightAndJumpInterstitials() {
        // The expected list has both loaded callbacks before either closed callback, so showing
        // the fight ad leaves the jump ad available to show.
        Natives.start();
        ApplovinMaxAdsFightManager.initInterstitialAd("f");
        ApplovinMaxAdsFightManager.loadInterstitialAd();
        ApplovinMaxAdsJumpManager.initInterstitialAd("j");
        ApplovinMaxAdsJumpManager.loadInterstitialAd();
        Natives.idle();
        ApplovinMaxAdsFightManager.showInterstitialAd();
        ApplovinMaxAdsJumpManager.showInterstitialAd();
        Natives.idle();
        assertEquals("[Fight.onInterstitialAdLoaded(), Jump.onInterstitialAdLoaded(),"
                + " Fight.onInterstitialAdClosed(), Jump.onInterstitialAdClosed()]", Natives.calls.toString());
    }
}
