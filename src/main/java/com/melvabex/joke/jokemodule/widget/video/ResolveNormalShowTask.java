/*
 * Wraps a deferred call to resolveNormalVideoShow. The view, view group and player captured at
 * construction are passed unchanged to the given JokeVideoPlayer when the task runs.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

class ResolveNormalShowTask implements Runnable {


    final View view;
    final ViewGroup viewGroup;
    final GSYVideoPlayer gsyVideoPlayer;
    final JokeVideoPlayer player;

    ResolveNormalShowTask(JokeVideoPlayer video, View view, ViewGroup viewGroup, GSYVideoPlayer gsyVideoPlayer) {
        this.player = video;
        this.view = view;
        this.viewGroup = viewGroup;
        this.gsyVideoPlayer = gsyVideoPlayer;
    }

    @Override
    public void run() {
        player.resolveNormalVideoShow(view, viewGroup, gsyVideoPlayer);
    }
}
