/*
 * Robolectric tests of ApplicationManager's static helpers against shadowed system services. They
 * cover device and build details, the order of the country lookup, connectivity and
 * installed-package checks, store and launch intents, the in-app review flow and the
 * crash-reporting calls. Each test first starts the activity through Natives.start. Results are
 * read from return values, from started intents and from log lines collected per tag.
 */
package com.example.common;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.example.Natives;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowTelephonyManager;

import static com.example.common.ApplicationManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplicationManagerTest {

    /**
     * Returns one tag's log messages, oldest first, as a list string for exact comparison.
     */
    static String logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList().toString();
    }

    @Test
    public void deviceInfo() {
        Activity a = Natives.start();
        ShadowBuild.setBrand("acme");
        ShadowBuild.setModel("X1");
        ShadowBuild.setVersionRelease("15");
        Settings.Secure.putString(a.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        // The device name is expected as brand and model joined by a hyphen, and the UDID as the
        // ANDROID_ID stored just above.
        assertEquals("com.example.itiw_dino acme-X1 15 a1b2 1.0", String.join(" ", getApplicationPackageName(),
                getDeviceName(), getDeviceOSVersion(), getDeviceUDID(), getVersionName()));

        // The country is taken from the SIM first, then the network, then the locale, in lower
        // case. The test empties one source at a time to walk that order.
        ShadowTelephonyManager tm = shadowOf(a.getSystemService(TelephonyManager.class));
        tm.setSimCountryIso("DE");
        tm.setNetworkCountryIso("FR");
        // With the SIM set, the result is de.
        String codes = getUserCountryCode();
        tm.setSimCountryIso("");
        // With the SIM empty, the lookup falls through to the network and gives fr.
        codes += getUserCountryCode();
        tm.setNetworkCountryIso("");
        RuntimeEnvironment.setQualifiers("en-rGB");
        // With both telephony values empty, the locale region GB gives gb.
        codes += getUserCountryCode();
        RuntimeEnvironment.setQualifiers("en");
        // A locale with no region is expected to give 01, making defrgb01 in all.
        assertEquals("defrgb01", codes + getUserCountryCode());

        // Robolectric provides an active network by default, and clearing it makes the check
        // false.
        assertTrue(isConnectedToInternet());
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(isConnectedToInternet());
        // The app's own package counts as installed, and an unknown package does not.
        assertTrue(isGameInstalledWithPackageName("com.example.itiw_dino"));
        assertFalse(isGameInstalledWithPackageName("x.y"));
    }

    @Test
    public void storeLinks() {
        Activity a = Natives.start();
        ComponentName game = new ComponentName("com.other.game", "com.other.game.Main");
        ShadowPackageManager pm = shadowOf(a.getPackageManager());
        // Registers a launcher activity so the launch intent for com.other.game resolves, while
        // x.y stays unknown.
        pm.addActivityIfNotPresent(game);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(game, launcher);

        rateApp();
        showPopUpRate();
        // The referrer is the URL-encoded form of utm_source=promo, added to the store link.
        startGameFromPlayStoreWithPackageName("x.y", "promo");
        startInstalledGameWithPackageName("com.other.game");
        // A package that is not installed falls back to its store page, which is the last entry
        // expected.
        startInstalledGameWithPackageName("x.y");
        String started = "";
        // Intents come out newest first, so prepending each one rebuilds call order. Store links
        // contribute their data, and the launched game contributes its class name.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            started = " " + (i.getData() != null ? i.getData() : i.getComponent().getClassName()) + started;
        }
        assertEquals(" market://details?id=com.example.itiw_dino market://details?id=com.example.itiw_dino"
                + " market://details?id=x.y&referrer=utm_source%3Dpromo com.other.game.Main market://details?id=x.y", started);

        ComponentName browser = new ComponentName("b.r", "b.r.Web");
        pm.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(browser, web);
        // With activity checking on, the market link no longer resolves, and rateApp is expected
        // to fall back to the https store page that the browser registered above handles.
        shadowOf(a.getApplication()).checkActivities(true);
        rateApp();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.itiw_dino",
                shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void inAppReviewLaunchesTheFlow() {
        Natives.start();
        inAppReview();
        // Nothing is logged before the looper runs, so the review request completes
        // asynchronously.
        assertEquals("[]", logs("review.a"));
        Natives.idle();
        assertTrue(logs("review.a").startsWith("[launchReviewFlow com.google.android.play.core.review.ReviewInfo@"));
        // After idle, the flow must have been launched with the ReviewInfo, and ApplicationManager
        // must have logged success.
        assertTrue(logs("ApplicationManager").endsWith("launchTask successfull reviewInfo: 0]"));
    }

    @Test
    public void crashKeys() {
        Natives.start();
        // The arguments are message first, then tag, as the expected "E/Net: timeout" shows.
        log("timeout", "Net");
        setString("level", "3");
        setUserEmail("a@b.c");
        setUserName("dino");
        setUserIdentifier("u1");
        // Each setter is expected to reach Crashlytics under its own key name, and the identifier
        // goes to the user id rather than a custom key.
        assertEquals("[log E/Net: timeout, key level=3, key email=a@b.c, key username=dino, userId u1]",
                logs("FirebaseCrashlytics"));
    }
}
