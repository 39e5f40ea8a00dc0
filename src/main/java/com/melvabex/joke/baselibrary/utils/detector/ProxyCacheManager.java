package com.melvabex.joke.baselibrary.utils.detector;

/**
 * Tells whether the Xposed hooking framework is loaded in this process.
 */
class ProxyCacheManager {

    private static final String XPOSED_PACKAGE = "de.robv.android.xposed.";

    static boolean detectXposed() {
        try {
            ClassLoader.getSystemClassLoader().loadClass(XPOSED_PACKAGE + "XposedHelpers");
            return true;
        } catch (ClassNotFoundException e) {
            // not on the system class path: look for its frames on this thread's stack
        }
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            if (element.getClassName().startsWith(XPOSED_PACKAGE)) {
                return true;
            }
        }
        return false;
    }
}
