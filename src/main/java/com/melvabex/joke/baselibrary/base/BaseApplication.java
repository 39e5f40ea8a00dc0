/*
 * Keeps a static reference to the running Application, set in onCreate. getInstance returns null
 * before then.
 */
package com.melvabex.joke.baselibrary.base;

import android.app.Application;
import android.support.annotation.Nullable;

/**
 * 类描述：持有当前Application的单例
 */

public class BaseApplication extends Application {

    private static BaseApplication instance;

    @Nullable
    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
