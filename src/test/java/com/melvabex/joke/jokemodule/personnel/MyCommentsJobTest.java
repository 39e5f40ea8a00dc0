/*
 * Checks the my-comments screen. The logged-in user's two comments are listed, and deleting the
 * first row through its delete icon and the confirm dialog must leave one row on screen and one
 * comment on the server.
 */
package com.melvabex.joke.jokemodule.personnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.jokemodule.JokeServerCallTestBase;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.personnel.mycomment.MyCommentActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My comments through the joke route, and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class MyCommentsJobTest extends JokeServerCallTestBase {

    @Test
    public void myCommentsListedAndOneDeleted() throws Exception {
        logIn("13800000003");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertTrue(JokeNavigator.openMyComment(host));
        MyCommentActivity comments = openStarted();
        waitFor(() -> count(comments, R.id.recyclerView) == 2);
        assertEquals(2, count(comments, R.id.recyclerView));

        RecyclerView list = (RecyclerView) comments.findViewById(R.id.recyclerView);
        // getChildAt(0) is the first laid-out row, and its delete icon is the one tapped.
        click(list.getChildAt(0).findViewById(R.id.iv_deleteMyComment));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        waitFor(() -> count(comments, R.id.recyclerView) == 1);
        assertEquals(1, count(comments, R.id.recyclerView));
        // Reads the user's comment list back from the server with arguments 0 and 10, which checks
        // that the delete reached the server: exactly one of the two comments must remain.
        assertEquals(1, ((List<?>) serve(com.melvabex.joke.componentservice.http.ApiServiceManager.getInstance().getUserApi().getMyCommentList(0, 10))).size());
    }
}
