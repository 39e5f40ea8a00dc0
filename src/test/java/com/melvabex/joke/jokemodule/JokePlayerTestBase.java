package com.melvabex.joke.jokemodule;

import com.melvabex.joke.login.UserModuleTestBase;

import org.junit.Before;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The user module's base; the device's player plays any video it is given. */
public abstract class JokePlayerTestBase extends UserModuleTestBase {

    @Before
    public void playAnyVideo() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    /** The adapter count of the list the screen shows under this id. */
    protected static int count(android.app.Activity activity, int listId) {
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) activity.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
