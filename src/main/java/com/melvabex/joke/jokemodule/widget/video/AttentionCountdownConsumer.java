/*
 * Restores the landscape attention label to the author's nickname once the one-second timer
 * started after a follow result emits.
 */
package com.melvabex.joke.jokemodule.widget.video;

import io.reactivex.functions.Consumer;

class AttentionCountdownConsumer implements Consumer<Long> {
    final AttentionResultCallback attentionCallback;

    AttentionCountdownConsumer(AttentionResultCallback callback) {
        attentionCallback = callback;
    }

    @Override
    public void accept(Long tick) throws Exception {
        // Reaches the label and author through the callback's runnable and its click listener; the
        // tick value itself is ignored.
        attentionCallback.attentionHolder.parent.view.tvAttention.setText(attentionCallback.attentionHolder.parent.author.getNickName());
    }
}
