// Stand-in for the Amazon In-App Purchasing fulfillment result (com.amazon.device.iap.d.b, obfuscated).
package com.amazon.device.iap.d;

public enum b {
    FULFILLED
}
