// Stand-in for the Google Mobile Ads SDK's load error (com.google.android.gms.ads.LoadAdError).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** No ad server answered the stand-in, so there is no response to describe. */
    public String getResponseInfo() {
        return null;
    }
}
