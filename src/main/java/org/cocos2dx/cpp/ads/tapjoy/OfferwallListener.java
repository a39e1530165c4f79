/*
 * Turns the Tapjoy offerwall placement's lifecycle into ITIWTapjoyManager calls. The load-status
 * hook gets false when the request fails and true once content is ready. Show, dismiss and click
 * each have their own hook. A successful request by itself sends nothing.
 */
package org.cocos2dx.cpp.ads.tapjoy;

import android.util.Log;

import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

/**
 * Passes the offerwall placement's events to ITIWTapjoyManager's natives.
 */
public class OfferwallListener implements TJPlacementListener {
    private static final String TAG = OfferwallListener.class.getSimpleName();

    @Override
    public void onRequestSuccess(TJPlacement placement) {
        // No status is sent yet, because readiness is reported by onContentReady.
        Log.v(TAG, "Tapjoy onRequestSuccess");
    }

    @Override
    public void onRequestFailure(TJPlacement placement, TJError error) {
        Log.v(TAG, "Tapjoy onRequestFailure error: " + error.code + " " + error.message);
        // Only the log gets the error code and message, and the hook receives just false.
        ITIWTapjoyManager.onLoadStatus(false);
    }

    @Override
    public void onContentReady(TJPlacement placement) {
        Log.v(TAG, "Tapjoy onContentReady");
        ITIWTapjoyManager.onLoadStatus(true);
    }

    @Override
    public void onContentShow(TJPlacement placement) {
        Log.v(TAG, "Tapjoy onContentShow");
        ITIWTapjoyManager.onAppear();
    }

    @Override
    public void onContentDismiss(TJPlacement placement) {
        Log.v(TAG, "Tapjoy onContentDismiss");
        ITIWTapjoyManager.onDisappear();
    }

    @Override
    public void onClick(TJPlacement placement) {
        Log.v(TAG, "Tapjoy onClick");
        ITIWTapjoyManager.onClick();
    }
}
