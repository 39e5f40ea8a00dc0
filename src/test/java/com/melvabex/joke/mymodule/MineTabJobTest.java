package com.melvabex.joke.mymodule;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.melvabex.joke.login.login.view.LoginActivity;
import com.melvabex.joke.streamapp.main.MainTabAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J45: the main screen's "Mine" tab, from the my-service. */
@RunWith(RobolectricTestRunner.class)
public class MineTabJobTest extends MyModuleTestBase {

    @Test
    public void loggedInUserSeesTheirProfileFromTheServer() throws Exception {
        logIn("13800000001");
        View mine = openTab(MainTabAdapter.TAB_MINE).getView();
        TextView nickname = mine.findViewById(R.id.tv_nickname);
        waitFor(() -> "段子手小王".contentEquals(nickname.getText()));
        assertEquals("段子手小王", nickname.getText().toString());
        assertEquals("每天一个段子", ((TextView) mine.findViewById(R.id.tv_signature)).getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.rl_no_login).getVisibility());
    }

    @Test
    public void loggedOutUserIsSentToLogin() throws Exception {
        View mine = openTab(MainTabAdapter.TAB_MINE).getView();
        waitFor(() -> mine.findViewById(R.id.rl_no_login) != null);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_no_login).getVisibility());
        click(mine.findViewById(R.id.tv_login_no_login));
        assertEquals(LoginActivity.class, openStarted().getClass());
    }
}
