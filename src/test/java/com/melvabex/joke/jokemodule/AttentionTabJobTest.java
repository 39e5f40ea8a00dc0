/*
 * Opens the home tab's first page, the follow tab, through JokeTestBase's openTab. The container
 * fragment shows one of two child pages. A logged-in user who follows authors gets a list of their
 * posts. With no login, the page instead suggests authors to follow. The tests poll the
 * container's child fragments until the expected page has bound data.
 */
package com.melvabex.joke.jokemodule;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.widget.rerycleview.HeaderAndFooterRecycleView;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.homelist.attention.AttentionArticleListFragment;
import com.melvabex.joke.jokemodule.homelist.attention.HomeAttentionContainerFragment;
import com.melvabex.joke.jokemodule.homelist.user.HomeAttentionUserFragment;
import com.melvabex.joke.streamapp.main.MainTabAdapter;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home "关注" tab. */
@RunWith(RobolectricTestRunner.class)
public class AttentionTabJobTest extends JokeTestBase {

    /**
     * Waits for all five home pages to exist before selecting page 0. The idle lets the selection
     * take effect before the page fragment is returned.
     */
    private Fragment openAttentionTab() throws Exception {
        ViewPager pager = openTab(MainTabAdapter.TAB_HOME).getView().findViewById(R.id.vp);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5);
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
    }

    /**
     * The container's most recently added child fragment is taken as the page it shows; with no
     * child yet it returns null, which fails every instanceof check in the waits.
     */
    private static Fragment page(Fragment container) {
        List<Fragment> pages = container.getChildFragmentManager().getFragments();
        return pages.isEmpty() ? null : pages.get(pages.size() - 1);
    }

    @Test
    public void followedAuthorsPostsAreListed() throws Exception {
        // Logs in by phone as the test user whose followed authors, per the server data, are 10001
        // and 10004.
        logIn("13800000003");
        Fragment container = openAttentionTab();
        assertTrue(container instanceof HomeAttentionContainerFragment);
        waitFor(() -> page(container) instanceof AttentionArticleListFragment
                && ((AttentionArticleListFragment) page(container)).adapter.getItemCount() > 0);
        AttentionArticleListFragment feed = (AttentionArticleListFragment) page(container);
        List<String> followed = Arrays.asList("10001", "10004");
        // Every listed post must come from a followed author; an empty list would pass this loop,
        // which is why the wait requires at least one item.
        for (JokeArticle article : feed.adapter.getDataList()) {
            assertTrue(followed.contains(article.getAuthor().getUserId()));
        }
    }

    @Test
    public void followingNobodyShowsAuthorsToFollow() throws Exception {
        // No login here, so the follow tab has nobody to list posts for.
        Fragment container = openAttentionTab();
        // The page is re-read on each poll, since the container can swap its child while data
        // loads.
        waitFor(() -> page(container) instanceof HomeAttentionUserFragment && page(container).getView() != null
                && authors(page(container)).getInnerAdapter().getItemCount() > 0);
        assertTrue(page(container) instanceof HomeAttentionUserFragment);
        assertTrue(authors(page(container)).getInnerAdapter().getItemCount() > 0);
        // Each author row reads "N followers·<the author's tag>".
        TextView fans = (TextView) page(container).getView().findViewById(R.id.tv_attention_count);
        // A row whose author has no tag would end in "·null"; only the first row found by id is
        // checked.
        assertFalse(fans.getText().toString().endsWith("·null"));
    }

    /**
     * The suggestion list's adapter as wrapped by HeaderAndFooterRecycleView; getInnerAdapter is
     * used so header and footer rows are not counted.
     */
    private static HeaderAndFooterRecycleView.HeaderAndFooterAdapter authors(Fragment page) {
        return ((HeaderAndFooterRecycleView) page.getView().findViewById(R.id.rv_list)).mAdapter;
    }
}
