/*
 * Base for the my-module tests. It records every activity it builds, so the @After step can pause,
 * stop and destroy them, and it can set whether notifications are allowed. Activities are opened
 * from the intent the application last started, or from a class and intent, always through launch,
 * which sets them up, records them and idles the main looper. Notification permission is set both
 * by replacing NotificationManager's static service with a proxy and through the Robolectric
 * shadow. After each test the static field goes back to null and MyApiHelper.rewardReissued is
 * reset.
 */
package com.melvabex.joke.mymodule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.melvabex.joke.login.UserModuleTestBase;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The user module's base plus the device's notification setting. Screens opened here are destroyed after each
 * test, so none stays registered on the (process-wide) event bus.
 */
public abstract class MyModuleTestBase extends UserModuleTestBase {
    /**
     * Newest first, because launch inserts at index 0, so screens are torn down in reverse order
     * of opening.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() throws Exception {
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
        // The field is static, so it is cleared to stop this test's proxy from answering later
        // lookups.
        setNotificationService(null);
        MyApiHelper.rewardReissued = false;
    }

    /**
     * The device's notification setting for this app, as the app reads it (NotificationPermissionUtils asks the
     * system notification service for the package, which Robolectric answers "off").
     */
    protected void allowNotifications(boolean allowed) throws Exception {
        Class<?> service = Class.forName("android.app.INotificationManager");
        // The proxy answers areNotificationsEnabledForPackage with the requested value, returns
        // false for every other boolean method, and returns null for everything else.
        setNotificationService(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) ->
                method.getName().equals("areNotificationsEnabledForPackage") ? (Object) allowed
                        : method.getReturnType() == boolean.class ? (Object) false : null));
        // The shadow is set as well, for code that asks NotificationManager itself rather than its
        // service.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(allowed);
    }

    private static void setNotificationService(Object service) throws Exception {
        // sService is NotificationManager's static reference to the system service, so replacing
        // it changes what later calls reach.
        Field field = NotificationManager.class.getDeclaredField("sService");
        field.setAccessible(true);
        field.set(null, service);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A openStarted() throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Each call consumes one started intent, so a test expecting two screens calls this twice.
        if (intent == null) throw new AssertionError("no activity was started");
        // The activity class is loaded from the intent's component name. The unchecked cast
        // follows the caller's expected type, so a mismatch only fails where the result is
        // assigned.
        return open((Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    protected <A extends Activity> A open(Class<A> cls, Intent intent) {
        return launch(cls, intent).get();
    }

    protected <A extends Activity> ActivityController<A> launch(Class<A> cls, Intent intent) {
        ActivityController<A> screen = Robolectric.buildActivity(cls, intent).setup();
        opened.add(0, screen);
        // Idling after setup runs work the new activity posted to the main looper before the
        // caller inspects it.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
