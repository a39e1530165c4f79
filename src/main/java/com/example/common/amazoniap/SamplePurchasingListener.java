/*
 * Receives the asynchronous responses of the purchasing library through interface a, logs each
 * status, and passes every receipt from a successful purchase or purchase-updates response to the
 * shared SampleIapManager. That manager decides what to do with a receipt based on its product
 * type. Purchase outcomes are also reported to native code: a successful purchase calls
 * onProductPurchasedInapp before the receipt is handled, and the error statuses call
 * onBillingErrorInapp. Product data and user data responses are only logged.
 */
package com.example.common.amazoniap;

import android.util.Log;

import com.amazon.device.iap.a;
import com.amazon.device.iap.b;
import com.amazon.device.iap.d.d_2;
import com.amazon.device.iap.d.f_2;
import com.amazon.device.iap.d.g_2;
import com.amazon.device.iap.d.h_2;
import com.amazon.device.iap.d.k;

/**
 * This is the purchasing observer for the consumable application.
 */
public class SamplePurchasingListener implements a {

    private static final String TAG = "SampleIAPConsumablesApp";

    /**
     * Every receipt is forwarded to this shared manager. SampleIapManager.setupIAP creates the
     * manager and then builds this listener around it.
     */
    private final SampleIapManager iapManager;

    public SamplePurchasingListener(final SampleIapManager iapManager) {
        this.iapManager = iapManager;
    }

    @Override
    public void onProductDataResponse(final d_2 response) {
        final d_2.a status = response.a();

        Log.d(TAG, "onProductDataResponse: RequestStatus (" + status + ")");

        switch (status) {
            case SUCCESSFUL:

                Log.d(TAG, "onProductDataResponse: successful.  The item data map in this response includes the valid SKUs");
                // Only the size of response.b() is logged; no per-SKU data is kept or passed on.
                Log.d(TAG, "onProductDataResponse: " + response.b().size() + " unavailable skus");

                break;

            case FAILED:
            case NOT_SUPPORTED:
                Log.d(TAG, "onProductDataResponse: failed, should retry request");
                break;
            default:
                break;
        }
    }

    @Override
    public void onPurchaseResponse(final f_2 response) {
        // All three values are read before the switch, so they appear in the log for every status,
        // including failures.
        final String requestId = response.b().toString();
        final String userId = response.d().b();
        final f_2.a status = response.c();

        Log.d(TAG, "onPurchaseResponse: requestId (" + requestId + ") userId (" + userId + ") purchaseRequestStatus (" + status + ")");

        switch (status) {
            case SUCCESSFUL:
                final h_2 receipt = response.a();

                final String productSku = receipt.c();
                Log.d(TAG, "onPurchaseResponse: receipt json:" + receipt.e());
                // Native code hears of the purchase before handleReceipt runs. The token and
                // signature arguments are the literal strings shown, not values read from the
                // receipt.
                onProductPurchasedInapp(productSku, "purchaseToken", "purchaseSignature");

                // handleReceipt acts only on CONSUMABLE receipts. For those,
                // handleConsumablePurchase revokes cancelled ones, verifies the rest and grants
                // them, and swallows any Throwable.
                iapManager.handleReceipt(receipt, response.d());
                break;
            case ALREADY_PURCHASED:
                Log.d(TAG, "onPurchaseResponse: already purchased, should never get here for a consumable.");
                // Every error branch passes code 404, so only the message tells the cases apart.
                onBillingErrorInapp(404, "Inapp purchase already purchased");
                break;
            case INVALID_SKU:

                Log.d(TAG, "onPurchaseResponse: invalid SKU!  onProductDataResponse should have disabled buy button already.");
                onBillingErrorInapp(404, "Inapp purchase invalid sku");
                break;
            case FAILED:
            case NOT_SUPPORTED:
                Log.d(TAG, "onPurchaseResponse: failed so remove purchase request from local storage");
                // The SKU is read through response.a().c(), the same receipt accessor the success
                // branch uses.
                iapManager.purchaseFailed(response.a().c());
                onBillingErrorInapp(404, "Inapp purchase not supported");
                break;
            default:
                break;
        }
    }

    @Override
    public void onPurchaseUpdatesResponse(final g_2 response) {
        Log.d(TAG, "onPurchaseUpdatesResponse: requestId (" + response.b()
                + ") purchaseUpdatesResponseStatus (" + response.c()
                + ") userId (" + response.d().b() + ")");

        final g_2.a status = response.c();
        switch (status) {
            case SUCCESSFUL:

                // Each receipt in this page goes through the same handleReceipt path as a fresh
                // purchase, but native code is not notified for these.
                for (final h_2 receipt : response.a()) {
                    iapManager.handleReceipt(receipt, response.d());
                }

                if (response.e()) {
                    // Retrieve the next page of results.
                    b.a(false);
                }

                break;
            case FAILED:
            case NOT_SUPPORTED:
                Log.d(TAG, "onProductDataResponse: failed, should retry request");
                break;
            default:
                break;
        }
    }

    @Override
    public void onUserDataResponse(final k response) {
        Log.d(TAG, "onGetUserDataResponse: requestId (" + response.a() + ") userIdRequestStatus: " + response.b() + ")");

        final k.a status = response.b();

        switch (status) {
            case SUCCESSFUL:
                Log.d(TAG, "onUserDataResponse: get user id (" + response.c().b()
                        + ", marketplace (" + response.c().a() + ") ");
                break;
            case FAILED:
            case NOT_SUPPORTED:
                Log.d(TAG, "onUserDataResponse failed, status code is " + status);
                break;
            default:
                break;
        }
    }

    /**
     * This is implemented in native code through JNI. The library that provides it must already be
     * loaded when a purchase response arrives, or the call throws UnsatisfiedLinkError.
     */
    private static native void onProductPurchasedInapp(String productSku, String purchaseToken, String purchaseSignature);

    private static native void onPurchaseHistoryRestoredInapp();

    private static native void onBillingInitializedInapp();

    private static native void onBillingErrorInapp(int code, String errorMessage);
}
