/*
 * Launches AppActivity from the package's launch intent with a notification id and checks what
 * start-up leaves behind. That covers device values in "Cocos2dxPrefsFile", the static activity
 * references, the SDK initialization and lifecycle messages in the log, and click reports for the
 * launch intent and later intents. The shadow of LocalNotificationManager defined here is reused
 * by LocalNotificationTest.
 */
package com.example.itiw_dino;

import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.example.Natives;
import com.example.common.CommonActivity;
import com.example.common.LocalNotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppActivityTest.ShadowLocalNotificationManager.class)
public class AppActivityTest {

    /**
     * Both notification callbacks are replaced by recording, so the id and message can be compared
     * exactly.
     */
    @Implements(LocalNotificationManager.class)
    public static class ShadowLocalNotificationManager {
        @Implementation
        protected static void onNotificationReceived(int notificationId, String message) {
            Natives.record("onNotificationReceived", notificationId, message);
        }

        @Implementation
        protected static void onNotificationClicked(int notificationId) {
            Natives.record("onNotificationClicked", notificationId);
        }
    }

    /**
     * True when any message under the tag begins with start; the rest of the message is ignored.
     */
    static boolean logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(start));
    }

    @Test
    public void startStoresDeviceValuesAndReportsTheNotificationThatOpenedIt() {
        // Clears earlier entries so the final assertion sees only this test's calls.
        Natives.calls.clear();
        // A known ANDROID_ID lets the stored deviceUuid be compared with "a1b2".
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.example.itiw_dino");
        // Confirms the launch intent resolves to AppActivity before it is reused to build the
        // activity.
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume with the extra
        // notification_id 7.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class, launch.putExtra("notification_id", 7)).setup();
        AppActivity activity = controller.get();

        SharedPreferences prefs = activity.getSharedPreferences("Cocos2dxPrefsFile", 0);
        System.out.println("AppActivity started, Cocos2dxPrefsFile: " + prefs.getAll());
        assertEquals("a1b2", prefs.getString("deviceUuid", null));
        assertEquals(android.os.Build.VERSION.RELEASE, prefs.getString("deviceOsVersion", null));
        // deviceName is expected to be the brand and the model joined by "-".
        assertEquals(android.os.Build.BRAND + "-" + android.os.Build.MODEL, prefs.getString("deviceName", null));
        assertSame(activity, CommonActivity.getSActivity());
        assertSame(activity, AppActivity.getsActivity());

        // Advances the main looper clock by 100 ms before checking for AudienceNetworkAds'
        // initialize message.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(logged("AudienceNetworkAds", "initialize"));

        // Pause and resume must each be forwarded, seen as IronSource onPause and onResume log
        // lines.
        controller.pause().resume();
        assertTrue(logged("IronSource", "onPause") && logged("IronSource", "onResume"));

        activity.onNewIntent(new Intent().putExtra("notification_id", 9));
        // An intent without notification_id records nothing, so the expected list holds only 7
        // from launch and 9.
        activity.onNewIntent(new Intent());
        assertEquals("[onNotificationClicked(7), onNotificationClicked(9)]", Natives.calls.toString());
    }
}
