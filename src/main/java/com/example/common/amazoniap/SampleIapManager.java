package com.example.common.amazoniap;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.amazon.device.iap.d.b;
import com.amazon.device.iap.d.h_2;
import com.amazon.device.iap.d.j;
import com.example.common.CommonActivity;

/**
 * Handle an IAP consumable purchase.
 */
public class SampleIapManager {

    private static final String TAG = "SampleIAPManager";
    private static final String CONSUMED = "CONSUMED";

    private final Activity mainActivity;
    private final Context context;

    public SampleIapManager(final Activity activity) {
        mainActivity = activity;
        context = activity.getApplicationContext();
    }

    private boolean receiptAlreadyFulfilled(final String receiptId, final j userData) {
        // No fulfillment check is done; every receipt is treated as not yet fulfilled.
        return false;
    }

    /**
     * Verify the receipt and user data that you have received from Amazon.
     */
    private boolean verifyReceiptFromYourService(final String receiptId, final j userData) {

        // This implementation always return true to signify that the receipt has been verified.
        return true;
    }

    /**
     * Revoke an invalid consumable purchase, which is a purchase that has been purchased but should not have been.
     */
    private void revokeConsumablePurchase(final h_2 receipt, final j userData) {
    }

    /**
     * Grant an active consumable purchase.
     */
    private void grantConsumablePurchase(final h_2 receipt, final j userData) {

        try {
            // Mark the purchase as fulfilled, so that it is updated from PAID to FULFILLED.
            Log.i("SampleIAPManager", "Successfuly update purchase from PAID->FULFILLED for receipt id " + receipt.b());
            com.amazon.device.iap.b.b(receipt.b(), b.FULFILLED);
        } catch (final Throwable e) {
            Log.e("SampleIAPManager", "Failed to grant consumable purchase, with error " + e.getMessage());
        }
    }

    /**
     * Handle a consumable receipt from Amazon.
     * <p/>
     * 1. If the receipt was cancelled, call revokeConsumablePurchase.
     * <p/>
     * 2. Verify receipt and user data with service.
     * <p/>
     * 3. If the receipt was already fulfilled, only mark it as fulfilled again.
     * <p/>
     * 4. Otherwise grant the purchase.
     */
    public void handleConsumablePurchase(final h_2 receipt, final j userData) {

        try {
            if (receipt.d()) {
                revokeConsumablePurchase(receipt, userData);
                return;
            }

            final boolean isReceiptFromAmazonValid = verifyReceiptFromYourService(receipt.b(), userData);
            if (!isReceiptFromAmazonValid) {
                return;
            }

            if (receiptAlreadyFulfilled(receipt.b(), userData)) {

                com.amazon.device.iap.b.b(receipt.b(), b.FULFILLED);

                return;
            }

            grantConsumablePurchase(receipt, userData);

        } catch (final Throwable t) {
        }
    }

    /**
     * Determine the product type, and pass the receipt on to the appropriate handler.
     */
    public void handleReceipt(final h_2 receipt, final j userData) {

        switch (receipt.a()) {
            case CONSUMABLE:
                handleConsumablePurchase(receipt, userData);
                break;
            default:
                break;
        }
    }

    public static void purchase(final String product) {
        Log.d(TAG, "Tester test purchase: " + product + " requestId (" + com.amazon.device.iap.b.c(product) + ")");
    }

    public void purchaseFailed(final String productSku) {
    }

    public static void setupIAP() {
        final SampleIapManager iapManager = new SampleIapManager(CommonActivity.getSActivity());

        final SamplePurchasingListener purchasingListener = new SamplePurchasingListener(iapManager);

        Log.d(TAG, "onCreate: registering PurchasingListener");
        com.amazon.device.iap.b.d(CommonActivity.getSActivity().getApplicationContext(), purchasingListener);

        Log.d(TAG, "IS_SANDBOX_MODE:" + com.amazon.device.iap.b.a);
    }
}
