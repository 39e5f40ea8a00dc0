/*
 * Handles a start icon click by clearing the article's recommend info first and then passing the
 * click on to the player's start handling.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

class StartIconClickListener implements View.OnClickListener {

    final JokeVideoPlayer player;

    StartIconClickListener(JokeVideoPlayer video) {
        this.player = video;
    }

    @Override
    public void onClick(View v) {
        JokeArticle.resetRecommendInfo(player.article);
        player.clickStartIcon();
    }
}
