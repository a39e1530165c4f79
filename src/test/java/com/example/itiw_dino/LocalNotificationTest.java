/*
 * Schedules a local notification through AppActivity, delivers the alarm's intent to
 * LocalNotificationReceiver, and checks the posted notification, its tap intent and its
 * cancellation. Id 684632 gets a custom layout where the message is split at "<br>" into message
 * and tap text. Another id, 5, gets the default template with title "Play". The helper receive
 * polls because the notification may not be posted yet when onReceive returns.
 */
package com.example.itiw_dino;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.Natives;
import com.example.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppActivityTest.ShadowLocalNotificationManager.class)
public class LocalNotificationTest {

    /**
     * Polls up to 100 times, 50 ms apart, about 5 s in all, and returns null if the notification
     * never appears.
     */
    static Notification receive(Context context, Intent intent, int id) throws InterruptedException {
        ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        new LocalNotificationReceiver().onReceive(context, intent);
        for (int i = 0; i < 100 && notifications.getNotification(id) == null; i++) {
            Thread.sleep(50);
        }
        return notifications.getNotification(id);
    }

    @Test
    public void scheduledAlarmPostsTheGemNotificationThatOpensTheGame() throws InterruptedException {
        AppActivity activity = Natives.start();
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        long now = ShadowSystem.currentTimeMillis();
        // A delay of 60 is expected to trigger at now + 60000 ms, so the delay is in seconds.
        AppActivity.showLocalNotification("Dino", "Gems wait<br>Tap now", 60, 684632, "", "true");
        ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(now + 60000, alarm.getTriggerAtMs());
        // The alarm's PendingIntent carries the extras the receiver reads, such as title.
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("Dino", intent.getStringExtra("title"));

        Notification notification = receive(activity, intent, 684632);
        // Inflates the notification's RemoteViews into real views so their text can be read.
        View view = notification.contentView.apply(activity, null);
        assertEquals("Gems wait", ((TextView) view.findViewById(R.id.textMessage)).getText().toString());
        assertEquals("Tap now", ((TextView) view.findViewById(R.id.textTap)).getText().toString());
        // Delivery is expected to log a FirebaseAnalytics event whose name ends with the
        // notification id.
        assertTrue(AppActivityTest.logged("FirebaseAnalytics", "gaeLocalNotificationSend_684632"));

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Launching AppActivity with the tap intent makes notificationCheck report the click
        // before the received message, which carries a trailing space after the original text.
        Robolectric.buildActivity(AppActivity.class, tap).setup().get();
        AppActivity.notificationCheck();
        assertEquals("[onNotificationClicked(684632), onNotificationReceived(684632, Gems wait<br>Tap now )]", Natives.calls.toString());

        AppActivity.cancelLocalNotification(684632);
        // Cancelling the id cancels the same PendingIntent that the alarm holds.
        assertTrue(shadowOf(alarm.operation).isCanceled());
    }

    @Test
    public void otherIdsGetTheDefaultStyle() throws InterruptedException {
        AppActivity activity = Natives.start();
        Intent intent = new Intent().putExtra("notification_id", 5).putExtra("message", "Come back").putExtra("productLoc", "");
        Notification notification = receive(activity, intent, 5);
        // A null contentView means the standard template is used, with the title "Play", the
        // message as text and a large icon.
        assertNull(notification.contentView);
        assertEquals("Play", shadowOf(notification).getContentTitle().toString());
        assertEquals("Come back", shadowOf(notification).getContentText().toString());
        assertNotNull(notification.getLargeIcon());
    }
}
