// Stand-in for Play in-app review's ReviewInfo (com.google.android.play.core.review.ReviewInfo).
package com.google.android.play.core.review;

public final class ReviewInfo {

    ReviewInfo() {
    }

    public int describeContents() {
        return 0;
    }
}
