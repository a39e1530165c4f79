// Stand-in for the Audience Network SDK entry point (com.facebook.ads.AudienceNetworkAds): it logs
// the initialization it would start.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "initialize: " + context.getPackageName());
    }
}
