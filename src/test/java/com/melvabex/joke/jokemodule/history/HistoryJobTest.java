/*
 * Checks the browsing-history screen. Two posts are saved to the logged-in user's history on the
 * server, and the screen, opened through the navigator, must list both. Clearing the history from
 * the top bar's right button and its confirm dialog empties the list at once, and empties the
 * server's copy once the polling loop sees it.
 */
package com.melvabex.joke.jokemodule.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;

import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.jokemodule.JokeServerCallTestBase;
import com.melvabex.joke.jokemodule.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The browsing history through the joke route, and clearing it. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobTest extends JokeServerCallTestBase {

    @Test
    public void historyListsWhatWasReadAndClears() throws Exception {
        logIn("13800000003");
        // Both saves are served before the screen opens, so its first load already holds the two
        // entries.
        serve(articles().saveMyHistory("20002"));
        serve(articles().saveMyHistory("20003"));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertTrue(JokeNavigator.openHistoryList(host));
        HistoryListActivity history = openStarted();
        waitFor(() -> count(history, R.id.rv_list) == 2);
        assertEquals(2, count(history, R.id.rv_list));

        Topbar topbar = (Topbar) history.findViewById(R.id.topbar);
        click(topbar.getTv_right());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals(0, count(history, R.id.rv_list));
        // The clear request goes out with no callback: ask the server until it has gone through.
        List<?> left = null;
        // Makes at most 50 reads and stops as soon as the list comes back empty. If it never does,
        // the assertion below fails on the last list read.
        for (int i = 0; i < 50 && (left == null || !left.isEmpty()); i++) {
            left = (List<?>) serve(articles().getMyHistory(""));
        }
        assertTrue(left.isEmpty());
    }
}
