// Stand-in for blankj AndroidUtilCode's LogUtils (served only for AndroidX): writes to android.util.Log under
// the global tag, or the tag given, while the log switch is on. e() = getConfig, returning the Config the app
// sets (e(boolean) = setLogSwitch, d(String) = setGlobalTag, p() = the switch). The ProGuard-named levels
// are c = error, b = info, a = assert; f(tag, msg) is a tagged warning.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    private static final a_2 CONFIG = new a_2();

    private LogUtils() {
    }

    public static final class a_2 {
        private boolean logSwitch = true;
        private String globalTag = "";

        a_2() {
        }

        /** setGlobalTag */
        public a_2 d(String tag) {
            globalTag = tag == null ? "" : tag.trim();
            return this;
        }

        /** setLogSwitch */
        public a_2 e(boolean on) {
            logSwitch = on;
            return this;
        }

        /** isLogSwitch */
        public boolean p() {
            return logSwitch;
        }
    }

    /** getConfig */
    public static a_2 e() {
        return CONFIG;
    }

    public static void d(Object... contents) { log(Log.DEBUG, null, contents); }

    public static void dTag(String tag, Object... contents) { log(Log.DEBUG, tag, contents); }

    public static void e(Object... contents) { log(Log.ERROR, null, contents); }

    public static void a(Object... contents) { log(Log.ASSERT, null, contents); }

    public static void b(Object... contents) { log(Log.INFO, null, contents); }

    public static void c(Object... contents) { log(Log.ERROR, null, contents); }

    /** tagged error; a lone string (Java picks this overload for c("text")) is the message */
    public static void c(String tag, Object... contents) {
        if (contents.length == 0) log(Log.ERROR, null, new Object[]{tag});
        else log(Log.ERROR, tag, contents);
    }

    /** tagged warning */
    public static void f(String tag, Object... contents) { log(Log.WARN, tag, contents); }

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
