/*
 * Replay click listener that resets the article's recommend info first and then restarts playback
 * through clickStartIcon.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

class RecommendRestartListener implements View.OnClickListener {
    final JokeVideoPlayer jokeVideoPlayer;

    RecommendRestartListener(JokeVideoPlayer jokeVideoPlayer) {this.jokeVideoPlayer = jokeVideoPlayer;}

    @Override
    public void onClick(View v) {
        JokeArticle.resetRecommendInfo(jokeVideoPlayer.article);

        jokeVideoPlayer.clickStartIcon();
    }
}
