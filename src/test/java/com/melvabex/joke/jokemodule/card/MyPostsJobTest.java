/*
 * Logs in, opens the user's card list through the joke navigator from a plain host activity, and
 * deletes the first card. The delete goes through the card's delete button and the confirm dialog,
 * and the list's adapter count must then drop by exactly one.
 */
package com.melvabex.joke.jokemodule.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;

import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.jokemodule.JokePlayerTestBase;
import com.melvabex.joke.jokemodule.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My posts through the joke route, and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class MyPostsJobTest extends JokePlayerTestBase {

    @Test
    public void myPostsListAndDelete() throws Exception {
        logIn("13800000001");
        // A bare activity to call the navigator from; openStarted then builds the activity the
        // navigator started.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertTrue(JokeNavigator.openCardList(host));
        CardListActivity cards = openStarted();
        waitFor(() -> count(cards, R.id.rv_list) > 0);
        // The count before deleting, e.g. 5 cards means 4 are expected afterwards.
        int before = count(cards, R.id.rv_list);
        assertTrue(before > 0);

        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) cards.findViewById(R.id.rv_list);
        click(list.getChildAt(0).findViewById(R.id.iv_delete_card));
        // The card is removed only after the dialog's confirm button is clicked.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        waitFor(() -> count(cards, R.id.rv_list) == before - 1);
        assertEquals(before - 1, count(cards, R.id.rv_list));
    }
}
