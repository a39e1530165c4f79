package com.example.itiw_dino;

import android.graphics.Bitmap;

/**
 * Completion handler for the notification icon that LocalNotificationReceiver prepares off the UI
 * thread.
 */
public interface d_2 {
    void a(boolean success, Bitmap bitmap);
}
