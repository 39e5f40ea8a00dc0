// Stand-in for blankj AndroidUtilCode's ObjectUtils (served only for AndroidX): isEmpty and isNotEmpty for
// CharSequence, Collection, Map and any Object (arrays and SparseArray too).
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
        // SparseIntArray, SparseBooleanArray, LongSparseArray and SimpleArrayMap count as not
        // empty here even when they are empty, while the library checks their size too.
        return obj instanceof SparseArray && ((SparseArray<?>) obj).size() == 0;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    public static boolean isEmpty(CharSequence s) { return s == null || s.length() == 0; }

    public static boolean isEmpty(Collection<?> c) { return c == null || c.isEmpty(); }

    public static boolean isEmpty(Map<?, ?> m) { return m == null || m.isEmpty(); }

    public static boolean isNotEmpty(CharSequence s) { return !isEmpty(s); }

    public static boolean isNotEmpty(Collection<?> c) { return !isEmpty(c); }

    public static boolean isNotEmpty(Map<?, ?> m) { return !isEmpty(m); }
}
