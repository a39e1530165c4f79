/*
 * Checks the AdmobAppOpenAdsAndroid cycle: a second load while an ad is held reports nothing, and
 * showing reports show and then closed. After the close, a new load reports loaded again.
 */
package com.example.common.ads.admob.appopen;

import com.example.Natives;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static com.example.Natives.idle;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AdmobAppOpenAdsAndroidTest.A.class)
public class AdmobAppOpenAdsAndroidTest {
    @Implements(AdmobAppOpenAdsAndroid.class)
    public static class A {
        @Implementation
        protected static void onAppOpenAdLoaded() { Natives.record("loaded"); }
        @Implementation
        protected static void onAppOpenAdShow() { Natives.record("show"); }
        @Implementation
        protected static void onAppOpenAdClosed() { Natives.record("closed"); }
    }

    @Test
    public void loadShowCloseLoadAgain() {
        Natives.start();
        // appOpenAd is static, so it is cleared to make the first load start with no ad held,
        // whatever ran before.
        AdmobAppOpenAdsAndroid.appOpenAd = null;
        AdmobAppOpenAdsAndroid.loadAppOpenAds("a");
        idle();
        // Only one loaded() comes before show() in the expected list, so this second load while an
        // ad is held records nothing.
        AdmobAppOpenAdsAndroid.loadAppOpenAds("a");
        idle();
        AdmobAppOpenAdsAndroid.showAppOpenAd();
        idle();
        // After the close, the next load records loaded() again, the fourth expected entry.
        AdmobAppOpenAdsAndroid.loadAppOpenAds("a");
        idle();
        assertEquals("[loaded(), show(), closed(), loaded()]", Natives.calls.toString());
    }
}
