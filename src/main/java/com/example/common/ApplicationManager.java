/*
 * Static helpers that give callers device, app, store and crash-report facilities. Every method
 * except getDeviceName, getDeviceOSVersion and the Crashlytics helpers reaches Android through the
 * Activity held by CommonActivity, so setsActivity must have run before those are called. A
 * country lookup goes from getUserCountryCode to getDeviceCountryCode, which tries telephony
 * sources, may fall back to getCDMACountryIso, and then tries the system locale. The store actions
 * build VIEW intents for a market: URI and fall back to a web URL when no activity handles it.
 */
package com.example.common;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ApplicationManager {

    private static final String TAG = ApplicationManager.class.getSimpleName();



    /**
     * Read from the stored Activity; rateIntentForUrl uses it to build the store link.
     */
    public static String getApplicationPackageName()
    {
        Log.v(TAG, "getApplicationPackageName");

        return CommonActivity.getSActivity().getPackageName();
    }


    /**
     * Reads a system property through reflection, since android.os.SystemProperties is not part of
     * the public SDK. The first three characters are parsed as an integer and looked up in the
     * table below, so "310260" gives 310 and then "US".
     */
    private static String getCDMACountryIso()
    {
        try
        {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            // For a static method, invoke ignores its receiver argument, so passing the Class
            // object is enough.
            String country = (String) (get.invoke(c, "ro.cdma.home.operator.numeric"));
            switch (Integer.parseInt(country.substring(0, 3)))
            {
                case 204:
                    return "NL";
                case 232:
                    return "AT";
                case 247:
                    return "LV";
                case 255:
                    return "UA";
                case 262:
                    return "DE";
                case 283:
                    return "AM";
                case 310:
                case 311:
                case 312:
                case 316:
                    return "US";
                case 330:
                    return "PR";
                case 414:
                    return "MM";
                case 434:
                    return "UZ";
                case 450:
                    return "KR";
                case 455:
                    return "MO";
                case 460:
                    return "CN";
                case 619:
                    return "SL";
                case 634:
                    return "SD";
                // Prefixes not listed here leave the switch and reach the null return.
                default:
                    break;
            }
        }
        catch (final ClassNotFoundException ignored)
        {
        }
        catch (final NoSuchMethodException ignored)
        {
        }
        catch (final IllegalAccessException ignored)
        {
        }
        catch (final InvocationTargetException ignored)
        {
        }
        catch (final NullPointerException ignored)
        {
        }
        catch (final StringIndexOutOfBoundsException ignored)
        {
        }
        catch (final NumberFormatException ignored)
        {
        }

        // Null means no answer: a missing class or method, a null or too-short property, a
        // non-numeric prefix and an unlisted prefix all end here.
        return null;
    }



    /**
     * Returns a lowercase two-letter code from the first source that gives exactly two characters:
     * the SIM country, then either the property table (CDMA phones) or the network country (other
     * phones), then the first locale's country. If none does, it returns "01". On a CDMA phone,
     * getNetworkCountryIso is never tried.
     */
    private static String getDeviceCountryCode(final Context context)
    {

        String countryIso = null;
        String countryCode = "01";
        final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);

        // Without a TelephonyManager, only the locale is checked.
        if (telephonyManager != null)
        {
            countryIso = telephonyManager.getSimCountryIso();
            if (countryIso != null && countryIso.length() == 2)
            {
                return countryIso.toLowerCase();
            }
            else if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA)
            {
                countryIso = getCDMACountryIso();
                if(countryIso != null && countryIso.length() == 2)
                {
                    return countryIso.toLowerCase();
                }
            }
            else
            {
                countryIso = telephonyManager.getNetworkCountryIso();
                if(countryIso != null && countryIso.length() == 2)
                {
                    return countryIso.toLowerCase();
                }
            }
        }

        // getLocales exists from API 24 (N); older releases expose only the single locale field.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            countryIso = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        }
        else
        {
            countryIso = context.getResources().getConfiguration().locale.getCountry();
        }

        if (countryIso != null && countryIso.length() == 2)
        {
            return countryIso.toLowerCase();
        }

        return countryCode;
    }


    /* get model name of device*/
    public static String getDeviceName()
    {
        Log.v(TAG, "getDeviceName");

        // Example: brand "acme" and model "X1" give "acme-X1".
        return String.format("%s-%s", Build.BRAND, Build.MODEL);
    }


    /* get os version of device*/

    public static String getDeviceOSVersion()
    {
        Log.v(TAG, "getDeviceOSVersion");

        return android.os.Build.VERSION.RELEASE;
    }

    /* get device unique identifier*/
    @SuppressLint("HardwareIds")
    public static String getDeviceUDID()
    {
        Log.v(TAG, "getDeviceUDID");

        // Reads ANDROID_ID through the stored Activity's ContentResolver.
        return Settings.Secure.getString(CommonActivity.getSActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getUserCountryCode()
    {
        // Both the TelephonyManager and the locale lookup use the application context of the
        // stored Activity.
        return getDeviceCountryCode(CommonActivity.getSActivity().getApplicationContext());
    }

    /* get version name of application */

    public static String getVersionName()
    {
        // Returned unchanged when the package lookup throws NameNotFoundException.
        String version = "0.0";

        try
        {
            version = CommonActivity.getSActivity().getPackageManager().getPackageInfo(CommonActivity.getSActivity().getPackageName(), 0).versionName;
        }

        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        return version;
    }


    /**
     * Chains two listener steps. The listener on manager.b() checks task.g(). Only when that is
     * true does it take task.e() as the ReviewInfo and pass it with the stored Activity to
     * manager.a, whose own listener just logs. Otherwise only a log line is written, and nothing
     * is reported back to the caller.
     */
    public static void inAppReview()
    {
        Log.v(TAG, "Alex test inAppReview start");
        com.google.android.play.core.review.a manager = com.google.android.play.core.review.b.a(CommonActivity.getSActivity());
        manager.b().a(task ->
        {
            if(task.g())
            {
                Log.v(TAG, "Alex test inAppReview requestTask successfull");
                final ReviewInfo reviewInfo = task.e();

                manager.a(CommonActivity.getSActivity(), reviewInfo).a(flowTask ->
                        Log.v(TAG, "Alex test inAppReview launchTask successfull reviewInfo: " +reviewInfo.describeContents()));
            }
            else
            {
                Log.v(TAG, "Alex test inAppReview requestTask failed");
            }
        });
    }

    public static boolean isConnectedToInternet()
    {
        final ConnectivityManager connectivityManager = (ConnectivityManager) CommonActivity.getSActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        // With no active network, getActiveNetworkInfo gives null and the method returns false.
        // Otherwise the result is whatever isConnected reports.
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return networkInfo != null && networkInfo.isConnected();
    }


    /**
     * NameNotFoundException from getPackageInfo is the not-installed signal. Any package name
     * works here, not only games.
     */
    public static boolean isGameInstalledWithPackageName(String packageName)
    {
        boolean installed = false;
        PackageManager pm = CommonActivity.getSActivity().getPackageManager();

        try
        {
            pm.getPackageInfo(packageName, 0);
            installed = true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            installed = false;
        }

        return installed;
    }

    public static void log(String message, String type)
    {
        // Example: log("timeout", "Net") adds "E/Net: timeout" to the Crashlytics log.
        String errorMsg = "E/" + type + ": " + message;

        FirebaseCrashlytics.getInstance().log(errorMsg);
    }

    /**
     * Tries the market: scheme first. An ActivityNotFoundException switches to the web URL, and a
     * failure on that second intent propagates to the caller.
     */
    public static void rateApp()
    {
        try
        {
            Intent rateIntent = rateIntentForUrl("market://details");


            CommonActivity.getSActivity().startActivity(rateIntent);
        }

        catch (ActivityNotFoundException e)
        {
            Intent rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details");


            CommonActivity.getSActivity().startActivity(rateIntent);
        }
    }

    private static Intent rateIntentForUrl(String url)
    {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url,getApplicationPackageName())));
        // NO_HISTORY drops the store activity from the back stack once the user leaves it.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        }
        intent.addFlags(flags);
        return intent;
    }

    public static void setString(String key, String object)
    {
        Log.v(TAG, "setString");

        // Each call replaces any value stored earlier under the same key.
        FirebaseCrashlytics.getInstance().setCustomKey(key, object);
    }

    public static void setUserEmail(String email)
    {
        Log.v(TAG, "setUserEmail");

        // Stored as the custom key "email", not as the Crashlytics user id.
        FirebaseCrashlytics.getInstance().setCustomKey("email", email);
    }

    public static void setUserIdentifier(String userId)
    {
        Log.v(TAG, "setUserIdentifier");

        // Unlike the email and name helpers, this sets the Crashlytics user id itself.
        FirebaseCrashlytics.getInstance().setUserId(userId);
    }

    public static void setUserName(String name)
    {
        Log.v(TAG, "setUserName");

        // Stored as the custom key "username", separate from setUserIdentifier.
        FirebaseCrashlytics.getInstance().setCustomKey("username", name);
    }

    public static void showPopUpRate()
    {
        Log.v(TAG, "showPopUpRate");
        // Opens the store page directly through rateApp; no dialog is shown here.
        rateApp();
    }

    public static void startGameFromPlayStoreWithPackageName(String packageName, String campaign)
    {

        try
        {
            // The referrer is "utm_source%3D" plus the campaign, so campaign "promo" gives
            // referrer=utm_source%3Dpromo, which decodes to utm_source=promo.
            CommonActivity.getSActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName + "&referrer=utm_source%3D" + campaign)));
        } catch (android.content.ActivityNotFoundException anfe)
        {
            // Web fallback with the same id and referrer, used when no activity handles market:.
            CommonActivity.getSActivity()
                    .startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + packageName + "&referrer=utm_source%3D" + campaign)));
        }
    }



    public static void startInstalledGameWithPackageName(String packageName)
    {
        PackageManager manager = CommonActivity.getSActivity().getPackageManager();
        // getLaunchIntentForPackage gives null when the package is not installed or has no
        // launcher activity; then the store page is opened instead.
        Intent toStart = manager.getLaunchIntentForPackage(packageName);

        if(toStart == null)
        {
            toStart = new Intent(Intent.ACTION_VIEW);
            toStart.setData(Uri.parse("market://details?id=" + packageName));
        }
        // NEW_TASK starts the target in its own task instead of on this app's stack.
        toStart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CommonActivity.getSActivity().startActivity(toStart);

    }
}
