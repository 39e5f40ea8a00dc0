package com.melvabex.joke.jokemodule.personnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;

import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.jokemodule.JokePart3TestBase;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.personnel.like.JokeLikeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J25: the posts I liked, through the joke route. */
@RunWith(RobolectricTestRunner.class)
public class LikedPostsJobTest extends JokePart3TestBase {

    @Test
    public void likedPostsListed() throws Exception {
        logIn("13800000003");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertTrue(JokeNavigator.openJokeLikeList(host));
        JokeLikeListActivity liked = openStarted();
        waitFor(() -> count(liked, R.id.rv_list) == 2);
        assertEquals(2, count(liked, R.id.rv_list));
    }
}
