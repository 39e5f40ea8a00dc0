/*
 * Robolectric tests that notification and push settings reach the server's copy of the user.
 * serverUser reads the test server's api field and that object's users map by reflection, and
 * returns the live JsonObject for an id, so later server writes show in the same object. The first
 * test plants a sentinel value to prove an unchanged status is not sent again. The second turns
 * the push switch on while notifications are blocked, and checks the setting takes effect only
 * once they are allowed and the screen resumes.
 */
package com.melvabex.joke.mymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.mymodule.view.MySwitchButtonItemView;
import com.melvabex.joke.mymodule.view.PushSettingActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Notification and push preferences reach the server when they or the user changed. */
@RunWith(RobolectricTestRunner.class)
public class NotifySyncJobTest extends MyModuleTestBase {

    @SuppressWarnings("unchecked")
    private JsonObject serverUser(String id) throws Exception {
        // Depends on the private field names api and users; renaming either breaks every caller.
        java.lang.reflect.Field api = server.getClass().getDeclaredField("api");
        api.setAccessible(true);
        Object backend = api.get(server);
        java.lang.reflect.Field users = backend.getClass().getDeclaredField("users");
        users.setAccessible(true);
        // Returns null for an id with no entry in the map.
        return ((Map<String, JsonObject>) users.get(backend)).get(id);
    }

    @Test
    public void contentNotifyStatusIsUploadedOnlyWhenItChanged() throws Exception {
        allowNotifications(true);
        logIn("13800000001");
        JsonObject user = serverUser("10001");
        MyServiceManager.getInstance().uploadContentNotifyStatus();
        waitFor(() -> user.has("_notice"));
        // With notifications allowed, the first upload stores 1.
        assertEquals(1, user.get("_notice").getAsInt());
        waitFor(MyPreferences::isLastNotificationStatus);

        // A sentinel no upload writes here: if it is still 9 after the second call, nothing was
        // sent.
        user.addProperty("_notice", 9);
        MyServiceManager.getInstance().uploadContentNotifyStatus();
        pause();
        waitFor(() -> true);
        assertEquals("unchanged value, same user: nothing sent", 9, user.get("_notice").getAsInt());

        // Turning the good-content push off changes the value to send, so the next upload goes out
        // and stores 0.
        MyServiceManager.getInstance().setGoodContentPush(false);
        MyServiceManager.getInstance().uploadContentNotifyStatus();
        waitFor(() -> user.get("_notice").getAsInt() == 0);
        assertEquals(0, user.get("_notice").getAsInt());
    }

    @Test
    public void pushSwitchTurnedOnWhileNotificationsAreBlockedWaitsForTheSystemSetting() throws Exception {
        logIn("13800000001");
        allowNotifications(false);
        ActivityController<PushSettingActivity> controller = launch(PushSettingActivity.class, new Intent(app, PushSettingActivity.class));
        PushSettingActivity screen = controller.get();
        MySwitchButtonItemView main = (MySwitchButtonItemView) screen.findViewById(R.id.rl_push_main);
        main.setChecked(true);
        // The switch is refused while notifications are off. A dialog asks for the system setting,
        // and the stored push flag stays false.
        assertTrue("asks to open the system setting", ShadowDialog.getLatestDialog().isShowing());
        assertFalse(MyPreferences.isPushNotify());

        allowNotifications(true);
        // The pause and resume make the screen read the system setting again. After that the flag
        // is on and the server stores 1.
        controller.pause().resume();
        JsonObject user = serverUser("10001");
        waitFor(() -> user.has("_follow/push"));
        assertTrue(MyPreferences.isPushNotify());
        assertEquals(1, user.get("_follow/push").getAsInt());
    }
}
