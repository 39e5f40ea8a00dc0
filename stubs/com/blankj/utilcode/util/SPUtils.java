// Stand-in for blankj AndroidUtilCode's SPUtils (Maven Central serves utilcode only for AndroidX). Reads and
// writes the app's SharedPreferences. Member names are the ones the code calls: the real ones and the
// ProGuard ones (each letter was given per parameter list, e.g. a(k,def) = get, b(k,v) = put).
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class SPUtils {
    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();
    private final String name;

    SPUtils(String name) {
        this.name = name;
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** getInstance(): the default file, "spUtils". */
    public static SPUtils c() {
        return d("spUtils");
    }

    /** getInstance(name) */
    public static synchronized SPUtils d(String name) {
        SPUtils sp = INSTANCES.get(name);
        if (sp == null) INSTANCES.put(name, sp = new Ga(name));
        return sp;
    }

    public static SPUtils getInstance() {
        return c();
    }

    /** contains */
    public boolean a(String key) { return sp().contains(key); }

    /** getBoolean(key), false when missing */
    public boolean b(String key) { return sp().getBoolean(key, false); }

    /** getFloat(key), -1 when missing */
    public float c(String key) { return sp().getFloat(key, -1f); }

    /** getInt(key), -1 when missing */
    public int e(String key) { return sp().getInt(key, -1); }

    /** getLong(key), -1 when missing */
    public long f(String key) { return sp().getLong(key, -1L); }

    /** getString(key), "" when missing */
    public String g(String key) { return sp().getString(key, ""); }

    /** remove */
    public void i(String key) { sp().edit().remove(key).apply(); }

    public String a(String key, String def) { return sp().getString(key, def); }

    public boolean a(String key, boolean def) { return sp().getBoolean(key, def); }

    public long a(String key, long def) { return sp().getLong(key, def); }

    /** getInt(key, def) */
    public int b(String key, int def) { return sp().getInt(key, def); }

    public void b(String key, String value) { sp().edit().putString(key, value).apply(); }

    public void b(String key, boolean value) { sp().edit().putBoolean(key, value).apply(); }

    public void b(String key, long value) { sp().edit().putLong(key, value).apply(); }

    public void b(String key, float value) { sp().edit().putFloat(key, value).apply(); }

    /** put(key, int) */
    public void c(String key, int value) { sp().edit().putInt(key, value).apply(); }

    public boolean getBoolean(String key, boolean def) { return a(key, def); }

    public int getInt(String key, int def) { return b(key, def); }

    public long getLong(String key, long def) { return a(key, def); }

    public void put(String key, boolean value) { b(key, value); }

    public void put(String key, int value) { c(key, value); }

    public void put(String key, long value) { b(key, value); }
}
