/*
 * Holds the published JokeComment until the countdown ends and then gives it to the adapter's
 * OnPublishListener, which with the adapter's arguments of 500 and 10 is about half a second
 * later.
 */
package com.melvabex.joke.jokemodule.comment;

import android.os.CountDownTimer;

import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

// Delays the success callback until the countdown has finished.
class PublishSuccessTimer extends CountDownTimer {
    final JokeComment bean;
    final PublishCommentListenerAdapter outer;

    PublishSuccessTimer(PublishCommentListenerAdapter publishCommentListenerAdapter, long millisInFuture, long countDownInterval, JokeComment jokeComment) {
        super(millisInFuture, countDownInterval);
        this.outer = publishCommentListenerAdapter;
        this.bean = jokeComment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The listener is read through the adapter when the timer finishes, not when it is
        // created.
        this.outer.listener.onPublishCommentSuccess(this.bean);
    }
}
