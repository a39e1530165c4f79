// Stand-in for the Tenjin SDK's tracker (com.tenjin.android.e_2, obfuscated): what the service would
// receive (key, connect, events, transactions) is written to Log under the full class name.
package com.tenjin.android;

import android.content.Context;
import android.util.Log;

public class e_2 {

    private static final String TAG = "com.tenjin.android.e_2";

    private final String apiKey;

    private e_2(String apiKey) {
        this.apiKey = apiKey;
    }

    /** Returns the tracker for the API key. */
    public static e_2 o0(Context context, String apiKey) {
        return new e_2(apiKey);
    }

    /** Connect. */
    public void W() {
        Log.i(TAG, "connect " + apiKey);
    }

    /** Event with a value. */
    public void a0(String eventName, int value) {
        Log.i(TAG, "event " + eventName + " " + value);
    }

    /** Transaction. */
    public void I0(String productId, String currencyCode, int quantity, double unitPrice, String purchaseData, String dataSignature) {
        Log.i(TAG, "transaction " + productId + " " + currencyCode + " " + quantity + " " + unitPrice + " " + purchaseData + " " + dataSignature);
    }
}
