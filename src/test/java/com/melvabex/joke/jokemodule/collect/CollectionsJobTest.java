/*
 * Checks the collections screen end to end. A logged-in user opens it through JokeNavigator from a
 * bare host activity and sees one collected post. Cancelling that post through its row button and
 * the confirm dialog must then empty both the on-screen list and the server's collection list.
 */
package com.melvabex.joke.jokemodule.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.jokemodule.JokeServerCallTestBase;
import com.melvabex.joke.jokemodule.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My collections through the joke route; a post taken out of them. */
@RunWith(RobolectricTestRunner.class)
public class CollectionsJobTest extends JokeServerCallTestBase {

    @Test
    public void collectedPostListedAndUncollected() throws Exception {
        logIn("13800000003");
        // A plain AppCompatActivity, built and set up by Robolectric, is only the context the
        // navigator starts from.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertTrue(JokeNavigator.openCollectList(host));
        CollectListActivity collections = openStarted();
        waitFor(() -> count(collections, R.id.rv_list) == 1);
        assertEquals(1, count(collections, R.id.rv_list));

        RecyclerView list = (RecyclerView) collections.findViewById(R.id.rv_list);
        click(list.getChildAt(0).findViewById(R.id.tv_cancel_collect));
        // The cancel tap opens a confirm dialog, and the uncollect is sent only from that dialog's
        // OK button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        waitFor(() -> count(collections, R.id.rv_list) == 0);
        assertEquals(0, count(collections, R.id.rv_list));
        // Reading the server's collection list back checks that the removal reached the server,
        // beyond the screen.
        assertTrue(((List<?>) serve(articles().getCollectList(""))).isEmpty());
    }
}
