package com.melvabex.joke.mymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.login.login.view.LoginActivity;
import com.melvabex.joke.testmodule.TestAppLike;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J45: the "Mine" tab as the main screen gets it from the my-service. */
@RunWith(RobolectricTestRunner.class)
public class MineTabJobTest extends MyModuleTestBase {

    /** Stands for the main screen: shows the tab fragment the service hands out. */
    public static class Host extends BaseActivity {
        @Override
        protected int getLayoutId() {
            return R.layout.activity_base_mvp;
        }

        @Override
        protected void initData(Bundle savedInstanceState) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_root, MyServiceManager.getInstance().getMyFragment()).commitNow();
        }
    }

    @Test
    public void loggedInUserSeesTheirProfileFromTheServer() throws Exception {
        logIn("13800000001");
        Host host = open(Host.class, null);
        TextView nickname = (TextView) host.findViewById(R.id.tv_nickname);
        waitFor(() -> "段子手小王".contentEquals(nickname.getText()));
        assertEquals("段子手小王", nickname.getText().toString());
        assertEquals("每天一个段子", ((TextView) host.findViewById(R.id.tv_signature)).getText().toString());
        assertEquals(View.GONE, host.findViewById(R.id.rl_no_login).getVisibility());

        // The server's banner, activity rows (an h5 and a game entry), medal and app share link show.
        ViewGroup entries = (ViewGroup) host.findViewById(R.id.ll_activity_container);
        waitFor(() -> entries.getChildCount() == 2);
        assertEquals(2, entries.getChildCount());
        assertEquals(View.VISIBLE, host.findViewById(R.id.banner).getVisibility());
        assertEquals(View.VISIBLE, host.findViewById(R.id.medalView).getVisibility());
        new TestAppLike().onCreate();
        click(host.findViewById(R.id.rl_share));
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void loggedOutUserIsSentToLogin() throws Exception {
        Host host = open(Host.class, null);
        waitFor(() -> host.findViewById(R.id.rl_no_login) != null);
        // A guest gets the page's activity rows without the "gone" toast.
        ViewGroup entries = (ViewGroup) host.findViewById(R.id.ll_activity_container);
        waitFor(() -> entries.getChildCount() == 2);
        assertNotEquals("内容不存在或已删除", ShadowToast.getTextOfLatestToast());
        assertEquals(2, entries.getChildCount());
        assertEquals(View.VISIBLE, host.findViewById(R.id.rl_no_login).getVisibility());
        click(host.findViewById(R.id.tv_login_no_login));
        assertEquals(LoginActivity.class, openStarted().getClass());
    }
}
