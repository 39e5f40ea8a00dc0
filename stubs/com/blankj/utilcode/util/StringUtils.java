// Stand-in for blankj AndroidUtilCode's StringUtils (served only for AndroidX): string resources and the
// empty/blank checks.
package com.blankj.utilcode.util;

public class StringUtils {
    StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) { return s == null || s.length() == 0; }

    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) return true;
        return a != null && b != null && a.length() == b.length() && a.toString().equals(b.toString());
    }

    public static String getString(int id) { return Utils.getApp().getString(id); }

    public static String getString(int id, Object... args) { return Utils.getApp().getString(id, args); }

    /** null, or only whitespace */
    public static boolean isTrimEmpty(String s) { return s == null || s.trim().length() == 0; }

    public static String null2Length0(String s) { return s == null ? "" : s; }
}
