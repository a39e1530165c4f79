// Stand-in for the Amazon In-App Purchasing service (com.amazon.device.iap.b, obfuscated). It answers
// unpaid: a purchase fails unless a test has marked its SKU paid (markPaid). Answers go to the
// registered listener on the main looper; what the store would receive is written to Log under the
// full class name.
package com.amazon.device.iap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amazon.device.iap.d.f_2;
import com.amazon.device.iap.d.g_2;
import com.amazon.device.iap.d.h_2;
import com.amazon.device.iap.d.j;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class b {

    private static final String TAG = "com.amazon.device.iap.b";
    private static final j USER = new j("sandbox-user", "US");

    /** Sandbox mode: this stand-in is never the live store. */
    public static boolean a = true;

    private static a listener;
    private static int requests;
    private static final Set<String> paid = new HashSet<>();
    private static final Map<String, h_2> unfulfilled = new LinkedHashMap<>();

    /** Test hook, never called by the app: the next purchase of the SKU is paid. */
    public static void markPaid(String sku) {
        paid.add(sku);
    }

    /** Registers the listener. */
    public static void d(Context context, a purchasingListener) {
        Log.i(TAG, "registerListener " + context.getPackageName());
        listener = purchasingListener;
    }

    /** Purchase; returns the request id. A failed purchase still carries the SKU in its receipt. */
    public static String c(String sku) {
        String requestId = "request-" + (++requests);
        Log.i(TAG, "purchase " + sku + " " + requestId);
        h_2 receipt = new h_2("receipt-" + requests + "-" + sku, sku, h_2.a.CONSUMABLE, false);
        f_2.a status = f_2.a.FAILED;
        if (sku == null || sku.isEmpty()) {
            status = f_2.a.INVALID_SKU;
        } else if (paid.remove(sku)) {
            status = f_2.a.SUCCESSFUL;
            unfulfilled.put(receipt.b(), receipt);
        }
        f_2 response = new f_2(requestId, status, receipt, USER);
        post(() -> listener.onPurchaseResponse(response));
        return requestId;
    }

    /** Purchase updates: the paid receipts not fulfilled yet. */
    public static void a(boolean reset) {
        String requestId = "request-" + (++requests);
        g_2 response = new g_2(requestId, g_2.a.SUCCESSFUL, USER, new ArrayList<>(unfulfilled.values()), false);
        post(() -> listener.onPurchaseUpdatesResponse(response));
    }

    /** Notify fulfillment. */
    public static void b(String receiptId, com.amazon.device.iap.d.b fulfillment) {
        Log.i(TAG, "notifyFulfillment " + receiptId + " " + fulfillment);
        if (fulfillment == com.amazon.device.iap.d.b.FULFILLED) {
            unfulfilled.remove(receiptId);
        }
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                answer.run();
            }
        });
    }
}
