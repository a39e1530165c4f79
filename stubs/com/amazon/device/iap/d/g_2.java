// Stand-in for the Amazon In-App Purchasing purchase updates response (com.amazon.device.iap.d.g_2,
// obfuscated).
package com.amazon.device.iap.d;

import java.util.List;

public class g_2 {

    public enum a {
        SUCCESSFUL, FAILED, NOT_SUPPORTED
    }

    private final String requestId;
    private final a status;
    private final j userData;
    private final List<h_2> receipts;
    private final boolean hasMore;

    public g_2(String requestId, a status, j userData, List<h_2> receipts, boolean hasMore) {
        this.requestId = requestId;
        this.status = status;
        this.userData = userData;
        this.receipts = receipts;
        this.hasMore = hasMore;
    }

    /** Receipts. */
    public List<h_2> a() {
        return receipts;
    }

    /** Request id. */
    public String b() {
        return requestId;
    }

    /** Status. */
    public a c() {
        return status;
    }

    /** User data. */
    public j d() {
        return userData;
    }

    /** Has more. */
    public boolean e() {
        return hasMore;
    }
}
