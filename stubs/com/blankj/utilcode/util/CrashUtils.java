// Stand-in for blankj AndroidUtilCode's CrashUtils (served only for AndroidX): init(dir): an uncaught
// exception is written to <dir>/crash_<time>.txt, then passed on to the handler that was there before.
package com.blankj.utilcode.util;

import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CrashUtils {
    private CrashUtils() {
    }

    public static void init(final String crashDir) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            public void uncaughtException(Thread t, Throwable e) {
                String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(new Date());
                FileIOUtils.writeFileFromString(new File(crashDir, "crash_" + time + ".txt"), Log.getStackTraceString(e));
                if (previous != null) previous.uncaughtException(t, e);
            }
        });
    }
}
