// Stand-in for blankj AndroidUtilCode's ObjectUtils (served only for AndroidX). ProGuard named each overload on
// its own: a(...) = isEmpty for every argument type, b(CharSequence|Collection|Map) = isNotEmpty, but
// b(Object) = isEmpty and c(Object) = isNotEmpty.
package com.blankj.utilcode.util;

import android.util.SparseArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class ObjectUtils {
    ObjectUtils() {
    }

    public static boolean isEmpty(Object obj) {
        if (obj == null) return true;
        if (obj.getClass().isArray() && Array.getLength(obj) == 0) return true;
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() == 0;
        if (obj instanceof Collection) return ((Collection<?>) obj).isEmpty();
        if (obj instanceof Map) return ((Map<?, ?>) obj).isEmpty();
        return obj instanceof SparseArray && ((SparseArray<?>) obj).size() == 0;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    public static boolean a(CharSequence s) { return s == null || s.length() == 0; }

    public static boolean a(Collection<?> c) { return c == null || c.isEmpty(); }

    public static boolean a(Map<?, ?> m) { return m == null || m.isEmpty(); }

    public static boolean a(Object o) { return isEmpty(o); }

    public static boolean b(CharSequence s) { return !a(s); }

    public static boolean b(Collection<?> c) { return !a(c); }

    public static boolean b(Map<?, ?> m) { return !a(m); }

    /** isEmpty(Object) */
    public static boolean b(Object o) { return isEmpty(o); }

    /** isNotEmpty(Object) */
    public static boolean c(Object o) { return !isEmpty(o); }
}
