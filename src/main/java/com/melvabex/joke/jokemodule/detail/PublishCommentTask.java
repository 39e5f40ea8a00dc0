package com.melvabex.joke.jokemodule.detail;

import java.util.List;

/**
 * Reads the reply dialog's text and media when run, not when constructed, and passes them with the
 * comment list.
 */
class PublishCommentTask implements Runnable {
    final List comments;
    final JokeDetailFragment fragment;

    PublishCommentTask(JokeDetailFragment fragment, List list) {
        this.fragment = fragment;
        this.comments = list;
    }

    @Override
    public void run() {
        JokeDetailFragment.access$17300(this.fragment, this.comments, this.fragment.replyDialog.mEtComment.getText().toString(), this.fragment.replyDialog.mediaList, this.fragment.replyDialog.mediaInfo, this.fragment.isPendingReply, null);
    }
}
