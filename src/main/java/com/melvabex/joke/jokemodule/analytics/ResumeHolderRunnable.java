/*
 * Removes the holder's thumbnail placeholder. attachPlayerToGroup posts it on the player, so it
 * runs on the UI thread after the player has been added and reset.
 */
package com.melvabex.joke.jokemodule.analytics;

import android.support.annotation.NonNull;

import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;

class ResumeHolderRunnable implements Runnable {
    final @NonNull VideoSwitchUtil videoSwitch;
    final @NonNull JokeListVideoHolder holder;

    ResumeHolderRunnable(@NonNull VideoSwitchUtil videoSwitch, @NonNull JokeListVideoHolder
            holder) {
        this.videoSwitch = videoSwitch;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.removeThumbPlaceHolder();
    }
}
