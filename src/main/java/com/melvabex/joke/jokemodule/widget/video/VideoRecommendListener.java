/*
 * Handles the two actions of the recommend panel. Repeat resets the current article's recommend
 * info and restarts playback through the start icon click path. Share forwards to the player's
 * completion share listener when one is set.
 */
package com.melvabex.joke.jokemodule.widget.video;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.widget.video.listener.CompleteShareClickListener;
import com.melvabex.joke.jokemodule.widget.video.listener.ReCommendActionListener;

class VideoRecommendListener implements ReCommendActionListener {
    final JokeVideoPlayer player;

    VideoRecommendListener(JokeVideoPlayer jokeVideoPlayer) {
        this.player = jokeVideoPlayer;
    }

    @Override // com.melvabex.joke.jokemodule.widget.video.listener.ReCommendActionListener
    public void onRepeatPlay() {
        // The reset comes before the start click, so playback restarts with the article's
        // recommend info already reset.
        JokeArticle.resetRecommendInfo(this.player.article);
        this.player.clickStartIcon();
    }

    @Override // com.melvabex.joke.jokemodule.widget.video.listener.ReCommendActionListener
    public void onShare() {
        CompleteShareClickListener listener = this.player.completeShareListener;
        // With no listener set, share does nothing.
        if (listener != null) {
            listener.onCompleteShareClick();
        }
    }
}
