// Stand-in for the Play Core task type (returned by the review manager's calls): already finished
// when made; each added listener is called on the main looper.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<T> {

    private final boolean successful;
    private final T result;

    public Task(boolean successful, T result) {
        this.successful = successful;
        this.result = result;
    }

    /** Adds an on-complete listener. */
    public void a(OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
    }

    /** Whether the task succeeded. */
    public boolean g() {
        return successful;
    }

    /** The task's result. */
    public T e() {
        return result;
    }
}
