/*
 * Exercises the web pages around games and goods, each activity built directly by Robolectric. The
 * game page loads its URL and reports a score, and the feed sends a game card plus a goods article
 * whose page loads the goods' detail URL with the user id appended. The rank page adds user, from
 * and game id to the app's own rank URL and loads nothing for another host. Link handling keeps
 * links within the page's site in the web view and opens the others outside. Every check reads
 * what the web view loaded through its shadow, and setUp marks the autoplay state active before
 * each test.
 */
package com.melvabex.joke.jokemodule.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.melvabex.joke.baselibrary.utils.AutoPlayState;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.testmodule.ServerTestBase;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Game pages (the web game, its rank page) and the score report their pages send. */
@RunWith(RobolectricTestRunner.class)
public class GamePagesTest extends ServerTestBase {

    @Before
    public void setUp() throws Exception {
        // the splash screen has run (a page opened without it goes back to the splash)
        AutoPlayState.getInstance().setState(AutoPlayState.STATE_ACTIVE);
    }

    /**
     * The last URL the web view was told to load, as recorded by Robolectric's shadow; it is null
     * when nothing was loaded, which the other-site test relies on.
     */
    private static String loadedUrl(android.webkit.WebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void gamePageLoadsTheGameAndItsScoreReachesTheServer() throws Exception {
        Intent intent = new Intent(app, GameWebActivity.class)
                .putExtra("key_url", "http://game.test/play?id=7").putExtra("key_title", "小游戏");
        GameWebActivity activity = Robolectric.buildActivity(GameWebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://game.test/play?id=7", loadedUrl(activity.progressWebView));

        // the page's bridge reports a finished game: the server counts it for this device
        new GameJsBridge(activity).gameReport("7");
        // Holds the answer of the test's own report request; the loop polls up to 200 rounds at 20
        // ms, about 4 s, idling the main looper so callbacks can arrive.
        AtomicReference<Object> result = new AtomicReference<>();
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            // At round 20, about 400 ms in, once the bridge's report has had time to go out, the
            // test sends its own report for game 7 and reads back the count, which must then be 2.
            if (i == 20) {
                ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getCommonApi().gameReport(7),
                        new ApiServiceManager.NetCallback<Object>() {
                            @Override
                            public void onSucceed(Object data) {
                                result.set(data);
                            }

                            @Override
                            public void onFailed(ApiError error) {
                                result.set(error);
                            }
                        });
            }
        }
        // The answer's data is a map whose count arrives as a Number, compared as a double with
        // zero tolerance, so 2 and 2.0 both pass.
        assertEquals(2.0, ((Number) ((Map<?, ?>) result.get()).get("count")).doubleValue(), 0);
    }

    @Test
    public void feedSendsAGameCardAndGoodsWhosePageOpens() {
        List<JokeArticle> feed = ApiServiceManager.getInstance().getArticleApi()
                .getCategoryJokeList("COMMEND", "", "wifi", 1).blockingFirst().getData().article;
        assertTrue(feed.stream().anyMatch(a -> a.judgeIsGame() && a.games.get(0).getGameUrl() != null));
        // get() throws if no article carries goods, which fails the test.
        JokeArticle goods = feed.stream().filter(a -> a.items != null && !a.items.isEmpty()).findFirst().get();
        Intent intent = new Intent(app, BusinessWebActivity.class)
                .putExtra(BusinessWebActivity.KEY_ARTICLE, goods);
        // Only create is run, since the URL is already loaded by the time onCreate returns.
        BusinessWebActivity page = Robolectric.buildActivity(BusinessWebActivity.class, intent).create().get();
        // The goods page loads the first item's detail URL with userId joined by '&', because that
        // URL already has a query.
        assertTrue(loadedUrl(page.progressWebView).startsWith(goods.items.get(0).getDetailUrl() + "&userId="));
    }

    @Test
    public void rankPageAddsUserFromAndGameToTheUrl() {
        Intent plain = new Intent(app, GameRankActivity.class)
                .putExtra("key_url", "https://m.app.example/game/rank").putExtra("key_game_id", "7");
        GameRankActivity rank = Robolectric.buildActivity(GameRankActivity.class, plain).setup().get();
        String from = rank.getString(R.string.game_from);
        // With no query in the base URL, userId is joined by '?', the from value comes from the
        // app's string resource and the game id comes last.
        assertTrue(loadedUrl(rank.progressWebView).startsWith("https://m.app.example/game/rank?userId="));
        assertTrue(loadedUrl(rank.progressWebView).endsWith("&from=" + from + "&gameId=7"));

        Intent withQuery = new Intent(app, GameRankActivity.class)
                .putExtra("key_url", "https://m.app.example/game/rank?tab=1").putExtra("key_game_id", "7");
        rank = Robolectric.buildActivity(GameRankActivity.class, withQuery).setup().get();
        // With an existing query such as tab=1, the user id is joined by '&' after it.
        assertTrue(loadedUrl(rank.progressWebView).startsWith("https://m.app.example/game/rank?tab=1&userId="));
    }

    @Test
    public void rankPageOfAnotherSiteIsNotOpenedWithTheUser() {
        Intent other = new Intent(app, GameRankActivity.class)
                .putExtra("key_url", "http://game.test/rank").putExtra("key_game_id", "7");
        GameRankActivity rank = Robolectric.buildActivity(GameRankActivity.class, other).setup().get();
        // A rank URL on another host is never loaded, so the shadow reports null.
        assertNull(loadedUrl(rank.progressWebView));

        // a link out of the app's own rank page opens outside it
        Intent own = new Intent(app, GameRankActivity.class)
                .putExtra("key_url", "https://m.app.example/game/rank").putExtra("key_game_id", "7");
        rank = Robolectric.buildActivity(GameRankActivity.class, own).setup().get();
        String shown = loadedUrl(rank.progressWebView);
        // Calling the client directly stands for a link tap: the web view keeps its URL and an
        // outside activity is started with the link as its data.
        shadowOf(rank.progressWebView).getWebViewClient().shouldOverrideUrlLoading(rank.progressWebView, "http://game.test/rank");
        assertEquals(shown, loadedUrl(rank.progressWebView));
        assertEquals("http://game.test/rank", shadowOf(rank).getNextStartedActivity().getDataString());
    }

    @Test
    public void gamePageLinksStayOnTheGamesSiteAndOthersOpenOutside() {
        Intent intent = new Intent(app, GameWebActivity.class)
                .putExtra("key_url", "http://game.test/play?id=7");
        GameWebActivity activity = Robolectric.buildActivity(GameWebActivity.class, intent).setup().get();
        android.webkit.WebViewClient client = shadowOf(activity.progressWebView).getWebViewClient();
        // A link on the same game site is loaded in the web view itself.
        client.shouldOverrideUrlLoading(activity.progressWebView, "http://game.test/play?id=8");
        assertEquals("http://game.test/play?id=8", loadedUrl(activity.progressWebView));

        // A link to another host leaves the web view on the id=8 page and starts an outside
        // activity.
        client.shouldOverrideUrlLoading(activity.progressWebView, "http://other.test/page");
        assertEquals("http://game.test/play?id=8", loadedUrl(activity.progressWebView));
        assertEquals("http://other.test/page", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backLeavesAGamePageForTheGameCenterFirst() {
        Intent intent = new Intent(app, GameWebActivity.class)
                .putExtra("key_url", "http://game.test/play?id=7");
        GameWebActivity activity = Robolectric.buildActivity(GameWebActivity.class, intent).setup().get();
        // homeUrl and currentUrl are set directly so the back logic can be checked without real
        // page navigation.
        activity.homeUrl = "http://game.test/center";
        activity.currentUrl = "http://game.test/play?id=7";
        // Away from the home URL, back loads the home URL and keeps the activity open.
        activity.goBackOrFinish();
        assertEquals("http://game.test/center", loadedUrl(activity.progressWebView));
        assertTrue(!activity.isFinishing());

        activity.currentUrl = activity.homeUrl;
        // On the home URL, back finishes the activity.
        activity.goBackOrFinish();
        assertTrue(activity.isFinishing());
    }
}
