// Stand-in for blankj AndroidUtilCode's SPUtils (Maven Central serves utilcode only for AndroidX). Reads and
// writes the app's SharedPreferences.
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

    /** The default file, "spUtils". */
    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    /**
     * A blank name opens preferences under that blank name here, while the library uses "spUtils"
     * for a null or blank name.
     */
    public static synchronized SPUtils getInstance(String name) {
        SPUtils sp = INSTANCES.get(name);
        if (sp == null) INSTANCES.put(name, sp = new SPUtils(name));
        return sp;
    }

    public boolean contains(String key) { return sp().contains(key); }

    /** false when missing */
    public boolean getBoolean(String key) { return sp().getBoolean(key, false); }

    /** -1 when missing */
    public float getFloat(String key) { return sp().getFloat(key, -1f); }

    /** -1 when missing */
    public int getInt(String key) { return sp().getInt(key, -1); }

    /** -1 when missing */
    public long getLong(String key) { return sp().getLong(key, -1L); }

    /** "" when missing */
    public String getString(String key) { return sp().getString(key, ""); }

    public void remove(String key) { sp().edit().remove(key).apply(); }

    public String getString(String key, String def) { return sp().getString(key, def); }

    public boolean getBoolean(String key, boolean def) { return sp().getBoolean(key, def); }

    public long getLong(String key, long def) { return sp().getLong(key, def); }

    public int getInt(String key, int def) { return sp().getInt(key, def); }

    public void put(String key, String value) { sp().edit().putString(key, value).apply(); }

    public void put(String key, boolean value) { sp().edit().putBoolean(key, value).apply(); }

    public void put(String key, long value) { sp().edit().putLong(key, value).apply(); }

    public void put(String key, float value) { sp().edit().putFloat(key, value).apply(); }

    public void put(String key, int value) { sp().edit().putInt(key, value).apply(); }
}
