/*
 * Forwards a list item's player events to the adapter's completion listener. Playback ending on
 * its own calls playNextVideo, and leaving fullscreen calls exitFullScreenNextPlay. Both are
 * skipped when the player reports it is in the joke detail page or when no completeListener is
 * set.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

class VideoPlayStateListener extends GSYSampleCallBack {
    final JokeMoreVideoListAdapter adapter;
    final JokeMoreVideoPlayer player;
    final int position;
    final JokeMoreVideoHolder holder;

    VideoPlayStateListener(JokeMoreVideoListAdapter adapter, JokeMoreVideoPlayer player, int position,
            JokeMoreVideoHolder holder) {
        this.adapter = adapter;
        this.player = player;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        // Inside the detail page the list does not move on to the next video.
        if (player.isInJokeDetail()) return;

        if (adapter.completeListener != null) {
            adapter.completeListener.playNextVideo(position, holder);
        }

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        // Same detail-page guard as onAutoComplete, so leaving fullscreen there does not advance
        // the list.
        if (player.isInJokeDetail()) return;

        if (adapter.completeListener != null) {
            adapter.completeListener.exitFullScreenNextPlay(position, holder);
        }
    }

    /**
     * Overridden with an empty body and no super call, so start-icon clicks trigger nothing from
     * this listener.
     */
    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

}
