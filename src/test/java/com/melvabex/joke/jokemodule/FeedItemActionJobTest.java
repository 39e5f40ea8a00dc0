/*
 * Drives the first article of the home feed through like, dislike and collect, and checks both the
 * article object the adapter holds and the state of the row's views. A shared helper opens the
 * home tab, waits for the pager to fill and returns the page at the pager's current position once
 * the holder for its first article is bound. Each test can then hand that row and article straight
 * to the fragment's listener methods or to its presenter. The dislike step is asserted to undo the
 * like made just before it.
 */
package com.melvabex.joke.jokemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.baselist.JokeListContract;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.homelist.HomeListFragment;
import com.melvabex.joke.login.login.view.LoginActivity;
import com.melvabex.joke.streamapp.main.MainTabAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Acting on a feed item (like, dislike, collect) through the row's listener. */
@RunWith(RobolectricTestRunner.class)
public class FeedItemActionJobTest extends JokeTestBase {

    /**
     * Returns the feed page the home pager is showing, and only once its first row exists.
     */
    private HomeListFragment openFeed() throws Exception {
        ViewPager pager = openTab(MainTabAdapter.TAB_HOME).getView().findViewById(R.id.vp);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        HomeListFragment feed = (HomeListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        // A non-zero item count is not enough here, because the like test reads the row's views,
        // so the holder for item 0 must also be attached to the recycler view.
        waitFor(() -> feed.adapter != null && feed.adapter.getItemCount() > 0
                && feed.adapter.findHolderByArticleId(feed.mRecycleView, feed.adapter.getItem(0).getArticleId()) != null);
        return feed;
    }

    @Test
    public void likeAndDislikeReachTheServerAndTheRow() throws Exception {
        HomeListFragment feed = openFeed();
        JokeArticle article = feed.adapter.getItem(0);
        JokeListBaseHolder row = feed.adapter.findHolderByArticleId(feed.mRecycleView, article.getArticleId());
        // The starting count: a like must raise it by one and the following dislike must bring it
        // back, e.g. 12 becomes 13 and then 12 again.
        int likes = article.likeCount;

        feed.onLikeClicked(row, article, 0);
        // The liked flag flips only once the server has answered, so the count and the selection
        // are checked only after this wait.
        waitFor(() -> article.liked);
        assertEquals(likes + 1, article.likeCount);
        assertTrue(row.mLlLikeLayout.isSelected());

        // A dislike takes the like back.
        pause();
        feed.onDislikeClicked(row, article, 0);
        waitFor(() -> article.disliked);
        assertFalse(article.liked);
        assertEquals(likes, article.likeCount);
    }

    @Test
    public void collectingNeedsALogin() throws Exception {
        HomeListFragment feed = openFeed();
        JokeArticle article = feed.adapter.getItem(0);
        JokeListBaseHolder row = feed.adapter.findHolderByArticleId(feed.mRecycleView, article.getArticleId());
        ((JokeListContract.Presenter) feed.getPresenter()).collectArticle(row, article, 0);
        // As a guest, collecting starts the login screen instead of reaching the server, and
        // getNextStartedActivity reads the intent the app launched.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // After logging in, the same presenter call goes through and the article is marked
        // collected.
        logIn("13800000003");
        ((JokeListContract.Presenter) feed.getPresenter()).collectArticle(row, article, 0);
        waitFor(() -> article.collected);
        assertTrue(article.collected);
    }
}
