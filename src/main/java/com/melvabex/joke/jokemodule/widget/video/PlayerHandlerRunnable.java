/*
 * Runnable that, when run, passes the player held by a PreparingTimeoutTask to
 * JokeVideoPlayer.access$11800.
 */
package com.melvabex.joke.jokemodule.widget.video;

class PlayerHandlerRunnable implements Runnable {
    final JokeVideoPlayer.PreparingTimeoutTask handler;

    PlayerHandlerRunnable(JokeVideoPlayer.PreparingTimeoutTask preparingTimeoutTask) {
        this.handler = preparingTimeoutTask;
    }

    @Override
    public void run() {
        // The player is read through the task at run time, not copied when this runnable is built.
        JokeVideoPlayer.access$11800(this.handler.player);
    }
}
