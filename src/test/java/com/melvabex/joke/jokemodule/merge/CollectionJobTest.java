/*
 * Checks the detail page of collection "c1", which must list a header plus three episodes. A
 * logged-in user can collect the collection from the page, or from the list fragment before its
 * data has arrived. Loading a further page past the last episode must show a no-more-data toast
 * and leave the list unchanged. getFragment finds the list fragment inside the activity so the
 * test can drive its paging listener directly.
 */
package com.melvabex.joke.jokemodule.merge;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.melvabex.joke.jokemodule.JokePlayerTestBase;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.merge.detail.MyMergelistDetailActivity;
import com.melvabex.joke.jokemodule.merge.jokedetail.JokeDetailMergeListDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A collection's page lists its episodes; a logged-in user collects it, also before it has loaded. */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobTest extends JokePlayerTestBase {

    @Test
    public void collectionListsEpisodesAndIsCollected() throws Exception {
        logIn("13800000001");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyMergelistDetailActivity.start(host, "c1");
        MyMergelistDetailActivity page = openStarted();
        // More than one row means the episodes have arrived in addition to the header.
        waitFor(() -> count(page, R.id.recyclerview) > 1);
        // the header and the collection's three episodes
        assertEquals(4, count(page, R.id.recyclerview));

        TextView collect = (TextView) page.findViewById(R.id.tv_collect);
        assertEquals("收藏合集", collect.getText().toString());
        // The tap goes to the ll_collect container, while the label read back is in tv_collect.
        click(page.findViewById(R.id.ll_collect));
        waitFor(() -> "已收藏".contentEquals(collect.getText()));
        assertEquals("已收藏", collect.getText().toString());
    }

    @Test
    public void collectTappedBeforeTheCollectionHasLoadedIsSent() throws Exception {
        logIn("13800000001");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist for the tap. No wait
        // comes before the tap, so the collect is sent while the collection may still be loading.
        JokeDetailMergeListDetailFragment list = JokeDetailMergeListDetailFragment.Companion.newInstance("a1", "c1", 1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        list.getLlCollect().performClick();
        waitFor(() -> "已收藏".contentEquals(list.getTvCollect().getText()));
        assertEquals("已收藏", list.getTvCollect().getText().toString());
    }

    @Test
    public void loadingPastTheLastEpisodeKeepsTheListAndSaysSo() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyMergelistDetailActivity.start(host, "c1");
        MyMergelistDetailActivity page = openStarted();
        waitFor(() -> count(page, R.id.recyclerview) > 1);
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh =
                (com.scwang.smartrefresh.layout.SmartRefreshLayout) page.findViewById(R.id.refreshLayout);
        // Builds a PagingRefreshListener around the page's list fragment and calls onLoadMore
        // directly, instead of using a pull-up gesture.
        new PagingRefreshListener(getFragment(page)).onLoadMore(refresh);
        waitFor(() -> "没有更多数据了".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("没有更多数据了", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(4, count(page, R.id.recyclerview));
    }

    /**
     * Returns the first MergeListDetailFragment among the activity's top-level fragments. Nested
     * fragments are not searched, and an AssertionError is thrown if none is found.
     */
    private static MergeListDetailFragment<?> getFragment(MyMergelistDetailActivity page) {
        for (android.support.v4.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof MergeListDetailFragment) return (MergeListDetailFragment<?>) f;
        }
        throw new AssertionError("no collection list");
    }
}
