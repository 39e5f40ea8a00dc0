/*
 * Drives the settings screen end to end under Robolectric. After logIn, the setting route opens
 * SettingActivity. The auto-play switch is flipped and read back from MyPreferences. The exit
 * entry's confirmation dialog is then accepted. Logout is checked only after the session opened by
 * logIn, so the login has to come first.
 */
package com.melvabex.joke.mymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.melvabex.joke.componentservice.module.my.MyNavigator;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.mymodule.view.MySwitchButtonItemView;
import com.melvabex.joke.mymodule.view.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen stores its switches and logs out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest extends MyModuleTestBase {

    @Test
    public void autoplaySwitchIsStoredAndLogOutEndsTheSession() throws Exception {
        logIn("13800000001");
        assertTrue(MyNavigator.openSetting(app));
        SettingActivity activity = openStarted();
        MySwitchButtonItemView autoPlay = (MySwitchButtonItemView) activity.findViewById(R.id.rl_auto_play);
        // Reading the stored value first and writing its negation makes the check work from either
        // starting value. Both a true and a false default prove the switch writes through.
        boolean before = MyPreferences.isAutoPlayWiFi();
        autoPlay.setChecked(!before);
        assertEquals(!before, MyPreferences.isAutoPlayWiFi());

        click(activity.findViewById(R.id.tv_exit));
        // The exit tap only shows a confirmation. Tapping OK on the newest dialog is what ends the
        // session and finishes the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_ok));
        assertFalse(UserServiceManager.getInstance().isLogin());
        assertTrue(activity.isFinishing());
    }
}
