/*
 * Checks two routes to the related videos of post 20006. First, the detail page opened with the
 * recommend option must show a non-empty related list. Second, a RecommendView bound to the
 * server's first recommendation must start MoreVideoListActivity, and that activity's list must
 * fill from the server.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AppCompatActivity;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.JokePlayerTestBase;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.widget.recommend.RecommendView;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments;
import com.melvabex.joke.jokemodule.detail.JokeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A video detail page's related-videos tab, and "more videos" from a video's recommend view, filled from
 * the server's related videos.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreVideosJobTest extends JokePlayerTestBase {

    @Test
    public void detailsRelatedTabListsRelatedVideos() throws Exception {
        // Sleeps for LAUNCH_INTERVAL_MS before the launch, which openJokeDetail is then asserted
        // to accept.
        Thread.sleep(JokeDetailActivity.LAUNCH_INTERVAL_MS);
        assertTrue(JokeNavigator.openJokeDetail(app, JokeDetailArguments.getDefaultArguments("20006").setShowRecommend(true)));
        JokeDetailActivity detail = openStarted();
        // rv_recommend may not exist until the tab is built, so the check for null comes before
        // counting its rows.
        waitFor(() -> detail.findViewById(R.id.rv_recommend) != null && count(detail, R.id.rv_recommend) > 0);
        assertTrue(detail.findViewById(R.id.rv_recommend) != null && count(detail, R.id.rv_recommend) > 0);
    }

    @Test
    public void moreVideosListsRelatedVideos() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The card a finished video recommends (the server's first pick for 20006) leads to the more-videos list.
        JokeArticle watched = ApiServiceManager.getInstance().getArticleApi().getJokeDetail("20006", false).blockingFirst().getData();
        RecommendView card = new RecommendView(host);
        card.bindArticle(watched, ApiServiceManager.getInstance().getArticleApi().getRecommendArticle("20006").blockingFirst().getData().get(0));
        click(card.findViewById(R.id.rl_recommend));
        // peekNextStartedActivity inspects the started intent without removing it from
        // Robolectric's queue, so it stays available to openStarted on the next line.
        assertEquals(MoreVideoListActivity.class.getName(), shadowOf(app).peekNextStartedActivity().getComponent().getClassName());
        MoreVideoListActivity more = openStarted();
        waitFor(() -> count(more, R.id.rv_list) > 0);
        assertTrue(count(more, R.id.rv_list) > 0);
    }
}
