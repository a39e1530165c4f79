// Stand-in for the Play Core task listener (the one-method on-complete listener that a Task calls).
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {

    void onComplete(Task<T> task);
}
