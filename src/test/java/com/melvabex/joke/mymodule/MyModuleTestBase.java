package com.melvabex.joke.mymodule;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.melvabex.joke.login.UserModuleTestBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The user module's setup (server stand-in, HTTP layer, login) plus what MyAppLike registers. Screens opened
 * here are destroyed after each test, so none stays registered on the (process-wide) event bus.
 */
public abstract class MyModuleTestBase extends UserModuleTestBase {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startMyModule() {
        MyApiHelper.rewardReissued = false;
        new MyAppLike().onCreate();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A openStarted() throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity was started");
        return open((Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    protected <A extends Activity> A open(Class<A> cls, Intent intent) {
        ActivityController<A> screen = Robolectric.buildActivity(cls, intent).setup();
        opened.add(0, screen);
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }
}
