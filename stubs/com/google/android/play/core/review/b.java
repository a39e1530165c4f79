// Stand-in for Play in-app review's review manager factory (obfuscated com.google.android.play.core.review.b).
package com.google.android.play.core.review;

import android.content.Context;

public class b {

    public static a a(Context context) {
        return new a();
    }
}
