/* Stand-in for Aliyun Sophix's stub application (com.aliyun.ams:alicloud-android-hotfix, not served on
 * Maven Central). Like the real one it hands on to the application named by @SophixEntry: once the stub
 * has attached (and set up patching), onCreate creates that application on the same base context and
 * forwards onCreate and the memory callbacks to it. */
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Method;

public class SophixApplication extends Application {
    private Application realApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Class<?> entry = findEntry(getClass());
        if (entry == null) {
            throw new IllegalStateException("no @SophixEntry on " + getClass().getName());
        }
        try {
            Application app = (Application) entry.getDeclaredConstructor().newInstance();
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(app, getBaseContext());
            realApplication = app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + entry.getName(), e);
        }
        realApplication.onCreate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (realApplication != null) {
            realApplication.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (realApplication != null) {
            realApplication.onTrimMemory(level);
        }
    }

    private static Class<?> findEntry(Class<?> stub) {
        SophixEntry own = stub.getAnnotation(SophixEntry.class);
        if (own != null) {
            return own.value();
        }
        for (Class<?> nested : stub.getDeclaredClasses()) {
            SophixEntry entry = nested.getAnnotation(SophixEntry.class);
            if (entry != null) {
                return entry.value();
            }
        }
        return null;
    }
}
