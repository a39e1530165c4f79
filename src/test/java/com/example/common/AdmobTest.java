/*
 * Robolectric tests that drive the AdMob wrappers through the real activity and check which native
 * callbacks fire, with which arguments and in what order. The nested shadow classes replace the
 * native methods of the banner listener, the three interstitials and the rewarded island, so each
 * call is recorded in Natives.calls instead of crossing into native code. Natives.start clears
 * that list, and idle() runs the main looper so posted loads and shows finish before the
 * assertions.
 */
package com.example.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.Natives;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static android.view.Gravity.*;
import static com.example.Natives.idle;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AdmobTest.B.class, AdmobTest.C.class, AdmobTest.J.class, AdmobTest.S.class, AdmobTest.I.class})
public class AdmobTest {
    // Loaded and failed are recorded under short names with the placement argument the wrapper
    // passes. The banner test expects that argument to be "BannerAd" whatever unit id was loaded.
    @Implements(AdmobBannerListener.class)
    public static class B {
        @Implementation
        protected static void onFireAdmobBannerAdLoaded(String p) { Natives.record("loaded", p); }
        @Implementation
        protected static void onFireAdmobBannerAdFailedToLoad(String p) { Natives.record("failed", p); }
    }

    // Only the close callback of each interstitial is shadowed, so the interstitial test expects
    // to see nothing but closes.
    @Implements(AdmobInterstitialColor2D.class)
    public static class C {
        @Implementation
        protected static void onFireAdmobInterstitialColor2DAdClosed(String p) { Natives.record("C", p); }
    }

    @Implements(AdmobInterstitialJigsaw.class)
    public static class J {
        @Implementation
        protected static void onFireAdmobInterstitialJigsawAdClosed(String p) { Natives.record("J", p); }
    }

    @Implements(AdmobInterstitialSpin.class)
    public static class S {
        @Implementation
        protected static void onFireAdmobInterstitialSpinAdClosed(String p) { Natives.record("S", p); }
    }

    @Implements(AdmobRewardedIsland.class)
    public static class I {
        @Implementation
        protected static void onFireAdmobRewardedIslandAdLoaded(String p) { Natives.record("loaded", p); }
        @Implementation
        protected static void onFireAdMobRewardedIslandRewarded(String p, String t, double a) { Natives.record("rewarded", p, t, a); }
        @Implementation
        protected static void onFireAdmobRewardedIslandAdClosed(String p) { Natives.record("closed", p); }
    }

    // Masks off the horizontal bits so only top or bottom is compared. For example, BOTTOM |
    // CENTER_HORIZONTAL masked gives BOTTOM.
    static int gravity(View v) {
        return ((FrameLayout.LayoutParams) v.getLayoutParams()).gravity & VERTICAL_GRAVITY_MASK;
    }

    @Test
    public void banner() {
        ViewGroup content = Natives.start().findViewById(android.R.id.content);
        AdmobBannerAndroid.initBannerAd();
        AdmobBannerAndroid.loadBannerAd("unit");
        idle();
        // Showing with 1 attaches the banner at the bottom, and the newest child of the content
        // view is the banner.
        AdmobBannerAndroid.showBannerAd(1);
        View v = content.getChildAt(content.getChildCount() - 1);
        assertEquals(BOTTOM, gravity(v));
        // Switching to 0 must move the same view to the top instead of adding a second one, hence
        // the parent check.
        AdmobBannerAndroid.showBannerAd(0);
        assertSame(content, v.getParent());
        assertEquals(TOP, gravity(v));
        // Removal detaches the view from the content view.
        AdmobBannerAndroid.removeBannerAd();
        assertNull(v.getParent());
        // A second load of the same unit reports loaded again, which is the second entry in the
        // expected list.
        AdmobBannerAndroid.loadBannerAd("unit");
        idle();
        // After a re-init, loading an empty unit id is expected to fail, and a show after that
        // failure must add no child.
        AdmobBannerAndroid.initBannerAd();
        AdmobBannerAndroid.loadBannerAd("");
        idle();
        int children = content.getChildCount();
        AdmobBannerAndroid.showBannerAd(1);
        assertEquals(children, content.getChildCount());
        assertEquals("[loaded(BannerAd), loaded(BannerAd), failed(BannerAd)]", Natives.calls.toString());
    }

    @Test
    public void interstitials() {
        Natives.start();
        AdmobInterstitialColor2D.initInterstitialColor2DAd();
        AdmobInterstitialJigsaw.initInterstitialJigsawAd();
        AdmobInterstitialSpin.initInterstitialSpinAd();
        // Shows before any load must record nothing.
        AdmobInterstitialColor2D.showInterstitialColor2DAd();
        AdmobInterstitialJigsaw.showInterstitialJigsawAd();
        AdmobInterstitialSpin.showInterstitialSpinAd();
        idle();
        assertEquals("[]", Natives.calls.toString());
        AdmobInterstitialColor2D.loadInterstitialColor2DAd("c");
        AdmobInterstitialJigsaw.loadInterstitialJigsawAd("j");
        AdmobInterstitialSpin.loadInterstitialSpinAd("s");
        idle();
        // Once the loads have run on the looper, all three wrappers must report an ad available.
        assertTrue(AdmobInterstitialColor2D.isInterstitialColor2DAdsAvailable()
                && AdmobInterstitialJigsaw.isInterstitialJigsawAdsAvailable()
                && AdmobInterstitialSpin.isInterstitialSpinAdsAvailable());
        AdmobInterstitialColor2D.showInterstitialColor2DAd();
        AdmobInterstitialJigsaw.showInterstitialJigsawAd();
        AdmobInterstitialSpin.showInterstitialSpinAd();
        idle();
        // Each native close is expected to carry its interstitial's fixed placement name, not the
        // unit id passed to load, and to arrive in show order.
        assertEquals("[C(Interstitial_Color2D), J(Interstitial_Jigsaw), S(Interstitial_spin)]", Natives.calls.toString());
    }

    @Test
    public void rewardedIsland() {
        Natives.start();
        AdmobRewardedIsland.loadRewardedIslandAd("r");
        idle();
        AdmobRewardedIsland.showRewardedIslandAd();
        idle();
        // Showing the loaded ad is expected to yield loaded, then rewarded with type coins and
        // amount 10.0, then closed.
        assertEquals("[loaded(Rewarded_Island), rewarded(Rewarded_Island, coins, 10.0), closed(Rewarded_Island)]",
                Natives.calls.toString());
    }
}
