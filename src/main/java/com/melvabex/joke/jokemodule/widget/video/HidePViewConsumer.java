/*
 * Hides the player's no-sound tip text each time a value arrives; the Long value itself is
 * ignored.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

import io.reactivex.functions.Consumer;

class HidePViewConsumer implements Consumer<Long> {


    final JokeVideoPlayer player;

    HidePViewConsumer(JokeVideoPlayer video) {
        this.player = video;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        player.setViewShowState(player.noSoundTipText, View.GONE);
    }
}
