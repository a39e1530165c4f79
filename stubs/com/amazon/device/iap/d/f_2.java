// Stand-in for the Amazon In-App Purchasing purchase response (com.amazon.device.iap.d.f_2, obfuscated).
package com.amazon.device.iap.d;

public class f_2 {

    public enum a {
        SUCCESSFUL, FAILED, INVALID_SKU, ALREADY_PURCHASED, NOT_SUPPORTED
    }

    private final String requestId;
    private final a status;
    private final h_2 receipt;
    private final j userData;

    public f_2(String requestId, a status, h_2 receipt, j userData) {
        this.requestId = requestId;
        this.status = status;
        this.receipt = receipt;
        this.userData = userData;
    }

    /** Receipt. */
    public h_2 a() {
        return receipt;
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
}
