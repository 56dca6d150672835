/*
 * Thin wrappers over Android Log debug and error output that print nothing unless
 * TConstant.DEVELOP_MODE is set, and print "null" for null messages.
 */
package com.prinovex.track;

import android.util.Log;

public class TLogger {

    public static void logWrite(String TAG, String str) {
        if (!TConstant.DEVELOP_MODE) {
            return;
        }
        if (str == null) {
            Log.d(TAG, "null");
        } else {
            Log.d(TAG, str);
        }
    }

    public static void logError(String TAG, String str) {
        if (!TConstant.DEVELOP_MODE) {
            return;
        }
        if (str == null) {
            Log.e(TAG, "null");
        } else {
            Log.e(TAG, str);
        }
    }
}
