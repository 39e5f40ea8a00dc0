// Stand-in for blankj AndroidUtilCode's LogUtils (served only for AndroidX): writes to android.util.Log under
// the global tag, or the tag given, while the log switch is on; getConfig() returns the Config the app sets.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static final class Config {
        private boolean logSwitch = true;
        private String globalTag = "";

        Config() {
        }

        public Config setGlobalTag(String tag) {
            globalTag = tag == null ? "" : tag.trim();
            return this;
        }

        public Config setLogSwitch(boolean on) {
            logSwitch = on;
            return this;
        }

        public boolean isLogSwitch() {
            return logSwitch;
        }
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void d(Object... contents) { log(Log.DEBUG, null, contents); }

    public static void dTag(String tag, Object... contents) { log(Log.DEBUG, tag, contents); }

    public static void e(Object... contents) { log(Log.ERROR, null, contents); }

    public static void a(Object... contents) { log(Log.ASSERT, null, contents); }

    public static void i(Object... contents) { log(Log.INFO, null, contents); }

    public static void eTag(String tag, Object... contents) { log(Log.ERROR, tag, contents); }

    public static void wTag(String tag, Object... contents) { log(Log.WARN, tag, contents); }

    private static void log(int level, String tag, Object[] contents) {
        if (!CONFIG.logSwitch) return;
        if (tag == null || tag.trim().isEmpty()) tag = CONFIG.globalTag;
        if (tag.isEmpty()) tag = caller();
        StringBuilder sb = new StringBuilder();
        if (contents != null) {
            for (int i = 0; i < contents.length; i++) {
                if (i > 0) sb.append(' ');
                sb.append(contents[i]);
            }
        } else {
            sb.append("null");
        }
        // This prints one bare line, without the border and the thread and caller-location head
        // that the library adds by default. Several contents are joined by spaces, where the
        // library lists them as args[i] lines.
        Log.println(level, tag, sb.length() == 0 ? "log nothing" : sb.toString());
    }

    private static String caller() {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            if (!e.getClassName().equals(LogUtils.class.getName())) {
                String c = e.getClassName();
                return c.substring(c.lastIndexOf('.') + 1);
            }
        }
        return "LogUtils";
    }
}
