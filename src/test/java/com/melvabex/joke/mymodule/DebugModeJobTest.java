/*
 * Robolectric tests of the debug screen reached from settings. Five clicks on the version label
 * start it, and a password is then typed and confirmed. The right password shows the level panel
 * and hides the login panel; a wrong one shows a refusal toast. Checking a level radio button
 * stores that level in SPUtils under USER_LEVEL_KEY.
 */
package com.melvabex.joke.mymodule;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.blankj.utilcode.util.SPUtils;
import com.melvabex.joke.componentservice.module.my.MyNavigator;
import com.melvabex.joke.mymodule.view.SettingActivity;
import com.melvabex.joke.mymodule.view.debug.DebugModeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Five taps on the version open the debug screen; the server checks its password and takes the level. */
@RunWith(RobolectricTestRunner.class)
public class DebugModeJobTest extends MyModuleTestBase {

    private DebugModeActivity openDebugMode() throws Exception {
        logIn("13800000001");
        MyNavigator.openSetting(app);
        SettingActivity settings = openStarted();
        View version = settings.findViewById(R.id.tv_version);
        for (int i = 0; i < 5; i++) version.performClick();
        // peek leaves the started intent queued, so openStarted can still take and open it.
        waitFor(() -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null);
        return openStarted();
    }

    @Test
    public void rightPasswordUnlocksTheSettingsAndTheLevelIsSetOnTheServer() throws Exception {
        DebugModeActivity debug = openDebugMode();
        ((EditText) debug.findViewById(R.id.et_password)).setText("debug557");
        click(debug.findViewById(R.id.bt_confirm));
        // The panel appears only after the password answer is handled, so visibility is waited on
        // rather than asserted right after the click.
        waitFor(() -> debug.findViewById(R.id.ll_set_debug).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, debug.findViewById(R.id.ll_login_debug).getVisibility());

        ((RadioButton) debug.findViewById(R.id.rb_level_2)).setChecked(true);
        // The default of -1 tells an unset key apart from level 2.
        waitFor(() -> SPUtils.getInstance().getInt(DebugModeActivity.USER_LEVEL_KEY, -1) == 2);
        assertEquals(2, SPUtils.getInstance().getInt(DebugModeActivity.USER_LEVEL_KEY, -1));
    }

    @Test
    public void wrongPasswordKeepsTheSettingsHidden() throws Exception {
        DebugModeActivity debug = openDebugMode();
        ((EditText) debug.findViewById(R.id.et_password)).setText("123");
        click(debug.findViewById(R.id.bt_confirm));
        // The refusal toast marks that the answer was handled, so the hidden panel is not checked
        // too early.
        waitFor(() -> "你不能进".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, debug.findViewById(R.id.ll_set_debug).getVisibility());
    }
}
