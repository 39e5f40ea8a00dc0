package com.melvabex.joke.jokemodule.analytics;

/**
 * Holds the id of the author whose short video is on screen: the auto-play helper sets it on each
 * selection, and the main pager's author page (JokeService.getUserId) reads it.
 */
public class UserInfoPrefs {
    private static final UserInfoPrefs INSTANCE = new UserInfoPrefs();

    private String userId = "";

    public static UserInfoPrefs getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
