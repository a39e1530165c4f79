// Stand-in for the outside save-restoring helper (com.savegame.SavesRestoringPortable): there is no
// portable save to restore here, so it only logs the call.
package com.savegame;

import android.content.Context;
import android.util.Log;

public class SavesRestoringPortable {

    public static void DoSmth(Context context) {
        Log.v("SavesRestoringPortable", "DoSmth: " + context.getPackageName());
    }
}
