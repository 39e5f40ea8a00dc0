/*
 * Delivers a push payload of plain text to MyIntentService by starting the service with it, then
 * expects the notification manager to hold no notifications. This covers the failure branch; the
 * JSON success path is tested in StartJobsTest.
 */
package com.melvabex.joke.streamapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.GTIntentService;
import com.melvabex.joke.streamapp.getui.MyIntentService;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push error path: a pass-through payload that is not a JSON object is dropped. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void payloadThatIsNotJsonShowsNothing() {
        Context app = RuntimeEnvironment.getApplication();
        Intent delivery = new Intent(app, MyIntentService.class)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, "not json".getBytes(StandardCharsets.UTF_8));
        // startCommand calls onStartCommand with flags 0 and start id 1, the values of a first
        // start.
        Robolectric.buildService(MyIntentService.class, delivery).create().startCommand(0, 1);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // An empty list means the payload produced no notification at all, not even a blank one.
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }
}
