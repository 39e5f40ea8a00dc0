package com.melvabex.joke.jokemodule.smallVideo;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.melvabex.joke.jokemodule.JokePart2TestBase;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.streamapp.main.MainTabAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J17: the main screen's short-video tab (the config's live switch off), from the joke service, filled from the server (the draw-ad slots answer no ad). */
@RunWith(RobolectricTestRunner.class)
public class SmallVideoJobTest extends JokePart2TestBase {

    @Test
    public void shortVideoTabShowsTheServersVideos() throws Exception {
        RecyclerView list = openTab(MainTabAdapter.TAB_DISCOVER).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }
}
