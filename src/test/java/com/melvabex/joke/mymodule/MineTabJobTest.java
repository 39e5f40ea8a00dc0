package com.melvabex.joke.mymodule;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.base.BaseActivity;
import com.melvabex.joke.componentservice.http.model.EnterBean;
import com.melvabex.joke.componentservice.http.model.UserInfo;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.jokemodule.business.GameWebActivity;
import com.melvabex.joke.login.login.view.LoginActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J45: the "Mine" tab as the main screen gets it from the my-service; its activity rows (J30 for a game row). */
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
    }

    @Test
    public void loggedOutUserIsSentToLogin() throws Exception {
        Host host = open(Host.class, null);
        waitFor(() -> host.findViewById(R.id.rl_no_login) != null);
        assertEquals(View.VISIBLE, host.findViewById(R.id.rl_no_login).getVisibility());
        click(host.findViewById(R.id.tv_login_no_login));
        assertEquals(LoginActivity.class, openStarted().getClass());
    }

    @Test
    public void gameActivityRowOpensTheGamePageAtItsUrl() throws Exception {
        logIn("13800000001");
        Host host = open(Host.class, null);
        TextView nickname = (TextView) host.findViewById(R.id.tv_nickname);
        waitFor(() -> "段子手小王".contentEquals(nickname.getText()));
        new com.melvabex.joke.jokemodule.JokeAppLike().onCreate();
        // The seed has no game row; the server's user info would carry it so.
        UserInfo info = new UserInfo();
        info.enterBeanList = Collections.singletonList(new EnterBean("", "游戏中心", "game", "http://game.test/center", false));
        MyFragment mine = ((MyViewPagerFragment) host.getSupportFragmentManager().findFragmentById(R.id.fl_root)).myFragment;
        mine.onGetUserInfoSuccess(info);
        pause();
        click(mine.llActivityContainer.getChildAt(0));
        GameWebActivity game = openStarted();
        assertEquals("http://game.test/center", game.getIntent().getStringExtra("key_url"));
    }
}
