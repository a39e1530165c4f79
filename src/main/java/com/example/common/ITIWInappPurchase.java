package com.example.common;

import android.content.Intent;
import android.util.Log;

/**
 * Holds the purchase waiting to be sent by TenjinManager.sendIAPEvent. Purchases themselves go
 * through the Amazon store (amazoniap), which needs no activity results.
 */
public class ITIWInappPurchase {

    private static final String TAG = "ITIWInappPurchase";

    public static IAPValidationParams validationParams = null;

    /**
     * No purchase flow here consumes activity results, so each one goes on to the activity.
     */
    public static boolean shouldCallonActivityResult(int requestCode, int resultCode, Intent data) {
        Log.v(TAG, "onActivityResult requestCode: " + requestCode + " resultCode: " + resultCode);
        return true;
    }

    public static void onDestroy() {
        Log.v(TAG, "onDestroy");
    }
}
