package com.melvabex.joke.jokemodule;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments;
import com.melvabex.joke.jokemodule.detail.JokeDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Screens opened here close after each test; joke details open as the lists open them. */
public abstract class JokeTestBase extends JokePlayerTestBase {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Screens left open would keep their EventBus subscriptions into the next test of this JVM.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A openStarted() throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity was started");
        ActivityController<A> screen = Robolectric.buildActivity(
                (Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        opened.add(screen);
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get();
    }

    /** Opens a joke's detail page the way the lists do, through JokeNavigator. */
    protected JokeDetailActivity openDetail(String articleId) throws Exception {
        // JokeDetailActivity drops a start that comes within a second of the last one.
        Thread.sleep(JokeDetailActivity.LAUNCH_INTERVAL_MS);
        assertTrue(JokeNavigator.openJokeDetail(app, JokeDetailArguments.getDefaultArguments(articleId)));
        return openStarted();
    }
}
