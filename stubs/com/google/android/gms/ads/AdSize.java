// Stand-in for the Google Mobile Ads SDK's ad size (com.google.android.gms.ads.AdSize): the
// standard banner size only.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
