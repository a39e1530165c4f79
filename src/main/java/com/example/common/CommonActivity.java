/*
 * Holds the single static Activity that every manager here reads through getSActivity;
 * setsActivity must run first.
 */
package com.example.common;

import android.app.Activity;

public class CommonActivity {

    public static Activity sActivity;

    public static Activity getSActivity() {
        return sActivity;
    }

    public static void setsActivity(Activity sActivity) {
        CommonActivity.sActivity = sActivity;
    }
}
