/*
 * Wraps a single tracker object built from the activity and an API key, and forwards analytic and
 * purchase events to it. Events sent before initTenjin are dropped, because each logger checks the
 * tracker for null. sendIAPEvent pulls pending purchase data from ITIWInappPurchase.
 */
package com.example.common;

import android.util.Log;

import com.tenjin.android.e_2;

public class TenjinManager {

    private static final String TAG = "TenjinManager";
    private static String TENJIN_API_KEY = "YOUR_TENJIN_API_KEY";
    private static e_2 tenjin;

    public static void initTenjin() {
        // Uses the stored key, which any earlier initTenjin(String) call has replaced.
        initTenjin(TENJIN_API_KEY);
    }

    public static void initTenjin(String tenjinKey) {
        Log.i(TAG, "initTenjin: apiKey: " + tenjinKey);
        TENJIN_API_KEY = tenjinKey;
        tenjin = e_2.o0(CommonActivity.getSActivity(), TENJIN_API_KEY);
        tenjin.W();
    }

    public static void logAnalyticEvent(String eventTitle, String eventType, int eventValue) {
        Log.i(TAG, "logAnalyticEvent: eventName:" + eventTitle + ", eventCategory:" + eventType + ", eventValue" + eventValue);
        if (tenjin != null) {
            // Title and type are joined with no separator, so "level" and "start" become the event
            // name "levelstart".
            tenjin.a0(eventTitle + eventType, eventValue);
        }
    }

    public static void logPurchaseEvent(String productId, String currency, int quantity, double txValue, String txSignature, String txCheckoutData) {
        if (tenjin != null) {
            tenjin.I0(productId, currency, quantity, txValue, txSignature, txCheckoutData);
        }
    }

    public static void sendIAPEvent() {
        IAPValidationParams params = ITIWInappPurchase.validationParams;

        if (params != null) {
            logPurchaseEvent(params.productId, params.currencyCode, params.quantity, params.unitPrice, params.purchaseData, params.dataSignature);

            // Clearing the pending params reports each purchase only once; a second call finds
            // null and does nothing.
            ITIWInappPurchase.validationParams = null;
        }
    }
}
