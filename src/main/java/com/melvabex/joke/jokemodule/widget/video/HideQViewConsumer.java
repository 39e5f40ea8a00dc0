/*
 * Hides playSpeedTipText each time a value arrives and ignores the Long; it calls setVisibility
 * directly, so that view must exist.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

import io.reactivex.functions.Consumer;

class HideQViewConsumer implements Consumer<Long> {


    final JokeVideoPlayer player;

    HideQViewConsumer(JokeVideoPlayer video) {
        this.player = video;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        player.playSpeedTipText.setVisibility(View.GONE);
    }
}
