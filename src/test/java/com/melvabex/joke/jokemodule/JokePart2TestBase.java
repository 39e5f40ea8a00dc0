package com.melvabex.joke.jokemodule;

import com.melvabex.joke.base.baselibrary.image.ImageManager;
import com.melvabex.joke.login.UserModuleTestBase;

import org.junit.Before;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What StreamApplication adds for the joke screens on top of the user module: the image pipeline
 * (its native loader off, as on the JVM), the joke module's service and route host; the device's
 * player plays any video it is given.
 */
public abstract class JokePart2TestBase extends UserModuleTestBase {

    @Before
    public void startJokeModule() {
        com.facebook.soloader.SoLoader.setInTestMode();
        ImageManager.getInstance().initialize(app, null, new com.melvabex.joke.streamapp.UrlCacheKeyResolver());
        new JokeAppLike().onCreate();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    /** The adapter count of the list the screen shows under this id. */
    protected static int count(android.app.Activity activity, int listId) {
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) activity.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
