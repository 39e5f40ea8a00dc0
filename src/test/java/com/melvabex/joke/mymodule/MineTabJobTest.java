/*
 * Robolectric tests of the Mine tab. A logged-in account sees its nickname, signature, activity
 * rows, banner and medal from the server, and can open a share dialog. A guest sees the login
 * prompt and is sent to LoginActivity. The second activity row opens GameWebActivity with its URL
 * in the key_url extra. Each test reads views from the tab fragment's view and waits for
 * server-driven content before asserting on it.
 */
package com.melvabex.joke.mymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvabex.joke.jokemodule.business.GameWebActivity;
import com.melvabex.joke.login.login.view.LoginActivity;
import com.melvabex.joke.streamapp.main.MainTabAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's "Mine" tab, from the my-service; its activity rows (GamePagesTest for the game row). */
@RunWith(RobolectricTestRunner.class)
public class MineTabJobTest extends MyModuleTestBase {

    @Test
    public void loggedInUserSeesTheirProfileFromTheServer() throws Exception {
        logIn("13800000001");
        View mine = openTab(MainTabAdapter.TAB_MINE).getView();
        TextView nickname = mine.findViewById(R.id.tv_nickname);
        // contentEquals compares against the CharSequence directly, so the wait needs no toString.
        waitFor(() -> "段子手小王".contentEquals(nickname.getText()));
        assertEquals("段子手小王", nickname.getText().toString());
        assertEquals("每天一个段子", ((TextView) mine.findViewById(R.id.tv_signature)).getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.rl_no_login).getVisibility());

        // The server's banner, activity rows (an h5 and a game entry), medal and app share link show.
        ViewGroup entries = (ViewGroup) mine.findViewById(R.id.ll_activity_container);
        waitFor(() -> entries.getChildCount() == 2);
        assertEquals(2, entries.getChildCount());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.banner).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.medalView).getVisibility());
        // The dialog showing before the click is kept. assertNotSame compares identity, so it
        // tells a newly shown share dialog from one already there.
        Object shown = ShadowDialog.getLatestDialog();
        click(mine.findViewById(R.id.rl_share));
        assertNotSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void loggedOutUserIsSentToLogin() throws Exception {
        View mine = openTab(MainTabAdapter.TAB_MINE).getView();
        // findViewById finds the no-login layout whatever its visibility; its visibility is
        // asserted only after the rows load.
        waitFor(() -> mine.findViewById(R.id.rl_no_login) != null);
        // A guest gets the page's activity rows without the "gone" toast.
        ViewGroup entries = (ViewGroup) mine.findViewById(R.id.ll_activity_container);
        waitFor(() -> entries.getChildCount() == 2);
        // Checked once the rows have loaded, so a toast raised while loading them would already be
        // the latest one.
        assertNotEquals("内容不存在或已删除", ShadowToast.getTextOfLatestToast());
        assertEquals(2, entries.getChildCount());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_no_login).getVisibility());
        click(mine.findViewById(R.id.tv_login_no_login));
        assertEquals(LoginActivity.class, openStarted().getClass());
    }

    @Test
    public void gameActivityRowOpensTheGamePageAtItsUrl() throws Exception {
        logIn("13800000001");
        ViewGroup entries = openTab(MainTabAdapter.TAB_MINE).getView().findViewById(R.id.ll_activity_container);
        waitFor(() -> entries.getChildCount() == 2);
        // The server's second row is its game entry.
        click(entries.getChildAt(1));
        GameWebActivity game = openStarted();
        assertEquals("https://m.app.example/game/center", game.getIntent().getStringExtra("key_url"));
    }
}
