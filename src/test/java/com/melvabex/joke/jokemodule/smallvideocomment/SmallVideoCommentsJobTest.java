/*
 * Checks the short-video comment sheet. The post 20006 is loaded from the server, and a
 * JokeService looked up through the component Router builds the comment fragment under an empty
 * host fragment. The sheet's rv_comment list must then fill with the video's comments.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.JokeService;
import com.melvabex.joke.jokemodule.JokeServerCallTestBase;
import com.melvabex.joke.jokemodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A short video's comment sheet from the joke service, filled with the video's comments. */
@RunWith(RobolectricTestRunner.class)
public class SmallVideoCommentsJobTest extends JokeServerCallTestBase {

    @Test
    public void commentSheetShowsTheVideosComments() throws Exception {
        JokeArticle article = (JokeArticle) serve(articles().getJokeDetail("20006", false));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment hostFragment = new Fragment();
        // Adding an empty Fragment by tag with commitNow gives the service a host fragment that is
        // already attached to the activity.
        host.getSupportFragmentManager().beginTransaction().add(hostFragment, "host").commitNow();
        JokeService service = (JokeService) Router.getInstance().getService(JokeService.class.getSimpleName());
        Fragment sheet = service.getSmallVideoCommentFragment(hostFragment, article, false);
        // The sheet's view can be null until it is created, so the wait checks for that before
        // reading the list's adapter.
        waitFor(() -> sheet.getView() != null && ((RecyclerView) sheet.getView().findViewById(R.id.rv_comment)).getAdapter().getItemCount() > 0);
        assertTrue(((RecyclerView) sheet.getView().findViewById(R.id.rv_comment)).getAdapter().getItemCount() > 0);
    }
}
