package com.melvabex.joke.baselibrary.utils.detector;

import android.os.Build;

import java.io.File;

/**
 * Tells whether the device is rooted: a test-keys build or an su binary on one of the usual paths.
 */
public class RootDetector {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su",
            "/system/bin/.ext/.su", "/system/usr/we-need-root/su", "/data/local/su", "/data/local/bin/su",
            "/data/local/xbin/su", "/su/bin/su", "/system/app/Superuser.apk"};

    /**
     * Receives the result of detect.
     */
    public interface OnRootDetectorListener {
        void onResult(boolean isRootDetected);
    }

    public static boolean isRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks on a background thread and reports to the listener from there.
     */
    public static void detect(OnRootDetectorListener listener) {
        new Thread(new RootCheckTask(listener), "RootDetector").start();
    }
}
