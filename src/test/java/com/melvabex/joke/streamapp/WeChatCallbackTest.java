/*
 * Checks the WeChat callback path: an intent to the package name plus .wxapi.WXEntryActivity must
 * resolve to a declared activity, and that entry activity must be finishing once set up.
 */
package com.melvabex.joke.streamapp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melvabex.joke.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat calls back <applicationId>.wxapi.WXEntryActivity; the app's entry is declared there and hands on. */
@RunWith(RobolectricTestRunner.class)
public class WeChatCallbackTest {

    @Test
    public void callbackToTheAppIdEntryIsHandledAndCloses() {
        Context app = RuntimeEnvironment.getApplication();
        Intent callback = new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity");
        // resolveActivity gives null when no activity is declared under that class name, so this
        // fails before the activity is built.
        assertNotNull(app.getPackageManager().resolveActivity(callback, 0));

        // The activity is built from that callback intent, so it sees what WeChat would deliver.
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, callback).setup().get();
        // isFinishing turns true once finish has been called, here during setup.
        assertTrue(entry.isFinishing());
    }
}
