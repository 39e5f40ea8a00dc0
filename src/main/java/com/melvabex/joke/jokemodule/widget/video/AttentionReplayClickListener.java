/*
 * Restarts playback of a JokeVideoPlayer on click, first clearing its article's recommendation
 * info through JokeArticle.resetRecommendInfo and then calling clickStartIcon.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

class AttentionReplayClickListener implements View.OnClickListener {
    final JokeVideoPlayer player;

    AttentionReplayClickListener(JokeVideoPlayer jokeVideoPlayer) {
        this.player = jokeVideoPlayer;
    }

    @Override
    public void onClick(View v) {
        // The reset runs before clickStartIcon, so the start logic sees the article with its
        // recommendation info already cleared.
        JokeArticle.resetRecommendInfo(this.player.article);
        this.player.clickStartIcon();
    }
}
