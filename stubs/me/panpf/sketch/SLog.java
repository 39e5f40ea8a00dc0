/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): its logger. isLoggable(mask) asks
 * android.util.Log about the level part of the mask for the tag "Sketch"; d(tag, format, args) logs a debug line.
 */
package me.panpf.sketch;

import android.util.Log;

public class SLog {
    private static final String TAG = "Sketch";

    public static boolean isLoggable(int mask) {
        int level = mask & 0xFFFF;
        int androidLevel = level >= 16 ? Log.ERROR : level >= 8 ? Log.WARN : level >= 4 ? Log.INFO : level >= 2 ? Log.DEBUG : Log.VERBOSE;
        return Log.isLoggable(TAG, androidLevel);
    }

    public static void d(String tag, String format, Object... args) {
        Log.d(TAG, tag + ". " + String.format(format, args));
    }
}
