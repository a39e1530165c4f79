/*
 * Checks the order rules of TenjinManager: an event logged before initTenjin is not sent, and
 * events logged after it are. A purchase held in ITIWInappPurchase.validationParams is sent
 * exactly once, and the field is cleared. Output is read back from the messages logged under the
 * tag "com.tenjin.android.e_2".
 */
package com.example.common;

import com.example.Natives;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class TenjinManagerTest {

    @Test
    public void eventsAndPendingPurchaseSentOnceAfterInit() {
        Natives.start();
        // Logged before init, so "early"/"drop" must be absent from the expected log.
        TenjinManager.logAnalyticEvent("early", "drop", 1);
        TenjinManager.initTenjin("key");
        // Category and action appear joined with no separator in the log, as "levelstart 3".
        TenjinManager.logAnalyticEvent("level", "start", 3);
        IAPValidationParams p = new IAPValidationParams();
        p.productId = "gems";
        p.currencyCode = "USD";
        p.quantity = 2;
        p.unitPrice = 0.99;
        p.purchaseData = "data";
        p.dataSignature = "sig";
        // The purchase is handed over through this static field, not as a call argument.
        ITIWInappPurchase.validationParams = p;
        TenjinManager.sendIAPEvent();
        assertNull(ITIWInappPurchase.validationParams);
        // The second call finds the field null, so only one transaction line is expected.
        TenjinManager.sendIAPEvent();
        assertEquals("[connect key, event levelstart 3, transaction gems USD 2 0.99 data sig]",
                ShadowLog.getLogsForTag("com.tenjin.android.e_2").stream().map(l -> l.msg).collect(Collectors.toList()).toString());
    }
}
