/*
 * Relays a click on the share control shown at playback completion to the player's
 * completeShareListener, if one is set.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

import com.melvabex.joke.jokemodule.widget.video.listener.CompleteShareClickListener;

class JokeVideoCompleteShareListener implements View.OnClickListener {
    final JokeVideoPlayer player;

    JokeVideoCompleteShareListener(JokeVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        // The listener is read into a local once, so the null check and the call use the same
        // reference.
        CompleteShareClickListener listener = player.completeShareListener;
        if (listener != null) {
            listener.onCompleteShareClick();
        }
    }
}
