package com.melvabex.joke.jokemodule.smallVideo;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.JokeService;
import com.melvabex.joke.jokemodule.JokePart2TestBase;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.smallVideo.adapter.SmallVideoAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J17: the short-video tab from the joke service, filled from the server (the draw-ad slots answer no ad). */
@RunWith(RobolectricTestRunner.class)
public class SmallVideoJobTest extends JokePart2TestBase {

    @Test
    public void shortVideoTabShowsTheServersVideos() throws Exception {
        JokeService service = (JokeService) Router.getInstance().getService(JokeService.class.getSimpleName());
        Fragment fragment = service.getSmallVideoFragment();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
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
