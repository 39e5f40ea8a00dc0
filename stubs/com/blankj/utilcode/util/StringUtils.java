// Stand-in for blankj AndroidUtilCode's StringUtils (served only for AndroidX): string resources and the
// empty/blank checks, under the real names and the ProGuard ones the code calls.
package com.blankj.utilcode.util;

public class StringUtils {
    StringUtils() {
    }

    /** isEmpty */
    public static boolean a(CharSequence s) { return s == null || s.length() == 0; }

    /** equals */
    public static boolean a(CharSequence a, CharSequence b) {
        if (a == b) return true;
        return a != null && b != null && a.length() == b.length() && a.toString().equals(b.toString());
    }

    /** getString(@StringRes id) */
    public static String a(int id) { return Utils.getApp().getString(id); }

    /** getString(@StringRes id, formatArgs) */
    public static String a(int id, Object... args) { return Utils.getApp().getString(id, args); }

    /** isTrimEmpty: null, or only whitespace */
    public static boolean b(String s) { return s == null || s.trim().length() == 0; }

    /** null2Length0 */
    public static String d(String s) { return s == null ? "" : s; }

    public static boolean isEmpty(CharSequence s) { return a(s); }

    public static String getString(int id) { return a(id); }
}
