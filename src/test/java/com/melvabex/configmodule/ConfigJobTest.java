/*
 * Checks what ConfigRouter.updateConfigFromNet leaves behind, first with the test server answering
 * and then with it stopped. When the fetch works, the served page_size of 10 must show up in four
 * places: the ConfigHolder event on the default EventBus, ConfigRouter.getConfig(), the single
 * database row under "invariable_key_config", and a nonzero last-update time in SPUtils. When the
 * fetch fails, a stored row must still appear, the update time must stay as it was, and the config
 * must keep a positive max_log_count. The test is subscribed to EventBus only while the successful
 * fetch runs.
 */
package com.melvabex.configmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.blankj.utilcode.util.SPUtils;
import com.melvabex.configmodule.config.ConfigManager;
import com.melvabex.joke.componentservice.database.DatabaseManager;
import com.melvabex.joke.componentservice.db.table.Config;
import com.melvabex.joke.componentservice.db.table.ConfigDao;
import com.melvabex.joke.componentservice.event.ConfigHolder;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.testmodule.ServerTestBase;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fetch the remote config, cache and store it. */
@RunWith(RobolectricTestRunner.class)
public class ConfigJobTest extends ServerTestBase {
    /**
     * The event may be delivered on the thread that posts it, so an AtomicReference makes the
     * value visible to the test thread that awaits it.
     */
    final AtomicReference<Config> broadcast = new AtomicReference<>();

    @Subscribe
    public void onConfig(ConfigHolder holder) {
        broadcast.set(holder.getConfig());
    }

    /**
     * Filters on the fixed key, so a size of 1 means the fetch replaced the row under that key and
     * did not add a second one.
     */
    private List<Config> storedRows() {
        return DatabaseManager.getInstance().getTable().getConfigDao().queryBuilder()
                .where(ConfigDao.Properties.Invariable_key.eq("invariable_key_config")).list();
    }

    @Test
    public void fetchedConfigIsStoredCachedAndBroadcast() throws Exception {
        EventBus.getDefault().register(this);
        // Unregistering in finally keeps a failed wait from leaving this test subscribed to the
        // shared default bus.
        try {
            ConfigRouter.updateConfigFromNet();
            await(() -> broadcast.get() != null);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // seed.json's config says page_size 10 (the built-in default is 15)
        assertEquals(10, broadcast.get().getPage_size());
        assertEquals(10, ConfigRouter.getConfig().getPage_size());
        assertEquals(1, storedRows().size());
        assertEquals(10, storedRows().get(0).getPage_size());
        assertFalse(SPUtils.getInstance().getLong(ConfigManager.lastUpdateTimeKey) == 0);
    }

    @Test
    public void failedFetchKeepsAUsableRowAndNoUpdateTime() throws Exception {
        // Read before the server stops, so the value is the baseline the failed fetch must leave
        // alone.
        long before = SPUtils.getInstance().getLong(ConfigManager.lastUpdateTimeKey);
        server.stop();
        ConfigRouter.updateConfigFromNet();
        // The wait watches the table, since a failed fetch sends no broadcast to wait on but is
        // still expected to leave a row.
        await(() -> !storedRows().isEmpty());
        assertEquals(before, SPUtils.getInstance().getLong(ConfigManager.lastUpdateTimeKey));
        assertFalse(ConfigRouter.getConfig().getMax_log_count() <= 0);
    }
}
