/*
 * Checks RouterUtils.openRoute, which opens a screen by module host and route path. The first test
 * expects "/post" on the post module's host to start EditArticleActivity and to carry the caller's
 * extras. The second test unregisters the host through PostAppLike.onStop and expects openRoute to
 * return false and start nothing.
 */
package com.melvabex.joke.componentservice.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.melvabex.joke.componentservice.module.post.PostNavigator;
import com.melvabex.joke.postedmodule.PostAppLike;
import com.melvabex.joke.postedmodule.view.EditArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Screens open by module host and route path, once the module's AppLike has registered its host. */
@RunWith(RobolectricTestRunner.class)
public class RouterUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * One marker extra, "from" = "home", is read back from the started intent to prove the extras
     * were forwarded.
     */
    private Bundle extras() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "home");
        return bundle;
    }

    @Test
    public void routeOfARegisteredHostOpensItsScreenWithTheExtras() {
        // true means a route matched and an activity was started.
        assertTrue(RouterUtils.openRoute(app, PostNavigator.MODULE_NAME, "/post", extras()));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(EditArticleActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("home", started.getStringExtra("from"));
    }

    @Test
    public void routeOfAHostNoModuleRegisteredOpensNothing() {
        // Calling onStop on a new PostAppLike is expected to remove the post host. So the
        // registration lives in shared state rather than in the instance that made it.
        new PostAppLike().onStop();
        assertFalse(RouterUtils.openRoute(app, PostNavigator.MODULE_NAME, "/post", extras()));
        // null from getNextStartedActivity means no activity was started at all.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
