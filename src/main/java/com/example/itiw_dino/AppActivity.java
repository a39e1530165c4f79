/*
 * Main Cocos2d-x activity that also gives static access to local notifications. It schedules them
 * as AlarmManager broadcasts to LocalNotificationReceiver, cancels them, and forwards taps to
 * LocalNotificationManager. The static helpers all dereference sActivity, which onCreate sets only
 * after the task-root check, so they must not run before the first activity is created. onCreate
 * also stores device details in shared preferences and publishes the instance to CommonActivity,
 * while the lifecycle overrides forward events to IronSource and ITIWInappPurchase.
 */
package com.example.itiw_dino;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;

import com.example.common.CommonActivity;
import com.example.common.FBAudienceNetworkManager;
import com.example.common.FirebaseManager;
import com.example.common.ITIWInappPurchase;
import com.example.common.LocalNotificationManager;
import com.ironsource.mediationsdk.IronSource;
import com.savegame.SavesRestoringPortable;

import java.util.Calendar;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    private static final String TAG = AppActivity.class.getSimpleName();
    /**
     * Set in onCreate for the task-root instance; every static notification helper reads it.
     */
    private static AppActivity sActivity = null;


    public static void cancelLocalNotification(int tag) {
        Log.v(TAG, "cancelLocalNotification");
        // No extras are added here, yet this still finds the alarm's PendingIntent, because
        // PendingIntent matching ignores extras and compares only the request code and the
        // intent's target component.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                sActivity,
                tag,
                getNotificationIntent(),
                0
        );
        pendingIntent.cancel();
    }

    private static Intent getNotificationIntent() {
        return new Intent(sActivity.getApplicationContext(), LocalNotificationReceiver.class);
    }

    private static PendingIntent getPendingIntent(String title, String message, int tag, String productLoc, String isDocument) {
        Intent intent = getNotificationIntent();
        // LocalNotificationReceiver.onReceive reads these extras back, so the key isDoccument must
        // keep this exact spelling on both sides.
        intent.putExtra("notification_id", tag);
        intent.putExtra("message", message);
        intent.putExtra("title", title);
        intent.putExtra("productLoc", productLoc);
        intent.putExtra("isDoccument", isDocument);
        // The tag is used as the request code together with FLAG_UPDATE_CURRENT. Scheduling the
        // same tag again therefore reuses one PendingIntent with fresh extras, and
        // AlarmManager.set replaces the earlier alarm instead of adding a second one.
        return PendingIntent.getBroadcast(
                sActivity,
                tag,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    public static AppActivity getsActivity() {
        return sActivity;
    }

    static public void notificationCheck() {
        // onNewIntent never calls setIntent, so getIntent still returns the launching intent. This
        // method therefore sees only the notification that started the activity.
        Intent intent = sActivity.getIntent();
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        if (intent.getExtras().containsKey("notification_id")) {
            String data = intent.getStringExtra("notification_message") + " ";
            LocalNotificationManager.onNotificationReceived(intent.getExtras().getInt("notification_id"), data);
        }
    }

    private void processNotificationPayload(final Bundle intent, final String ref) {
        Log.v(TAG, "Local notif clicked. ref: " + ref);

        if (intent == null || !intent.containsKey("notification_id")) {
            return;
        }

        Log.v(TAG, "Local notif clicked. id : " + intent.getInt("notification_id"));
        LocalNotificationManager.onNotificationClicked(intent.getInt("notification_id"));
    }

    public static void showLocalNotification(String title, String message, int interval, int tag, String productLoc, String isDocument) {
        Log.v(TAG, "Activity showLocalNotification" + message + " interval=" + interval + " tag=" + tag);

        PendingIntent pendingIntent = getPendingIntent(title, message, tag, productLoc, isDocument);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // interval is counted in seconds from now. With interval 3600, the alarm fires one hour
        // after the call and wakes the device because of RTC_WAKEUP.
        calendar.add(Calendar.SECOND, interval);

        AlarmManager manager = ((AlarmManager) sActivity.getSystemService(Context.ALARM_SERVICE));
        manager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // The superclass handler runs only when ITIWInappPurchase.shouldCallonActivityResult
        // returns true; otherwise the result stops here.
        if (ITIWInappPurchase.shouldCallonActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SavesRestoringPortable.DoSmth(this);
        setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);
        // A second instance launched into an existing task stops here. It skips all setup below,
        // and sActivity and CommonActivity keep pointing at the first instance.
        if (!isTaskRoot()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // On Android 9 and later, content may draw into the display cutout area on the short
            // edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        String deviceUUID = Settings.Secure.getString(
                Cocos2dxActivity.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String deviceOsVersion = Build.VERSION.RELEASE;
        String deviceName = Build.BRAND + "-" + Build.MODEL;
        Log.v(deviceUUID, "is deviceUDID");
        // The device details go into Cocos2dxPrefsFile so any code reading that preferences file
        // can fetch them; apply writes to disk asynchronously.
        SharedPreferences.Editor editor = getApplicationContext().
                getSharedPreferences("Cocos2dxPrefsFile", MODE_PRIVATE).edit();
        editor.putString("deviceUuid", deviceUUID);
        editor.putString("deviceOsVersion", deviceOsVersion);
        editor.putString("deviceName", deviceName);
        editor.apply();
        sActivity = this;
        CommonActivity.setsActivity(this);
        FirebaseManager.catchFirebaseCloudMessagingParams(getIntent().getExtras(), "onCreate");
        // Handles a cold start from a notification tap. Taps that reach an instance already
        // running arrive through onNewIntent instead, because of the flags
        // LocalNotificationReceiver sets.
        processNotificationPayload(getIntent().getExtras(), "onCreate");

        new Handler(Looper.getMainLooper()).postDelayed(FBAudienceNetworkManager::initAudienceNetwork, 100);
    }

    @Override
    public void onDestroy() {
        ITIWInappPurchase.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        FirebaseManager.catchFirebaseCloudMessagingParams(intent.getExtras(), "onNewIntent");
        processNotificationPayload(intent.getExtras(), "onNewIntent");
    }

    @Override
    protected void onPause() {
        // IronSource is paused before the superclass, and onResume resumes it after the
        // superclass.
        IronSource.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
