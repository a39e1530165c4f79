// Stand-in for the Amazon In-App Purchasing product data response (com.amazon.device.iap.d.d_2,
// obfuscated).
package com.amazon.device.iap.d;

import java.util.Set;

public class d_2 {

    public enum a {
        SUCCESSFUL, FAILED, NOT_SUPPORTED
    }

    private final a status;
    private final Set<String> unavailableSkus;

    public d_2(a status, Set<String> unavailableSkus) {
        this.status = status;
        this.unavailableSkus = unavailableSkus;
    }

    /** Status. */
    public a a() {
        return status;
    }

    /** Unavailable SKUs. */
    public Set<String> b() {
        return unavailableSkus;
    }
}
