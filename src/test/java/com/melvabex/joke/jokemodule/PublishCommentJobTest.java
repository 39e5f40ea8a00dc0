/*
 * Covers publishing a comment from a joke's detail page, opened through the navigator the same way
 * the lists open it. A logged-in user types into the comment dialog and submits. The comment then
 * appears first in the list with the dialog closed, and later gets its id from the server. A guest
 * submitting the same dialog is sent to the login screen instead, and both tests wait for the
 * comment list view before clicking publish.
 */
package com.melvabex.joke.jokemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.melvabex.joke.baselibrary.widget.rerycleview.HeaderAndFooterRecycleView;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.detail.JokeDetailActivity;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;
import com.melvabex.joke.login.login.view.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Writing a comment on a joke from its detail page. */
@RunWith(RobolectricTestRunner.class)
public class PublishCommentJobTest extends JokeTestBase {

    @Test
    public void commentIsPublishedAndShownFirst() throws Exception {
        logIn("13800000003");
        JokeDetailActivity activity = openDetail("20002");
        waitFor(() -> activity.findViewById(R.id.rv_freshComment) != null);

        click(activity.findViewById(R.id.tv_publishcomment));
        // The publish button opens a dialog, and the latest shown dialog is the comment editor the
        // test types into.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("笑出了声");
        click(dialog.findViewById(R.id.tv_submitComment));

        HeaderAndFooterRecycleView list = (HeaderAndFooterRecycleView) activity.findViewById(R.id.rv_freshComment);
        // The list wraps its adapter to add headers and footers, so the comment adapter is read
        // from the inner adapter.
        DetailCommentAdapter adapter = (DetailCommentAdapter) list.mAdapter.getInnerAdapter();
        // The new comment is already at position 0 right after submit, before the server has
        // answered.
        JokeComment first = adapter.comments.get(0);
        assertEquals("笑出了声", first.getContent());
        assertFalse(dialog.isShowing());
        // The server's id replaces the local placeholder once the publish succeeds.
        // Success is handed on after a 500 ms timer, which runs on the looper's clock.
        for (int i = 0; i < 100 && first.commentId.isEmpty(); i++) {
            // Up to 100 rounds, each advancing the looper clock by 100 ms, or about 10 s of looper
            // time, so the 500 ms timer fires within the first rounds. The short sleep lets the
            // background request finish between rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertFalse(first.commentId.isEmpty());
    }

    @Test
    public void publishingAsAGuestOpensTheLogin() throws Exception {
        JokeDetailActivity activity = openDetail("20002");
        waitFor(() -> activity.findViewById(R.id.rv_freshComment) != null);
        click(activity.findViewById(R.id.tv_publishcomment));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("笑出了声");
        pause();
        click(dialog.findViewById(R.id.tv_submitComment));
        // Without a login, submitting starts the login screen rather than publishing.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
