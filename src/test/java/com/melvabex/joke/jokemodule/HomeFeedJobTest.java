/*
 * Checks the home tab's category feed and what happens when its pages are rebuilt. The pager gets
 * five category pages with index 1 selected first. A load-more there puts unseen articles ahead of
 * one reported as seen, and the page at index 4 holds only TEXT articles. One test closes the main
 * screen, reopens the home tab and publishes a post, then expects the post at the top of the new
 * recommend page while the earlier page is no longer added. Another fills the category tabs a
 * second time and checks that switching to page 0 shows a visible fragment.
 */
package com.melvabex.joke.jokemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.home.HomeFragment;
import com.melvabex.joke.jokemodule.homelist.HomeListFragment;
import com.melvabex.joke.postedmodule.publish.PublishManager;
import com.melvabex.joke.streamapp.main.MainTabAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab's feed, one page per category from the server. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest extends JokeTestBase {

    @Test
    public void feedShowsTheArticlesOfTheChosenCategory() throws Exception {
        ViewPager pager = openTab(MainTabAdapter.TAB_HOME).getView().findViewById(R.id.vp);
        // The test waits for all five pages before picking any of them by index.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        // The recommend tab opens first.
        assertEquals(1, pager.getCurrentItem());
        HomeListFragment commend = (HomeListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        waitFor(() -> commend.adapter != null && commend.adapter.getItemCount() > 0);
        assertFalse(commend.adapter.getDataList().isEmpty());

        // A load-more answers unseen rows first: the row the app reports as seen comes last.
        String seen = commend.adapter.getItem(0).getArticleId();
        int shown = commend.adapter.getItemCount();
        // Reports the first article as seen through the API manager with no callback, and the
        // sleep gives that request time to be sent before the load-more starts.
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().writeStrategyHistory(seen), null);
        Thread.sleep(300);
        commend.onPreLoadMore();
        waitFor(() -> commend.adapter.getItemCount() > shown);
        // The first newly loaded row sits at index shown, e.g. with 10 rows shown it is
        // getItem(10), and it must not be the article just reported as seen.
        assertNotEquals(seen, commend.adapter.getItem(shown).getArticleId());

        pager.setCurrentItem(4);
        // Idling the main looper lets the page switch and the new page's loading run before the
        // page at index 4 is read.
        shadowOf(Looper.getMainLooper()).idle();
        HomeListFragment text = (HomeListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(4);
        waitFor(() -> text.adapter != null && text.adapter.getItemCount() > 0);
        for (JokeArticle article : text.adapter.getDataList()) {
            assertEquals("TEXT", article.categoryCode);
        }
    }

    @Test
    public void postPublishedAfterTheAppIsOpenedAgainJoinsTheNewFeed() throws Exception {
        logIn("13800000001");
        // Keeps the first screen's recommend page so the test can later check that it was
        // detached.
        HomeListFragment left = commendFeed();
        // The user leaves the app and opens it again; the first home page is gone but not yet collected.
        main.pause().stop().destroy();
        HomeListFragment commend = commendFeed();
        // Row count before publishing: growth past it, together with the text of item 0, shows the
        // new post joined the reopened page at the top.
        int shown = commend.adapter.getItemCount();
        PublishManager.getInstance().startPublish("猫坐在键盘上，写完了今天的代码", null);
        waitFor(() -> commend.adapter.getItemCount() > shown);
        assertEquals("猫坐在键盘上，写完了今天的代码", commend.adapter.getItem(0).textContent);
        // The page from the destroyed screen must not be added again, so the post reached only the
        // reopened page.
        assertFalse(left.isAdded());
    }

    @Test
    public void tabsRebuiltShowTheirNewPages() throws Exception {
        HomeFragment home = openTab(MainTabAdapter.TAB_HOME);
        ViewPager pager = home.getView().findViewById(R.id.vp);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        shadowOf(Looper.getMainLooper()).idle();
        // The tabs are built a second time while the first pages are still there.
        home.getPresenter().fillCachedJokeCategory();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        // After the second build, page 0 must be a visible fragment from the rebuilt adapter.
        assertTrue(tabs.getItem(0).isVisible());
    }

    /**
     * Opens the home tab and returns the recommend page at index 1 once it has rows, for both the
     * first screen and the reopened one.
     */
    private HomeListFragment commendFeed() throws InterruptedException {
        ViewPager pager = openTab(MainTabAdapter.TAB_HOME).getView().findViewById(R.id.vp);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        HomeListFragment commend = (HomeListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        waitFor(() -> commend.adapter != null && commend.adapter.getItemCount() > 0);
        return commend;
    }
}
