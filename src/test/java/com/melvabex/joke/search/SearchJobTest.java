/*
 * Tests the search page against the server from ServerTestBase. openSearch goes through
 * SearchNavigator, checks that the started intent names SearchActivity, builds it and drains the
 * main looper. One test taps the first hot word and checks the WebViewActivity intent and the URL
 * it loads. The other checks that a blank keyword only toasts. setUp marks auto-play active and
 * waits out the click guard before each test.
 */
package com.melvabex.joke.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.melvabex.joke.baselibrary.utils.AutoPlayState;
import com.melvabex.joke.componentservice.module.search.SearchNavigator;
import com.melvabex.joke.search.view.SearchActivity;
import com.melvabex.joke.search.view.WebViewActivity;
import com.melvabex.joke.testmodule.ServerTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The hot-word search page, from its route to the web search of a hot word. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest extends ServerTestBase {

    @Before
    public void setUp() throws Exception {
        AutoPlayState.getInstance().setState(AutoPlayState.STATE_ACTIVE);
        // ClickUtils' double-click guard runs on the wall clock.
        Thread.sleep(600);
    }

    private SearchActivity openSearch() throws Exception {
        assertTrue(SearchNavigator.launchSearchPage(app));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // Runs the main-looper tasks the activity posted while starting, before the caller looks
        // at its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void hotWordOpensItsWebSearch() throws Exception {
        SearchActivity activity = openSearch();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // The list gains rows only after the hot words come back from the server. The extra 600 ms
        // sleep then clears the double-click window again before the tap.
        await(() -> list.getChildCount() > 0);
        Thread.sleep(600);
        // The server ranks its hot words; the first is the seed's first.
        list.getChildAt(0).findViewById(R.id.relativeLayout).performClick();

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The keyword is checked on the intent before the web activity is built, separating the
        // hot-word click from the page load.
        assertEquals("猫", intent.getStringExtra(WebViewActivity.EXTRA_KEYWORD));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        android.webkit.WebView page = (android.webkit.WebView) web.findViewById(R.id.progressWebView);
        // The keyword goes into the query URL-encoded (UTF-8).
        assertEquals(server.url() + "search?keyword=%E7%8C%AB", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void emptyKeywordSearchesNothing() throws Exception {
        SearchActivity activity = openSearch();
        ((EditText) activity.findViewById(R.id.et_search)).setText("  ");
        activity.findViewById(R.id.tv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
