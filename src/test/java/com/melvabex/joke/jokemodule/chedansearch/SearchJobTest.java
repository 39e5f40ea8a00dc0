/*
 * Tests the search page, opened from a plain host through its start helper. Searching a keyword
 * records it as a history tag and opens a result screen. That screen's comprehensive tab shows one
 * matching user in a header row plus posts, and its user tab lists that user. An empty keyword
 * shows a toast and starts nothing. Thirty history entries on a narrow screen show as twenty tags
 * folded to a set height until the unfold view is clicked.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvabex.joke.jokemodule.JokeServerCallTestBase;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.chedansearch.flowlayout.TagFlowLayout;
import com.melvabex.joke.jokemodule.chedansearch.search.SearchHistoryCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The in-app search page, its results (posts and users) and its history tags. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest extends JokeServerCallTestBase {

    /**
     * Starts the search page from a bare host activity and builds the activity that was started.
     */
    private SearchPageActivity openSearchPage() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SearchPageActivity.start(host);
        return openStarted();
    }

    @Test
    public void searchFindsPostsAndUsersAndIsRemembered() throws Exception {
        SearchPageActivity page = openSearchPage();
        ((EditText) page.findViewById(R.id.et_search)).setText("日常");
        pause();
        click(page.findViewById(R.id.tv_search));
        TagFlowLayout tags = (TagFlowLayout) page.findViewById(R.id.tagFlowLayout);
        // After the search, the keyword is the only history tag on the page.
        waitFor(() -> tags.getChildCount() == 1);
        assertEquals("日常", ((TextView) tags.getChildAt(0)).getText().toString());

        // The search also started the result screen, which openStarted builds from that intent.
        SearchResultActivity result = openStarted();
        // The result screen's first fragment holds the tab fragments read below.
        SearchResultFragment results = (SearchResultFragment) result.getSupportFragmentManager().getFragments().get(0);
        // Comprehensive tab: the matching user in the header row, then the matching posts.
        waitFor(() -> results.comprehensiveFragment.adapter.getItemCount() == 3);
        assertEquals(3, results.comprehensiveFragment.adapter.getItemCount());
        // The matching user sits in a separate header recycler view with exactly one entry.
        View header = results.comprehensiveFragment.getView().findViewById(R.id.rv_search_comprehensive_header);
        assertEquals(1, ((android.support.v7.widget.RecyclerView) header).getAdapter().getItemCount());

        // Users tab.
        ((ViewPager) result.findViewById(R.id.vp_search_result)).setCurrentItem(2);
        // Page 2 is the user tab, whose only entry must be user 10002.
        waitFor(() -> results.userFragment.adapter.getItemCount() == 1);
        assertEquals("10002", results.userFragment.adapter.getItem(0).getUserId());
    }

    @Test
    public void emptyKeywordSearchesNothing() throws Exception {
        SearchPageActivity page = openSearchPage();
        pause();
        click(page.findViewById(R.id.tv_search));
        // An empty keyword only shows a toast, and no activity is started.
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w120dp-h640dp") // a narrow screen, so the twenty tags take more than three lines
    public void longHistoryFoldsToThreeLinesUntilUnfolded() throws Exception {
        // Thirty entries are recorded, yet the page shows twenty tags.
        for (int i = 0; i < 30; i++) {
            SearchHistoryCache.getInstance().recordSearch("搜索记录" + i);
        }
        SearchPageActivity page = openSearchPage();
        TagFlowLayout tags = (TagFlowLayout) page.findViewById(R.id.tagFlowLayout);
        TextView unfold = (TextView) page.findViewById(R.id.unfold);
        waitFor(() -> tags.getChildCount() == 20 && unfold.getVisibility() == View.VISIBLE);
        // lineCount is the tag layout's own line count; more than three confirms the folding has
        // something to fold.
        assertTrue(tags.lineCount > 3);
        // Height while folded: clicking unfold must make the layout taller and switch the view's
        // label.
        int folded = tags.getHeight();
        click(unfold);
        waitFor(() -> tags.getHeight() > folded);
        assertTrue(tags.getHeight() > folded);
        assertEquals("收起", unfold.getText().toString());
    }
}
