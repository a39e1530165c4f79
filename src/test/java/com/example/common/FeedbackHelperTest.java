/*
 * Checks that FeedbackHelper.generateFeedback(5) vibrates only when the device reports a vibrator,
 * and that with amplitude control it plays the waveform {0, 25, 75, 75} once.
 */
package com.example.common;

import android.os.Vibrator;

import com.example.Natives;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackHelperTest {

    @Test
    public void successWaveformOnlyWithAVibrator() {
        ShadowVibrator v = shadowOf(Natives.start().getSystemService(Vibrator.class));
        // With no vibrator the call must leave the shadow idle, not vibrating.
        v.setHasVibrator(false);
        FeedbackHelper.generateFeedback(5);
        assertFalse(v.isVibrating());

        v.setHasVibrator(true);
        v.setHasAmplitudeControl(true);
        FeedbackHelper.generateFeedback(5);
        assertTrue(v.isVibrating());
        assertArrayEquals(new long[]{0, 25, 75, 75}, v.getPattern());
        // A repeat index of -1 is Android's value for playing the pattern once without looping.
        assertEquals(-1, v.getRepeat());
    }
}
