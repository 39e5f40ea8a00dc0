// Stand-in for the AndroidVideoCache fork's logger (ProGuard name a.d_2; not on Maven Central).
// a(boolean) turns its debug output on; a(tag, message) logs when it is on.
package com.danikula.videocache.a;

import android.util.Log;

public class d_2 {
    private static boolean debug;

    public static void a(boolean enabled) {
        debug = enabled;
    }

    public static void a(String tag, String message) {
        if (debug) Log.d("VideoCache" + tag, String.valueOf(message));
    }
}
