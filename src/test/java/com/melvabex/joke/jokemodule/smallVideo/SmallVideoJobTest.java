package com.melvabex.joke.jokemodule.smallVideo;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.componentservice.module.joke.JokeService;
import com.melvabex.joke.jokemodule.JokePart2TestBase;
import com.melvabex.joke.jokemodule.R;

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
    }
}
