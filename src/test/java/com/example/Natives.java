package com.example;

import com.example.itiw_dino.AppActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the game's native side: the tests' shadows record each native callback here, as
 * "name(arg, arg)".
 */
public final class Natives {
    public static final List<String> calls = new ArrayList<>();

    public static void record(String name, Object... args) {
        StringBuilder call = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++) {
            call.append(i > 0 ? ", " : "").append(args[i]);
        }
        calls.add(call.append(')').toString());
    }

    /** Starts AppActivity as Android would and forgets what earlier tests recorded. */
    public static AppActivity start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        calls.clear();
        return activity;
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
