/*
 * Tests the search history cache directly, with no screens. Recording the same word again keeps a
 * single entry and moves it to the front, an empty word is not stored, and clearing empties the
 * history. History is loaded through a callback, so a helper polls the main looper until it
 * delivers and then returns the search texts in order.
 */
package com.melvabex.joke.jokemodule.chedansearch.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melvabex.joke.componentservice.database.DatabaseManager;
import com.melvabex.joke.componentservice.db.table.HistorySearchBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search history the search page shows as tags. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryCacheTest {

    /**
     * loadHistory answers through a callback, and the loop idles the main looper up to 200 times,
     * 10 ms apart, about 2 s, so the texts are read only once it has answered.
     */
    private List<String> load() throws InterruptedException {
        AtomicReference<List<HistorySearchBean>> result = new AtomicReference<>();
        SearchHistoryCache.getInstance().loadHistory(result::set);
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<String> words = new ArrayList<>();
        for (HistorySearchBean bean : result.get()) {
            words.add(bean.getSearchText());
        }
        return words;
    }

    @Test
    public void repeatedSearchMovesToTheFrontInsteadOfStandingTwice() throws Exception {
        SearchHistoryCache cache = SearchHistoryCache.getInstance();
        cache.recordSearch("cat");
        cache.recordSearch("dog");
        cache.recordSearch("dog");
        cache.recordSearch("cat");
        cache.recordSearch("");
        // Recording cat, dog, dog, cat and "" leaves [cat, dog]: each repeat moves its word to the
        // front and the empty string is not stored.
        List<String> words = load();
        assertEquals("cat", words.get(0));
        assertEquals("dog", words.get(1));
        assertEquals(2, words.size());
    }

    @Test
    public void clearEmptiesTheHistory() throws Exception {
        SearchHistoryCache.getInstance().recordSearch("cat");
        SearchHistoryCache.getInstance().clearHistory();
        // Clearing completes in the background, so the loop polls the table's row count until it
        // is zero, up to 200 tries, before loading.
        for (int i = 0; i < 200 && DatabaseManager.getInstance().getTable().getHistorySearchBeanDao().count() > 0; i++) {
            Thread.sleep(10);
        }
        assertTrue(load().isEmpty());
    }
}
