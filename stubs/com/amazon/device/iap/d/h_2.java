// Stand-in for the Amazon In-App Purchasing receipt (com.amazon.device.iap.d.h_2, obfuscated), with its
// product type as the nested enum a.
package com.amazon.device.iap.d;

public class h_2 {

    public enum a {
        CONSUMABLE
    }

    private final String receiptId;
    private final String sku;
    private final a productType;
    private final boolean canceled;

    public h_2(String receiptId, String sku, a productType, boolean canceled) {
        this.receiptId = receiptId;
        this.sku = sku;
        this.productType = productType;
        this.canceled = canceled;
    }

    /** Product type. */
    public a a() {
        return productType;
    }

    /** Receipt id. */
    public String b() {
        return receiptId;
    }

    /** SKU. */
    public String c() {
        return sku;
    }

    /** Canceled. */
    public boolean d() {
        return canceled;
    }

    /** The receipt as JSON. */
    public String e() {
        return "{\"receiptId\":\"" + receiptId + "\",\"sku\":\"" + sku + "\",\"productType\":\"" + productType
                + "\",\"canceled\":" + canceled + "}";
    }
}
