/*
 * Gives the whole process one point of access to a single private SharedPreferences file and reads
 * typed values from it. getInstance builds the instance lazily under double-checked locking, so
 * the Context from the first call is the one kept and later contexts are ignored. get chooses
 * which typed getter to call from the runtime class of the default value.
 */
package com.melvabex.diamond.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * describe: SharePreference工具类
 */
public class NewSpUtils {

    private static final Map<String, NewSpUtils> SP_UTILS_MAP = new HashMap<>();
    private SharedPreferences sp;
    private Context context;
    private static NewSpUtils spUtils;

    private NewSpUtils(Context context) {
        this.context = context;
        // Every caller shares the file named "spUtils", and MODE_PRIVATE keeps it to this app.
        this.sp = context.getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static NewSpUtils getInstance(Context context) {
        if (spUtils == null) {
            synchronized (NewSpUtils.class) {
                if (spUtils == null) {
                    // Only the first caller's context reaches this constructor; every later call
                    // returns this same object.
                    spUtils = new NewSpUtils(context);
                }
            }
        }
        return spUtils;
    }

    /**
     * Returns true for null, for an empty string, or for a string made only of whitespace, such as
     * " \t".
     */
    private static boolean isSpace(String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Get the <T> value in cache.
     *
     * @param key      The key of sp.
     * @param defValue The default value of sp.
     * @return the <T> value in cache if cache exists
     * or defValue otherwise
     */
    public <T> T get(String key, T defValue) {
        // The default both picks the getter and is returned when the key is absent; for example,
        // get("n", 0) takes the Integer branch and calls getInt. If the key is stored as a
        // different type, the Android getter throws ClassCastException.
        if (defValue instanceof String) {
            return (T) sp.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            return (T) Integer.valueOf(sp.getInt(key, (Integer) defValue));
        } else if (defValue instanceof Boolean) {
            return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) defValue));
        } else if (defValue instanceof Float) {
            return (T) Float.valueOf(sp.getFloat(key, (Float) defValue));
        } else if (defValue instanceof Long) {
            return (T) Long.valueOf(sp.getLong(key, (Long) defValue));
        }
        // A null default, or a type with no branch such as Double, skips the store entirely and
        // comes back unchanged.
        return defValue;
    }
}
