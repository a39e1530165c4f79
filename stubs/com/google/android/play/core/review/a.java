// Stand-in for Play in-app review's review manager (obfuscated com.google.android.play.core.review.a):
// a request answers successfully with a ReviewInfo; a launch logs the flow it would show under
// "review.a" and completes.
package com.google.android.play.core.review;

import android.app.Activity;
import android.util.Log;

import com.google.android.play.core.tasks.Task;

public class a {

    a() {
    }

    /** Requests the review flow. */
    public Task<ReviewInfo> b() {
        return new Task<>(true, new ReviewInfo());
    }

    /** Launches the review flow. */
    public Task<Void> a(Activity activity, ReviewInfo reviewInfo) {
        Log.i("review.a", "launchReviewFlow " + reviewInfo);
        return new Task<>(true, null);
    }
}
