/*
 * Checks the offline copy of a feed page. A real page is fetched from the test server, tagged with
 * a category and written to JOKE_ARTICLE through greenDAO. It is then read back by that category.
 * Author and media must survive the round trip, and another category must come back empty.
 */
package com.melvabex.joke.componentservice.db.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvabex.joke.componentservice.database.DatabaseManager;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.testmodule.ServerTestBase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The feed's offline copy (the home feed's list when the network fails): a page kept in JOKE_ARTICLE under its category. */
@RunWith(RobolectricTestRunner.class)
public class JokeArticleDaoTest extends ServerTestBase {
    @Test
    public void cachedPageComesBackWithItsAuthorsAndMediaUnderItsCategoryOnly() throws Exception {
        // Fetches page 0 of the "PIC" category as over "wifi"; blockingFirst holds the test until
        // the first reply arrives.
        List<JokeArticle> page = ApiServiceManager.getInstance().getArticleApi()
                .getCategoryJokeList("PIC", "", "wifi", 0).blockingFirst().getData().article;
        assertFalse(page.isEmpty());
        // The query below filters on categoryForCache, so untagged rows would not be found.
        for (JokeArticle article : page) article.setCategoryForCache("PIC");
        JokeArticleDao dao = DatabaseManager.getInstance().getTable().getJokeArticleDao();
        // insertInTx writes the whole page in one transaction.
        dao.insertInTx(page);
        // Clears greenDAO's identity scope. Without this, the query could hand back the same
        // in-memory objects instead of rows read from the database.
        dao.detachAll();

        List<JokeArticle> cached = dao.queryBuilder().where(JokeArticleDao.Properties.categoryForCache.eq("PIC")).list();
        assertEquals(page.size(), cached.size());
        JokeArticle first = page.get(0), copy = cached.get(0);
        // The first row read back must be the first inserted, so row order follows insertion here.
        assertEquals(first.getArticleId(), copy.getArticleId());
        assertEquals(first.getAuthor().getNickName(), copy.getAuthor().getNickName());
        // Nested author and media objects must be stored with the row, not only kept in memory.
        assertEquals(first.getResource().getImgs().get(0).getSrc(), copy.getResource().getImgs().get(0).getSrc());
        // Rows are scoped by category: the "PIC" page must not show up under "VIDEO".
        assertTrue(dao.queryBuilder().where(JokeArticleDao.Properties.categoryForCache.eq("VIDEO")).list().isEmpty());
    }
}
