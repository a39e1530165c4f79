/*
 * Drives SampleIapManager and SamplePurchasingListener under Robolectric. A shadow records the
 * listener's purchase and billing-error callbacks, and fulfillment notices are read from the log
 * tag "com.amazon.device.iap.b". A first purchase is expected to fail with 404, and a second one,
 * after b.markPaid, to succeed with exactly one fulfillment. Finally a purchase-updates response
 * with two receipts must fulfil only the one held in kept.
 */
package com.example.common.amazoniap;

import android.app.Activity;

import com.amazon.device.iap.b;
import com.amazon.device.iap.d.g_2;
import com.amazon.device.iap.d.h_2;
import com.amazon.device.iap.d.j;
import com.example.Natives;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SampleIapManagerTest.ShadowListener.class)
public class SampleIapManagerTest {

    @Implements(SamplePurchasingListener.class)
    public static class ShadowListener {
        @Implementation
        protected static void onProductPurchasedInapp(String sku, String token, String signature) {
            Natives.record("onProductPurchasedInapp", sku, token, signature);
        }

        @Implementation
        protected static void onBillingErrorInapp(int code, String message) {
            Natives.record("onBillingErrorInapp", code, message);
        }
    }

    /**
     * Keeps only log messages beginning with "notifyFulfillment", in log order, so the list size
     * counts fulfillment notices.
     */
    static List<String> fulfilled() {
        return ShadowLog.getLogsForTag("com.amazon.device.iap.b").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("notifyFulfillment")).collect(Collectors.toList());
    }

    @Test
    public void unpaidFailsPaidIsFulfilledCanceledIsNot() {
        Activity activity = Natives.start();
        SampleIapManager.setupIAP();
        // Before b.markPaid this purchase is expected to record onBillingErrorInapp(404, "Inapp
        // purchase not supported").
        SampleIapManager.purchase("gems_100");
        Natives.idle();
        b.markPaid("gems_100");
        SampleIapManager.purchase("gems_100");
        Natives.idle();
        assertEquals("[onBillingErrorInapp(404, Inapp purchase not supported), "
                + "onProductPurchasedInapp(gems_100, purchaseToken, purchaseSignature)]", Natives.calls.toString());
        assertEquals(1, fulfilled().size());
        // The receipt id has a numeric middle part, so the regex accepts any digits between
        // "receipt-" and "-gems_100".
        assertTrue(fulfilled().get(0).matches("notifyFulfillment receipt-\\d+-gems_100 FULFILLED"));

        h_2 canceled = new h_2("r-x", "gems_100", h_2.a.CONSUMABLE, true);
        h_2 kept = new h_2("r-ok", "gems_100", h_2.a.CONSUMABLE, false);
        // A fresh listener over a new SampleIapManager for the same activity receives both
        // receipts, canceled first, in one response.
        new SamplePurchasingListener(new SampleIapManager(activity)).onPurchaseUpdatesResponse(
                new g_2("u", g_2.a.SUCCESSFUL, new j("u", "US"), List.of(canceled, kept), false));
        // The second notice is for r-ok and the total is 2, so r-x produced no fulfillment.
        assertEquals("notifyFulfillment r-ok FULFILLED", fulfilled().get(1));
        assertEquals(2, fulfilled().size());
    }
}
