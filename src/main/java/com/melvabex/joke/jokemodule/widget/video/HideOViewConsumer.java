/*
 * Hides the player's speed guide text each time a value arrives; the Long value itself is ignored.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

import io.reactivex.functions.Consumer;

class HideOViewConsumer implements Consumer<Long> {


    final JokeVideoPlayer player;

    HideOViewConsumer(JokeVideoPlayer video) {
        this.player = video;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        player.setViewShowState(player.speedGuideText, View.GONE);
    }
}
