package com.melvabex.joke.streamapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.igexin.sdk.GTIntentService;
import com.melvabex.joke.streamapp.getui.MyIntentService;
import com.melvabex.joke.streamapp.main.MainActivity;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J6: a pass-through push reaches the GeTui service and becomes a notification that opens its target. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private List<Notification> push(String json) {
        Context app = RuntimeEnvironment.getApplication();
        Intent delivery = new Intent(app, MyIntentService.class)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, json.getBytes(StandardCharsets.UTF_8));
        Robolectric.buildService(MyIntentService.class, delivery).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void commentPushOpensMainWithTheComment() {
        List<Notification> shown = push("{\"title\":\"New reply\",\"content\":\"Someone replied\","
                + "\"actionType\":\"browser_comment_detail\",\"articleId\":\"a1\",\"commentId\":\"c7\"}");

        assertTrue(shown.size() >= 1);
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("browser_comment_detail", open.getStringExtra("actionType"));
        assertEquals("a1", open.getStringExtra("articleId"));
        assertEquals("c7", open.getStringExtra("commentId"));
        assertEquals("from_gt", open.getStringExtra("from"));
    }

    @Test
    public void payloadThatIsNotJsonShowsNothing() {
        assertEquals(0, push("not json").size());
    }
}
