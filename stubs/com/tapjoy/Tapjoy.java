// Stand-in for the Tapjoy SDK entry point (com.tapjoy.Tapjoy): connect succeeds for a non-empty SDK
// key; a closed offerwall reports the currency it earned.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Hashtable;

public class Tapjoy {

    private static final String TAG = "Tapjoy";
    static final String CURRENCY = "coins";
    static final int OFFERWALL_AMOUNT = 10;

    private static boolean connected;
    private static int balance;
    private static TJEarnedCurrencyListener earnedCurrencyListener;

    public static void connect(Context context, String sdkKey, Hashtable<String, String> flags, TJConnectListener listener) {
        Log.i(TAG, "connect: " + sdkKey + " " + flags);
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = sdkKey != null && !sdkKey.isEmpty();
            if (connected) {
                listener.onConnectSuccess();
            } else {
                listener.onConnectFailure();
            }
        });
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void setActivity(Activity activity) {
        // The stand-in opens no screen over it.
    }

    public static void setEarnedCurrencyListener(TJEarnedCurrencyListener listener) {
        earnedCurrencyListener = listener;
    }

    /**
     * The balance lives only in this process, starts at 0 and grows only through earn, where the
     * real SDK reads it from Tapjoy's servers.
     */
    public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connected) {
                listener.onGetCurrencyBalanceResponse(CURRENCY, balance);
            } else {
                listener.onGetCurrencyBalanceResponseFailure("Not connected");
            }
        });
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }

    /** Called on the main looper when a shown offerwall closes. */
    static void earn(int amount) {
        balance += amount;
        if (earnedCurrencyListener != null) {
            earnedCurrencyListener.onEarnedCurrency(CURRENCY, amount);
        }
    }
}
