// Stand-in for blankj AndroidUtilCode's Utils (com.blankj:utilcode): the only version Maven Central serves is
// built on AndroidX, which this android.support app can't use. Keeps the Application, the stack of live
// activities and the foreground/background listeners that the other stand-ins here read.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Utils {
    private static Application app;
    static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();
    static final List<OnAppStatusChangedListener> STATUS_LISTENERS = new CopyOnWriteArrayList<>();
    private static int started;

    public interface OnAppStatusChangedListener {
        void onForeground(Activity activity);

        void onBackground(Activity activity);
    }

    public static void init(Application application) {
        if (app == application) return;
        app = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { toTop(a); }
            public void onActivityStarted(Activity a) {
                toTop(a);
                if (started++ == 0) for (OnAppStatusChangedListener l : STATUS_LISTENERS) l.onForeground(a);
            }
            public void onActivityResumed(Activity a) { toTop(a); }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) {
                if (started > 0 && --started == 0) for (OnAppStatusChangedListener l : STATUS_LISTENERS) l.onBackground(a);
            }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { ACTIVITIES.remove(a); }
        });
    }

    private static void toTop(Activity a) {
        ACTIVITIES.remove(a);
        ACTIVITIES.addLast(a);
    }

    static boolean isForeground() {
        return started > 0;
    }

    /** the process's Application, taken from ActivityThread when it differs from the one given to init. */
    public static Application getApp() {
        try {
            Object at = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (at != null && at != app) init((Application) at);
        } catch (Exception ignored) {
        }
        if (app == null) throw new NullPointerException("Utils.init(Application) was not called");
        return app;
    }
}
