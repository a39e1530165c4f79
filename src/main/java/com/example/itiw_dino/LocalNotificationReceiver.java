/*
 * Turns a scheduled alarm broadcast into a visible notification. onReceive reads the extras with
 * fallbacks, builds a tap intent back to AppActivity, and stores a callback in the static
 * completionHandler. prepareBitmapIcon then decodes the app icon on a new thread and hands it to
 * that callback. The callback may replace the icon with an image from app files or assets, and
 * finally calls fireLocalNotification. So the notification is built off the main thread, after
 * onReceive has returned.
 */
package com.example.itiw_dino;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import com.example.common.FirebaseManager;
import com.example.common.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class LocalNotificationReceiver extends BroadcastReceiver {
    /**
     * Each onReceive overwrites this. prepareBitmapIcon copies it into a local before starting its
     * thread, so a later broadcast that replaces it does not change which callback an
     * already-started thread calls.
     */
    public static d_2 completionHandler;

    private static void fireLocalNotification(Context context, PendingIntent contentIntent, int notificationId, String message, Bitmap largeIcon, String title) {
        Notification.Builder notificationBuilder = new Notification.Builder(context);
        notificationBuilder
                .setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.icon)
                .setAutoCancel(true);

        // Only the two ids mapped in getCustomRemoteView get a custom layout. Any other id,
        // including the fallback 0, uses the standard title, text and big-picture style below.
        RemoteViews customView =  getCustomRemoteView(context, notificationId);
        if (customView != null){
            if (message != null && !message.isEmpty()) {

                // splits the message in 2. The first part of the message is placed in the first text area
                // If there is a second part like a hashtag, a call to action or whatever, place it in the second text area
                String[] messageParts = message.split("<br>");

                // Example: "Gems ready<br>Tap to collect" puts "Gems ready" in textMessage and
                // "Tap to collect" in textTap; any parts after the second are dropped.
                customView.setTextViewText(R.id.textMessage, messageParts[0]);

                if (messageParts.length > 1) {
                    customView.setTextViewText(R.id.textTap, messageParts[1]);
                }
            }

            notificationBuilder.setContent(customView);
        }else {
            notificationBuilder.setLargeIcon(largeIcon)
                    .setTicker(message)
                    .setWhen(System.currentTimeMillis())
                    .setContentTitle(title)
                    .setContentText(message)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setStyle(new Notification.BigPictureStyle()
                            .bigPicture(largeIcon)
                            .bigLargeIcon(largeIcon));
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = context.getString(R.string.default_notification_channel_id);
            String channelTitle = context.getString(R.string.default_notification_channel_title);
            // Creating a channel whose id already exists leaves that channel's settings unchanged,
            // so repeating this for every notification keeps the settings from the first call.
            NotificationChannel channel = new NotificationChannel(channelId, channelTitle, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId(channelId);
        }

        Notification notification = notificationBuilder.build();
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        // Posting again with the same id replaces the notification already shown under it.
        notificationManager.notify(notificationId, notification);
    }

    @Nullable
    private static RemoteViews getCustomRemoteView(Context context, int notificationId) {
        RemoteViews customView = null;

        switch (notificationId) {
            case 684632:
                customView = new RemoteViews(context.getPackageName(), R.layout.notification_uc_style_gem);
                break;
            case 684637:
                customView = new RemoteViews(context.getPackageName(), R.layout.notification_uc_style_egg);
                break;
        }

        return customView;
    }

    private static void prepareBitmapIcon(final Context context) {
        d_2 handler = completionHandler;
        new Thread(() -> {
            // The icon is decoded on this worker thread, so the callback, and with it
            // fireLocalNotification, also runs here.
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);

            if (handler != null)
                handler.a(true, icon);
        }).start();
    }

    private static void setCompletionHandler(d_2 handler) {
        completionHandler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Missing extras fall back to the defaults shown, so a broadcast with no extras still
        // yields a notification with id 0.
        int id = intent.hasExtra("notification_id") ? intent.getIntExtra("notification_id", 0) : 0;
        String message = intent.hasExtra("message") ? intent.getStringExtra("message") : "Please come back";
        String title = intent.hasExtra("title") ? intent.getStringExtra("title") : "Play";
        String productLoc = intent.hasExtra("productLoc") ? intent.getStringExtra("productLoc") : "Replace/Store/IntroScene-bg.png";
        String isDocument = intent.hasExtra("isDoccument") ? intent.getStringExtra("isDoccument") : "true";

        Intent startIntent = new Intent(context, AppActivity.class);
        startIntent.putExtra("notification_id", id);
        startIntent.putExtra("notification_message", message);
        startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The notification id is the request code, and FLAG_CANCEL_CURRENT cancels any earlier
        // PendingIntent for that id, so a tap opens AppActivity with the latest id and message.
        // CLEAR_TOP with SINGLE_TOP lets a running AppActivity receive the intent through
        // onNewIntent.
        final PendingIntent contentIntent = PendingIntent.getActivity(context, id, startIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        // set up the handler for the async call to get the bitmap asset
        setCompletionHandler((success, bitmapIcon) -> {
            Bitmap backgroundBitmap = bitmapIcon;
            // A null or empty productLoc keeps the app icon. With isDocument "true", the path is
            // relative to the app files directory; with the defaults that is filesDir +
            // "/Replace/Store/IntroScene-bg.png". Any other value opens the same path from the APK
            // assets, and an IOException keeps the app icon.
            if (productLoc != null && !productLoc.equals("")) {
                if (isDocument != null && isDocument.equals("true")) {
                    File imageFile = new File(context.getFilesDir() + "/" + productLoc);
                    backgroundBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                }else{
                    AssetManager assets = context.getAssets();
                    InputStream istr;
                    try {
                        istr = assets.open(productLoc);
                        backgroundBitmap = BitmapFactory.decodeStream(istr);
                        istr.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            fireLocalNotification(context, contentIntent, id, message, backgroundBitmap, title);
        });

        prepareBitmapIcon(context);
        // This runs right after the thread starts, so the event can be logged before the
        // notification is posted. With id 684637, the event name is
        // gaeLocalNotificationSend_684637.
        FirebaseManager.logAnalyticEventUsingExternalContext(context, "gaeLocalNotificationSend_" + id, "0", "0", 1);
    }

}
