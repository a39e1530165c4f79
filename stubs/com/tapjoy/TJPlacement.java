// Stand-in for the Tapjoy placement (com.tapjoy.TJPlacement): content is ready for a non-empty
// placement name; shown content opens, then closes and earns currency.
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;

public class TJPlacement {

    private final String name;
    private final TJPlacementListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean contentReady;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        // An offerwall plays no video, so this listener is never called.
    }

    public boolean isContentReady() {
        return contentReady;
    }

    public void requestContent() {
        main.post(() -> {
            if (name == null || name.isEmpty()) {
                listener.onRequestFailure(this, new TJError(-1, "Placement name is empty"));
                return;
            }
            contentReady = true;
            listener.onRequestSuccess(this);
            listener.onContentReady(this);
        });
    }

    public void showContent() {
        if (!contentReady) {
            return;
        }
        contentReady = false;
        main.post(() -> {
            listener.onContentShow(this);
            listener.onContentDismiss(this);
            Tapjoy.earn(Tapjoy.OFFERWALL_AMOUNT);
        });
    }
}
