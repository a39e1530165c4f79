/*
 * Plays a short vibration pattern chosen by an integer feedback type. generateFeedback first picks
 * paired timing and amplitude arrays, then plays them once on the device vibrator. It reaches the
 * vibrator through CommonActivity.getSActivity(), so that activity must be set before any call. On
 * API 26 and later with amplitude control, the amplitudes are used; otherwise only the timings
 * are.
 */
package com.example.common;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;

public class FeedbackHelper {
  private static final String TAG = "FeedbackHelper";

  /**
   * Feedback types accepted by generateFeedback.
   **/
  private static final int FeedbackType_Selection = 1;
  private static final int FeedbackType_Impact_Light = 2;
  private static final int FeedbackType_Impact_Medium = 3;
  private static final int FeedbackType_Impact_Heavy = 4;
  private static final int FeedbackType_Notification_Success = 5;
  private static final int FeedbackType_Notification_Warning = 6;
  private static final int FeedbackType_Notification_Error = 7;

  public static void generateFeedback(int type) {
    Log.i(TAG, "generateFeedback: type:" + type);
    // Default pattern is 0 ms off, then 50 ms at amplitude 155; Selection keeps it, and so does
    // any type value that no case matches.
    long[] timings = new long[]{0, 50};
    int[] amplitudes = new int[]{0, 155};
    switch (type) {
      case FeedbackType_Selection:
        // keep default
        break;
      case FeedbackType_Impact_Light:
        timings = new long[]{0, 33};
        amplitudes = new int[]{0, 100};
        break;
      case FeedbackType_Impact_Medium:
        timings = new long[]{0, 66};
        amplitudes = new int[]{0, 155};
        break;
      case FeedbackType_Impact_Heavy:
        timings = new long[]{0, 100};
        amplitudes = new int[]{0, 255};
        break;
      case FeedbackType_Notification_Success:
        // Arrays pair by index: 0 ms off, 25 ms at 200, 75 ms off, then 75 ms at 255. Both arrays
        // must stay the same length for createWaveform.
        timings = new long[]{0, 25, 75, 75};
        amplitudes = new int[]{0, 200, 0, 255};
        break;
      case FeedbackType_Notification_Warning:
        timings = new long[]{0, 75, 100, 50};
        amplitudes = new int[]{0, 240, 0, 200};
        break;
      case FeedbackType_Notification_Error:
        timings = new long[]{0, 75, 75, 75, 75, 150, 75, 50};
        amplitudes = new int[]{0, 240, 0, 240, 0, 255, 0, 200};
        break;
    }
    Vibrator v;
    if (hasVibrator()) {
      Log.i(TAG, "generateFeedback: has vibrator");
      v = (Vibrator) CommonActivity.getSActivity().getSystemService(Context.VIBRATOR_SERVICE);
      // repeat index -1: play the pattern once
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Log.i(TAG, "generateFeedback: android O or better");
        boolean hasAmplitude = v.hasAmplitudeControl();
        if (hasAmplitude) {
          VibrationEffect ef = VibrationEffect.createWaveform(timings, amplitudes, -1);
          v.vibrate(ef);
        } else {
          // Without amplitude control the timings alternate off and on, starting with off, so the
          // leading 0 starts the first pulse at once.
          VibrationEffect ef = VibrationEffect.createWaveform(timings, -1);
          v.vibrate(ef);
        }
      } else {
        // Pre-O API: the same alternating off/on timings, with the amplitudes dropped.
        v.vibrate(timings, -1);
      }
    } else {
      Log.i(TAG, "generateFeedback: no vibrator, no haptic");
    }
  }

  /**
   * Device check.
   **/
  private static boolean hasVibrator() {
    Vibrator v = (Vibrator) CommonActivity.getSActivity().getSystemService(Context.VIBRATOR_SERVICE);
    return v.hasVibrator();
  }

  /**
   * A missing setting counts as disabled because the default is 0.
   */
  private static boolean isHapticFeedbackEnabled() {
    return Settings.System.getInt(CommonActivity.getSActivity().getContentResolver(),
        Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) != 0;
  }

}
