// Stand-in for the Amazon In-App Purchasing user data (com.amazon.device.iap.d.j, obfuscated).
package com.amazon.device.iap.d;

public class j {

    private final String userId;
    private final String marketplace;

    public j(String userId, String marketplace) {
        this.userId = userId;
        this.marketplace = marketplace;
    }

    /** Marketplace. */
    public String a() {
        return marketplace;
    }

    /** User id. */
    public String b() {
        return userId;
    }
}
