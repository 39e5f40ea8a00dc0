package com.melvabex.joke.jokemodule.chedansearch.holder;

import android.view.View;

import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;

/**
 * Video row of the search results (joke_article_list_item_video); it binds and plays like a feed
 * video row.
 */
public class SearchVideoHolder extends JokeListVideoHolder {

    public SearchVideoHolder(View view) {
        super(view);
    }
}
