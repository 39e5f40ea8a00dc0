/*
 * Opens a comment's thread through JokeNavigator.openCommentDetail and checks it against the test
 * server's data. The comment's text must appear and its replies must be listed.
 */
package com.melvabex.joke.jokemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.jokemodule.comment_detail.CommentDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A comment's thread, opened through JokeNavigator. */
@RunWith(RobolectricTestRunner.class)
public class CommentThreadJobTest extends JokeTestBase {

    @Test
    public void threadShowsTheCommentAndItsReplies() throws Exception {
        // Comment 30001 under article 20001; true means the navigator started an activity.
        assertTrue(JokeNavigator.openCommentDetail(app, "30001", "20001", false, null));
        CommentDetailActivity activity = openStarted();
        TextView content = (TextView) activity.findViewById(R.id.tv_content);
        // The comment text arrives from the server after the activity is built, so the test waits
        // for it.
        waitFor(() -> content.getText().length() > 0);
        assertEquals("哈哈哈，这个牌子我也见过", content.getText().toString());
        RecyclerView replies = (RecyclerView) activity.findViewById(R.id.rv_replyComment);
        // Replies load separately from the comment, so the adapter is waited for on its own.
        waitFor(() -> replies.getAdapter() != null && replies.getAdapter().getItemCount() > 0);
        assertTrue(replies.getAdapter().getItemCount() > 0);
    }
}
