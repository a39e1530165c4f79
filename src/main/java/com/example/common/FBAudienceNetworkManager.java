package com.example.common;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Starts the Audience Network SDK once the activity is set.
 */
public class FBAudienceNetworkManager {

    private static final String TAG = "FBAudienceNetworkManager";

    public static void initAudienceNetwork() {
        Log.v(TAG, "initAudienceNetwork");
        AudienceNetworkAds.initialize(CommonActivity.getSActivity());
    }
}
