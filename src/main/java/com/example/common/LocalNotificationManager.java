/*
 * Native entry points that report a local notification's arrival, with its id and message, and a
 * tap on it.
 */
package com.example.common;

public class LocalNotificationManager {

    private static final String TAG = "LocalNotificationManager";

    public static native void onNotificationReceived(int notificationId,String message);

    public static native void onNotificationClicked(int notificationId);

}
