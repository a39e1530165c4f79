// Stand-in for the Amazon In-App Purchasing user data response (com.amazon.device.iap.d.k, obfuscated).
package com.amazon.device.iap.d;

public class k {

    public enum a {
        SUCCESSFUL, FAILED, NOT_SUPPORTED
    }

    private final String requestId;
    private final a status;
    private final j userData;

    public k(String requestId, a status, j userData) {
        this.requestId = requestId;
        this.status = status;
        this.userData = userData;
    }

    /** Request id. */
    public String a() {
        return requestId;
    }

    /** Status. */
    public a b() {
        return status;
    }

    /** User data. */
    public j c() {
        return userData;
    }
}
