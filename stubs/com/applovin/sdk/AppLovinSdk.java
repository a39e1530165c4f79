// Stand-in for the AppLovin SDK entry point (com.applovin.sdk.AppLovinSdk): enabled once
// initializeSdk has answered on the main looper.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AppLovinSdk {

    private static final String TAG = "AppLovinSdk";
    private static AppLovinSdk instance;
    private boolean enabled;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        Log.i(TAG, "initializeSdk: " + context.getPackageName());
        // Initialization always succeeds in this stub on the next main-looper pass, with an empty
        // configuration, unlike the real SDK, which first fetches its configuration from its
        // servers.
        new Handler(Looper.getMainLooper()).post(() -> {
            getInstance(context).enabled = true;
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        });
    }

    public void setMediationProvider(String provider) {
        Log.i(TAG, "setMediationProvider: " + provider);
    }

    public boolean isEnabled() {
        return enabled;
    }
}
