package com.melvabex.joke.jokemodule.smallVideo;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.JokePlayerTestBase;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.smallVideo.adapter.SmallVideoAdapter;
import com.melvabex.joke.streamapp.main.MainTabAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's short-video tab (the config's live switch off), from the joke service, filled from the server (the draw-ad slots answer no ad). */
@RunWith(RobolectricTestRunner.class)
public class SmallVideoJobTest extends JokePlayerTestBase {

    @Test
    public void shortVideoTabShowsTheServersVideos() throws Exception {
        RecyclerView list = openTab(MainTabAdapter.TAB_DISCOVER).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(list.getAdapter().getItemCount() > 0);

        // Swiping on pre-loads more: the videos not yet seen come first, the one reported seen last.
        SmallVideoAdapter videos = (SmallVideoAdapter) list.getAdapter();
        String seen = videos.getItem(0).getArticleId();
        int shown = videos.getItemCount();
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().writeStrategyHistory(seen), null);
        Thread.sleep(300);
        list.scrollToPosition(shown - 1);
        shadowOf(Looper.getMainLooper()).idle();
        ((View) list.getParent()).computeScroll();
        waitFor(() -> videos.getItemCount() > shown);
        assertNotEquals(seen, videos.getItem(shown).getArticleId());
    }
}
