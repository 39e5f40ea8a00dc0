/*
 * Drives a personal homepage opened through UserRouter and its content tab fragments. It checks
 * that the owner can pin a post to the top and unpin it, that unpinning one of two pinned posts
 * keeps both rows, and that the comments tab lists the user's comments. find searches nested
 * fragment managers for the tab fragments. layOut gives a list a fixed size so its rows exist as
 * children that can be tapped. rows counts adapter items rather than laid-out children.
 */
package com.melvabex.joke.jokemodule.personnel.dynamic.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.jokemodule.JokeServerCallTestBase;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.personnel.dynamic.comment.DynamicCommentListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The personal page's content tabs (posts, comments, liked) from the joke service; pin and unpin; the related-users arrows at rest. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTabsJobTest extends JokeServerCallTestBase {

    /**
     * Depth-first search for the index-th fragment of the given type. Each match in this manager
     * increments seen, and each added fragment's child manager is searched with the index reduced
     * by seen. With index 0, the first match at any depth is returned. A null result means no
     * match yet, which lets the callers poll it.
     */
    private static <F extends Fragment> F find(FragmentManager fm, Class<F> type, int index) {
        int seen = 0;
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && seen++ == index) return type.cast(f);
            F child = f.isAdded() ? find(f.getChildFragmentManager(), type, index - seen) : null;
            if (child != null) return child;
        }
        return null;
    }

    /**
     * Measures and lays out the list at exactly 480 by 6000 pixels, so the RecyclerView lays out
     * enough row children for getChildAt to reach the row being tapped.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 6000);
    }

    /**
     * Returns 0 while no adapter is set, so it can be polled before the list is ready.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void ownPostsPinnedAndUnpinned() throws Exception {
        logIn("13800000004");
        assertTrue(UserRouter.openPersonalHomepage(app, "10004", ""));
        FragmentActivity home = openStarted();
        // The tabs come once the homepage has the user's info.
        waitFor(() -> find(home.getSupportFragmentManager(), DynamicArticleListFragment.class, 0) != null);
        DynamicArticleListFragment posts = find(home.getSupportFragmentManager(), DynamicArticleListFragment.class, 0);
        assertNotNull(posts);
        // The related-users arrows rest hidden until recommendations come (a tap had no popup to open).
        assertFalse(home.findViewById(R.id.titleView).findViewById(R.id.fl_arrow).isShown());
        assertFalse(home.findViewById(R.id.personalInfoView).findViewById(R.id.fl_arrow).isShown());
        RecyclerView list = (RecyclerView) posts.getScrollableView();
        waitFor(() -> rows(list) == 3);
        assertEquals(3, rows(list));

        // The page sits in the homepage's header pager; give the list room for all its rows.
        layOut(list);
        // The owner's card menu pins the second post: it moves to the top.
        click(list.getChildAt(1).findViewById(R.id.iv_delete_card));
        // The fragment's popupWindow and adapter fields are read directly. The text of the popup's
        // tv_top_article tells which action the menu offers.
        TextView pin = (TextView) posts.popupWindow.getContentView().findViewById(R.id.tv_top_article);
        assertEquals("置顶帖子", pin.getText().toString());
        click(pin);
        // After the pin, the first item must be flagged 1, and it must be 20007, the post that was
        // second.
        waitFor(() -> (posts.adapter.getItem(0)).getTopArticle() == 1);
        JokeArticle top = posts.adapter.getItem(0);
        assertEquals(1, top.getTopArticle());
        assertEquals("20007", top.getArticleId());

        // The list is laid out again because the pinned post now sits first, and that row's menu
        // is tapped next.
        layOut(list);
        click(list.getChildAt(0).findViewById(R.id.iv_delete_card));
        pin = (TextView) posts.popupWindow.getContentView().findViewById(R.id.tv_top_article);
        assertEquals("取消置顶", pin.getText().toString());
        click(pin);
        // top holds the same JokeArticle object, so the wait sees its flag cleared in place.
        waitFor(() -> top.getTopArticle() == 0);
        assertEquals(0, top.getTopArticle());
    }

    @Test
    public void unpinningWhileTheOtherPostsArePinnedKeepsThePost() throws Exception {
        logIn("13800000001");
        assertTrue(UserRouter.openPersonalHomepage(app, "10001", ""));
        FragmentActivity home = openStarted();
        waitFor(() -> find(home.getSupportFragmentManager(), DynamicArticleListFragment.class, 0) != null);
        DynamicArticleListFragment posts = find(home.getSupportFragmentManager(), DynamicArticleListFragment.class, 0);
        RecyclerView list = (RecyclerView) posts.getScrollableView();
        waitFor(() -> rows(list) == 2);

        // Both posts get pinned (each goes to the top), then the first is unpinned again.
        for (int i = 0; i < 2; i++) {
            // Each pass pins the post at index 1 and then waits, comparing by reference, until
            // that object reaches index 0. After two passes both posts are pinned, and index 0
            // holds the one pinned last.
            JokeArticle post = posts.adapter.getItem(1);
            layOut(list);
            click(list.getChildAt(1).findViewById(R.id.iv_delete_card));
            click(posts.popupWindow.getContentView().findViewById(R.id.tv_top_article));
            waitFor(() -> posts.adapter.getItem(0) == post);
        }
        JokeArticle unpinned = posts.adapter.getItem(0);
        layOut(list);
        click(list.getChildAt(0).findViewById(R.id.iv_delete_card));
        click(posts.popupWindow.getContentView().findViewById(R.id.tv_top_article));
        waitFor(() -> unpinned.getTopArticle() == 0);
        assertEquals(2, rows(list));
        // The unpinned post must still be listed, now in second place after the post that is still
        // pinned.
        assertEquals(unpinned, posts.adapter.getItem(1));
    }

    @Test
    public void commentsTabListsTheUsersComments() throws Exception {
        logIn("13800000003");
        assertTrue(UserRouter.openPersonalHomepage(app, "10003", ""));
        FragmentActivity home = openStarted();
        waitFor(() -> find(home.getSupportFragmentManager(), DynamicCommentListFragment.class, 0) != null);
        DynamicCommentListFragment comments = find(home.getSupportFragmentManager(), DynamicCommentListFragment.class, 0);
        assertNotNull(comments);
        // refresh is called explicitly before the comments list is read.
        comments.refresh();
        RecyclerView list = (RecyclerView) comments.getScrollableView();
        waitFor(() -> rows(list) == 2);
        assertEquals(2, rows(list));
    }
}
