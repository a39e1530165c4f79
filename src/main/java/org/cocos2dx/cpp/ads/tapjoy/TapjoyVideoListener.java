/*
 * Receives the placement's video start, error and completion and logs each one. None of them
 * reaches ITIWTapjoyManager, so video progress has no effect on the game's state from here.
 */
package org.cocos2dx.cpp.ads.tapjoy;

import android.util.Log;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

/**
 * Video events of the offerwall placement; only logged.
 */
public class TapjoyVideoListener implements TJPlacementVideoListener {
    private static final String TAG = TapjoyVideoListener.class.getSimpleName();

    @Override
    public void onVideoStart(TJPlacement placement) {
        Log.v(TAG, "Tapjoy onVideoStart");
    }

    @Override
    public void onVideoError(TJPlacement placement, String message) {
        Log.v(TAG, "Tapjoy onVideoError: " + message);
    }

    @Override
    public void onVideoComplete(TJPlacement placement) {
        Log.v(TAG, "Tapjoy onVideoComplete");
    }
}
