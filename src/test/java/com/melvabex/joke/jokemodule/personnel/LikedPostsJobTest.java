/*
 * Checks the liked-posts list in two ways. Opened through the navigator, it shows the logged-in
 * user's two liked posts. Opened by tapping the Me tab's tv_praise entry, it starts a homepage
 * whose pager must land on the tab titled 赞过.
 */
package com.melvabex.joke.jokemodule.personnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.melvabex.joke.baselibrary.widget.headerviewpager.ScrollableContainer;

import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.jokemodule.JokeServerCallTestBase;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.personnel.like.JokeLikeListActivity;
import com.melvabex.joke.streamapp.main.MainTabAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The posts I liked, through the joke route and from the Me tab's 赞过 entry. */
@RunWith(RobolectricTestRunner.class)
public class LikedPostsJobTest extends JokeServerCallTestBase {

    @Test
    public void likedPostsListed() throws Exception {
        logIn("13800000003");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertTrue(JokeNavigator.openJokeLikeList(host));
        JokeLikeListActivity liked = openStarted();
        waitFor(() -> count(liked, R.id.rv_list) == 2);
        assertEquals(2, count(liked, R.id.rv_list));
    }

    @Test
    public void meTabLikedEntryOpensTheLikedTab() throws Exception {
        logIn("13800000003");
        // The Me tab's praise entry is tapped, and the activity that tap starts is taken as the
        // homepage.
        click(openTab(MainTabAdapter.TAB_MINE).getView().findViewById(R.id.tv_praise));
        FragmentActivity home = openStarted();
        // The tabs come once the homepage has the user's info; the page then selects the tab named 赞过.
        ViewPager pager = (ViewPager) home.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null);
        // The adapter's item at the pager's current position is read as a ScrollableContainer so
        // its title can be compared.
        ScrollableContainer shown = (ScrollableContainer) ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertEquals("赞过", shown.getTitle());
    }
}
