/*
 * Connects the Tapjoy SDK and relays its events to native game code through the static native
 * methods at the end. initTapjoy must succeed first, because the offerwall and video listeners are
 * only created in onConnectSuccess. loadOfferwall then builds a placement with those listeners and
 * requests content, isOfferwallLoaded checks readiness, and showOfferwall displays it on the UI
 * thread.
 */
package org.cocos2dx.cpp.ads.tapjoy;

import android.util.Log;

import com.tapjoy.TJConnectListener;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

import com.example.itiw_dino.AppActivity;
import com.example.common.ApplovinMaxAdsManager;

public class ITIWTapjoyManager {
    private static String TAG = ApplovinMaxAdsManager.class.getSimpleName();
    private static OfferwallListener offerwallListener;
    private static TapjoyVideoListener tapjoyVideoListener;

    /**
     * Holds the most recently requested placement; it stays null until the first loadOfferwall.
     */
    private static TJPlacement offerwallPlacement = null;

    public static void getCurrencyBalance() {
        Log.v(TAG, "Tomas test tapjoy getCurrencyBalance: " + Tapjoy.isConnected());

        // Without a connection no query is sent and neither callback fires.
        if (!Tapjoy.isConnected()) {
            return;
        }

        // Both callbacks only log, so the balance never reaches native code.
        Tapjoy.getCurrencyBalance(new TJGetCurrencyBalanceListener() {
            @Override
            public void onGetCurrencyBalanceResponse(String currencyName, int balance) {
                Log.v(TAG, "Tomas test tapjoy onGetCurrencyBalanceResponse currencyName: " + currencyName + " balance: " + balance);
            }

            @Override
            public void onGetCurrencyBalanceResponseFailure(String error) {
                Log.v(TAG, "Tomas test tapjoy onGetCurrencyBalanceResponseFailure error: " + error);
            }
        });
    }

    public static void initTapjoy(String sdkKey) {
        Hashtable<String, String> connectFlags = new Hashtable<String, String>();
        // Turns off the SDK's own logging for this connection.
        connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "false");
        Log.v(TAG, "Tomas test tapjoy initTapjoy sdkKey: " + sdkKey);

        Tapjoy.connect(AppActivity.getsActivity(), sdkKey, connectFlags, new TJConnectListener() {
            @Override
            public void onConnectFailure() {
                Log.v(TAG, "Tomas test tapjoy onConnectFailure");
                onConnectionStatus(false);
            }

            @Override
            public void onConnectSuccess() {
                Log.v(TAG, "Tomas test tapjoy onConnectSuccess");
                // Until this point both listener fields are null, so loadOfferwall depends on a
                // successful connect.
                offerwallListener= new OfferwallListener();
                tapjoyVideoListener = new TapjoyVideoListener();

                Tapjoy.setActivity(AppActivity.getsActivity());
                // Earned currency is forwarded to native onRewarded before it is logged.
                Tapjoy.setEarnedCurrencyListener((currency, amount) -> {
                    onRewarded(currency, amount);
                    Log.v(TAG, "Tomas test tapjoy onEarnedCurrency name: " + currency + " amount: " + amount);
                });
                onConnectionStatus(true);
                getCurrencyBalance();
            }
        });
    }

    public static boolean isOfferwallLoaded() {
        // The null check covers calls made before any loadOfferwall.
        return offerwallPlacement != null && offerwallPlacement.isContentReady();
    }

    public static void loadOfferwall(String adunit) {
        Log.v(TAG, "Tomas test tapjoy adunit: " + adunit);
        // Each call replaces the stored placement, so only the latest request can be shown.
        offerwallPlacement =  Tapjoy.getPlacement(adunit, offerwallListener);
        offerwallPlacement.setVideoListener(tapjoyVideoListener);
        offerwallPlacement.requestContent();
    }

    public static void showOfferwall() {
        // The showContent call is posted to the activity's UI thread instead of running on the
        // caller's thread.
        AppActivity.getsActivity().runOnUiThread(() -> {
            offerwallPlacement.showContent();
        });
    }

    /**
     * Implemented in native code; only onConnectionStatus and onRewarded are called from this
     * class.
     */
    public static native void onLoadStatus(boolean isAdLoaded);
    public static native void onAppear();
    public static native void onDisappear();
    public static native void onClick();
    public static native void onConnectionStatus(boolean isConnected);
    public static native void onRewarded(String name, int amount);
}
